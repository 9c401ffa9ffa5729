/*
 * Abstract base binding for a prompt dialog that holds a content edit text and cancel and confirm
 * text views as final fields. A subclass supplies the views to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPromptBinding extends ViewDataBinding {

    public final TextView tvPromptCancel;
    public final TextView tvPromptYes;
    public final EditText etPromptContent;

    public DialogPromptBinding(DataBindingComponent bindingComponent, View view, EditText etPromptContent, TextView tvPromptCancel, TextView tvPromptYes) {
        // The cast picks the Object-typed parent constructor. The 0 means no observable local
        // fields are tracked.
        super((Object) bindingComponent, view, 0);
        this.etPromptContent = etPromptContent;
        this.tvPromptCancel = tvPromptCancel;
        this.tvPromptYes = tvPromptYes;
    }
}
