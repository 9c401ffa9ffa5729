/*
 * Holds final references to an icon picker dialog's views: a result image, an icon list, a title
 * list, a confirm text and two StkTextView tabs, one for expressions and one for icons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class DialogSelectIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final StkTextView expressionText;

  @NonNull
  public final StkTextView iconText;

  /**
   * Each argument goes unchanged into its field. For example, ivSelectIconResult becomes
   * resultImage and tvSelectIconIcon becomes iconText.
   */
  public DialogSelectIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectIconResult, RecyclerView rvSelectIcon, RecyclerView rvSelectIconTitle,
      TextView tvSelectIconConfirm, StkTextView tvSelectIconExpression,
      StkTextView tvSelectIconIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = ivSelectIconResult;
    this.iconList = rvSelectIcon;
    this.titleList = rvSelectIconTitle;
    this.confirmText = tvSelectIconConfirm;
    this.expressionText = tvSelectIconExpression;
    this.iconText = tvSelectIconIcon;
  }
}
