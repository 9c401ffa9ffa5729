/*
 * List adapter for Integer items that registers two providers at construction, a single-span
 * provider first and a switch item provider second.
 */
package flc.ast.adapter;

import com.valtaza.usersysui.lib.vip.SwitchItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BarChartAdapter extends StkProviderMultiAdapter<Integer> {
    public BarChartAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new SwitchItemProvider(1));
    }
}
