/*
 * Binds one row of a multi-type adapter and picks both layout and fields from the type fixed at
 * construction. Type 2 uses the countdown card; any other value uses the background choice. A
 * countdown card fills in its title, content and date, then takes its picture from a file path
 * through Glide or, failing that, from a drawable resource.
 */
package pay;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyCountDownBean;
import flc.ast.bean.MyReplaceBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Row provider: type 2 draws a countdown of CountDownAdapter, type 3 a background of ReplaceAdapter.
 */
public class ImageItemProvider<T> extends BaseItemProvider<T> {
    private final int type;

    public ImageItemProvider(StkProviderMultiAdapter<T> adapter, int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any type other than 2 gets the background layout, so this test must stay in step with
        // the branch in convert.
        return type == 2 ? R.layout.item_count_down : R.layout.item_replace;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        if (type == 2) {
            // The cast relies on the adapter holding MyCountDownBean items when type is 2; any
            // other class throws ClassCastException.
            MyCountDownBean bean = (MyCountDownBean) item;
            helper.setText(R.id.tvCountDownTitle, bean.getTitle());
            helper.setText(R.id.tvCountDownContent, bean.getContent());
            helper.setText(R.id.tvCountDownDate, bean.getDate());
            ImageView ivBg = helper.getView(R.id.ivCountDownBg);
            // A stored path wins. Without one, an imgRes of 0 is not a valid resource id, so the
            // default countdown picture is used.
            if (!TextUtils.isEmpty(bean.getImgPath())) {
                Glide.with(getContext()).load(bean.getImgPath()).into(ivBg);
            } else {
                ivBg.setImageResource(bean.getImgRes() == 0 ? R.drawable.ic_count_down_def : bean.getImgRes());
            }
        } else {
            MyReplaceBean bean = (MyReplaceBean) item;
            helper.setImageResource(R.id.ivReplaceImg, bean.getImg());
            // The check mark shows only on the background whose selected flag is set.
            helper.setVisible(R.id.ivReplaceSel, bean.selected);
        }
    }
}
