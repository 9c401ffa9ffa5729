// Stand-in for the outside WheelView library: draws the current item and its neighbours; a drag or tap changes it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private DividerType mDividerType = DividerType.FILL;
    private int mCurrentItem;
    private int mVisibleCount = 5;
    private int mTextColorCenter = Color.BLACK;
    private int mDividerColor = Color.LTGRAY;
    private float mLineSpacing = 1.6f;
    private boolean mCyclic;
    private float mDownY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        mCurrentItem = item;
        invalidate();
    }

    public int getCurrentItem() {
        return mAdapter == null ? 0 : Math.max(0, Math.min(mCurrentItem, mAdapter.getItemsCount() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Scales the size as sp and accepts any value, while the library scales by screen density and
     * ignores sizes of zero or less.
     */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = multiplier;
        requestLayout();
    }

    /**
     * Uses the count as given, while the library rounds an even count up to an odd one and adds
     * two rows.
     */
    public void setItemsVisibleCount(int count) {
        mVisibleCount = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mPaint.getTextSize() * mLineSpacing * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getHeight() / (float) mVisibleCount;
        float centerY = getHeight() / 2f;
        float baseline = -(mPaint.descent() + mPaint.ascent()) / 2;
        int current = getCurrentItem();
        for (int i = -mVisibleCount / 2; i <= mVisibleCount / 2; i++) {
            int index = mCyclic ? ((current + i) % count + count) % count : current + i;
            if (index >= 0 && index < count) {
                mPaint.setColor(i == 0 ? mTextColorCenter : Color.GRAY);
                canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, centerY + i * itemHeight + baseline, mPaint);
            }
        }
        float half = mDividerType == DividerType.WRAP
                ? mPaint.measureText(String.valueOf(mAdapter.getItem(current))) / 2 + mPaint.getTextSize() : getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(getWidth() / 2f - half, centerY - itemHeight / 2, getWidth() / 2f + half, centerY - itemHeight / 2, mPaint);
        canvas.drawLine(getWidth() / 2f - half, centerY + itemHeight / 2, getWidth() / 2f + half, centerY + itemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mAdapter != null && mAdapter.getItemsCount() > 0) {
            float itemHeight = getHeight() / (float) mVisibleCount;
            float moved = mDownY - event.getY();
            int step = Math.round(Math.abs(moved) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    ? (event.getY() - getHeight() / 2f) / itemHeight : moved / itemHeight);
            int count = mAdapter.getItemsCount();
            int item = getCurrentItem() + step;
            mCurrentItem = mCyclic ? (item % count + count) % count : Math.max(0, Math.min(item, count - 1));
            invalidate();
            // The listener is called at once on release, while the library reports the choice
            // through a handler after the scroll settles.
            if (mListener != null) {
                mListener.onItemSelected(mCurrentItem);
            }
        }
        return true;
    }
}
