package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Holds the icon-picker dialog's views: two tab labels, the result preview, the confirm text and
 * two lists. All are final.
 */
public abstract class DialogSelectIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectIconResult;

  @NonNull
  public final RecyclerView rvSelectIcon;

  @NonNull
  public final RecyclerView rvSelectIconTitle;

  @NonNull
  public final TextView tvSelectIconConfirm;

  @NonNull
  public final StkTextView tvSelectIconExpression;

  @NonNull
  public final StkTextView tvSelectIconIcon;

  /**
   * The argument order here is what the Impl subclass follows when it reads its bindings slots. A
   * change on one side needs the same change on the other.
   */
  public DialogSelectIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIconResult, RecyclerView rvSelectIcon, RecyclerView rvSelectIconTitle,
      TextView tvSelectIconConfirm, StkTextView tvSelectIconExpression,
      StkTextView tvSelectIconIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectIconResult = ivSelectIconResult;
    this.rvSelectIcon = rvSelectIcon;
    this.rvSelectIconTitle = rvSelectIconTitle;
    this.tvSelectIconConfirm = tvSelectIconConfirm;
    this.tvSelectIconExpression = tvSelectIconExpression;
    this.tvSelectIconIcon = tvSelectIconIcon;
  }
}
