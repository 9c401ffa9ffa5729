/*
 * Holds a mode dialog's views: cancel, change and switch images; two kind rows, each with a title
 * and description text; a tip row that only kind 1 has; a whitelist row; and a prompt text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogModeBinding extends ViewDataBinding {
  public final ImageView ivModeCancel;

  public final ImageView ivModeChange;

  public final ImageView ivModeSwitch;

  public final LinearLayout llKind1;

  public final LinearLayout llKind1Tip;

  public final LinearLayout llKind2;

  public final LinearLayout llWhitelist;

  public final TextView tvKind1Desc;

  public final TextView tvKind1Title;

  public final TextView tvKind2Desc;

  public final TextView tvKind2Title;

  public final TextView tvModePrompt;

  public DialogModeBinding(DataBindingComponent bindingComponent, View root, ImageView ivModeCancel,
      ImageView ivModeChange, ImageView ivModeSwitch, LinearLayout llKind1, LinearLayout llKind1Tip,
      LinearLayout llKind2, LinearLayout llWhitelist, TextView tvKind1Desc, TextView tvKind1Title,
      TextView tvKind2Desc, TextView tvKind2Title, TextView tvModePrompt) {
    // The 0 is ViewDataBinding's local field count, so nothing is observed. The component is cast
    // to Object to fit that constructor.
    super((Object) bindingComponent, root, 0);
    this.ivModeCancel = ivModeCancel;
    this.ivModeChange = ivModeChange;
    this.ivModeSwitch = ivModeSwitch;
    this.llKind1 = llKind1;
    this.llKind1Tip = llKind1Tip;
    this.llKind2 = llKind2;
    this.llWhitelist = llWhitelist;
    this.tvKind1Desc = tvKind1Desc;
    this.tvKind1Title = tvKind1Title;
    this.tvKind2Desc = tvKind2Desc;
    this.tvKind2Title = tvKind2Title;
    this.tvModePrompt = tvModePrompt;
  }
}
