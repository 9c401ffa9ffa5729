/*
 * Shows a bottom sheet with a seven-column grid of 21 fixed colors and a preview frame. The caller
 * seeds the preview with setCurrentColor and registers a listener. Tapping a swatch stores its hex
 * string in mSelectColor and repaints the preview. Confirming dismisses the dialog and hands the
 * last chosen string to the listener. The color stays a string throughout and is parsed only when
 * painted.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.SelectColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.DialogSelectColorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import yyxm.rcxg.fgdkj.R;

public class SelectColorDialog extends BaseSmartDialog<DialogSelectColorBinding> implements View.OnClickListener, OnItemClickListener {
    public SelectColorAdapter mColorAdapter;
    /**
     * Recreated in initView, so a second initView starts from an empty list instead of appending
     * another 21 entries.
     */
    public List<ColorBean> mColorBeanList;
    public OnColorSelectedListener listener;
    /**
     * Hex string such as "#FFF0BA". It starts as the value from setCurrentColor and is replaced on
     * each swatch tap.
     */
    public String mSelectColor;

    public SelectColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_color;
    }

    @Override
    public void initView(View v) {
        mColorBeanList = new ArrayList<>();
        // mSelectColor must already hold a string that Color.parseColor accepts, so
        // setCurrentColor has to be called before initView; null or a malformed value throws here.
        mDataBinding.resultFrame.setBackgroundColor(Color.parseColor(mSelectColor));
        mDataBinding.confirmText.setOnClickListener(this);
        // Seven columns, so the 21 colors added below fill exactly three rows.
        mDataBinding.colorList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mColorAdapter = new SelectColorAdapter();
        mDataBinding.colorList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        getColorData();
    }

    /**
     * The order of the adds is the on-screen order, left to right and row by row; setList then
     * hands the whole list to the adapter at once.
     */
    private void getColorData() {
        mColorBeanList.add(new ColorBean("#FFF0BA"));
        mColorBeanList.add(new ColorBean("#FDDD8C"));
        mColorBeanList.add(new ColorBean("#CCABDB"));
        mColorBeanList.add(new ColorBean("#D7D0FF"));
        mColorBeanList.add(new ColorBean("#FDD4FF"));
        mColorBeanList.add(new ColorBean("#DAF1F0"));
        mColorBeanList.add(new ColorBean("#B6E3E8"));
        mColorBeanList.add(new ColorBean("#FDC453"));
        mColorBeanList.add(new ColorBean("#FFB890"));
        mColorBeanList.add(new ColorBean("#FE8D6F"));
        mColorBeanList.add(new ColorBean("#FEAFAC"));
        mColorBeanList.add(new ColorBean("#FED7DB"));
        mColorBeanList.add(new ColorBean("#FFBCD6"));
        mColorBeanList.add(new ColorBean("#F986AA"));
        mColorBeanList.add(new ColorBean("#DFDD6C"));
        mColorBeanList.add(new ColorBean("#87E3CB"));
        mColorBeanList.add(new ColorBean("#C7F4C2"));
        mColorBeanList.add(new ColorBean("#E2F9E8"));
        mColorBeanList.add(new ColorBean("#D3EAF6"));
        mColorBeanList.add(new ColorBean("#C2D7F2"));
        mColorBeanList.add(new ColorBean("#778CCD"));
        mColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectColorConfirm) {
            // The dialog is dismissed before the callback. If no swatch was tapped, the listener
            // receives the initial color unchanged. Tapping outside closes the dialog without
            // reaching this path, so the listener is not called then.
            dismiss();
            if (listener != null) {
                listener.onColorSelected(mSelectColor);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's list, which is mColorBeanList. The preview is repainted
        // at once, but nothing is reported until confirm.
        mSelectColor = mColorAdapter.getItem(position).getColor();
        mDataBinding.resultFrame.setBackgroundColor(Color.parseColor(mSelectColor));
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before initView, which parses this value to paint the preview.
     */
    public void setCurrentColor(String selectColor) {
        mSelectColor = selectColor;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
