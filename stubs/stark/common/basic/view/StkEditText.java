// Stand-in for the outside stark framework: edit text used in its layouts.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class StkEditText extends EditText {
    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
