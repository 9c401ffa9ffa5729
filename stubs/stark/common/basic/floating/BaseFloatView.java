// Stand-in for the outside stark framework: a view shown over other apps through the WindowManager.
package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public abstract class BaseFloatView {
    protected Context mContext;
    protected View mContentView;
    private boolean mShowing;
    private WindowManager.LayoutParams mLayoutParams;

    public BaseFloatView() {
        mContext = Utils.getApp();
    }

    protected abstract View createContentView();

    protected abstract WindowManager.LayoutParams createLayoutParams();

    private WindowManager windowManager() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public void show() {
        if (mContentView == null) {
            mContentView = createContentView();
        }
        if (!mShowing) {
            windowManager().addView(mContentView, layoutParams());
            mShowing = true;
        }
    }

    private WindowManager.LayoutParams layoutParams() {
        if (mLayoutParams == null) {
            mLayoutParams = createLayoutParams();
        }
        return mLayoutParams;
    }

    public void addWindowFlag(int flag) {
        layoutParams().flags |= flag;
    }

    public void delWindowFlag(int flag) {
        layoutParams().flags &= ~flag;
    }

    public void updateViewLayoutParams() {
        if (mShowing) {
            windowManager().updateViewLayout(mContentView, layoutParams());
        }
    }

    public void hide() {
        if (mShowing) {
            windowManager().removeView(mContentView);
            mShowing = false;
        }
    }
}
