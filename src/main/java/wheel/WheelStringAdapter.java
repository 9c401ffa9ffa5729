/*
 * Feeds a list of strings to a wheel view: the count and the items come straight from the list,
 * which is kept by reference.
 */
package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class WheelStringAdapter implements WheelAdapter<String> {
    private final List<String> items;

    public WheelStringAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
        return items.get(index);
    }
}
