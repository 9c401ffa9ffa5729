/*
 * Holds final references to the template screen's views: a back image, a container, a title list,
 * a template list and an add-custom text view. The constructor sets them once, and callers then
 * read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final StkTextView addCustomText;

  /**
   * Each argument is stored unchanged under a different name, for example ivTemplateBack into
   * backImage and tvAddCustom into addCustomText.
   */
  public ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivTemplateBack, RecyclerView rvTemplate,
      RecyclerView rvTemplateTitle, StkTextView tvAddCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backImage = ivTemplateBack;
    this.templateList = rvTemplate;
    this.titleList = rvTemplateTitle;
    this.addCustomText = tvAddCustom;
  }
}
