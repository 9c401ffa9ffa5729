/*
 * Lays out a list as a center-snapping picker. Children shrink, and optionally fade, with their
 * distance from the middle, and the item that comes to rest at the center becomes the selected day
 * of a SelectDayDialog. Scaling is reapplied after each real layout pass and each scroll step,
 * while the attached LinearSnapHelper settles every scroll on one item. onMeasure pads the
 * RecyclerView so the first and last items can reach the center, taking item 0's size for all
 * items. It relies on the view stored by onAttachedToWindow.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.dialog.SelectDayDialog;

public class PickerLayoutManager extends LinearLayoutManager {

    public int orientation;
    /**
     * Smallest scale a child reaches, at half the list span or farther from the center; the
     * constructor replaces this default.
     */
    public float scaleFactor = 0.5f;
    public boolean alphaEnabled = true;
    /**
     * A positive count fixes the list size to that many items; otherwise the current size is kept
     * and padded.
     */
    public int visibleCount = -1;

    /**
     * Size of the item at position 0, measured in onMeasure and assumed for every item.
     */
    public int itemWidth, itemHeight;

    public RecyclerView recyclerView;
    public LinearSnapHelper snapHelper = new LinearSnapHelper();
    public SelectionListener listener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int visibleCount, float scaleFactor, boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        // The alphaEnabled argument only switches alpha fading, and scaleFactor becomes the
        // minimum scale.
        this.alphaEnabled = alphaEnabled;
        this.scaleFactor = scaleFactor;
    }

    // Children shrink (and fade, if enabled) with their distance from the horizontal center.
    public final void scaleChildrenHorizontally() {
        float mid = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            float distance = Math.min(mid, Math.abs(mid - childMid));
            // Scale falls linearly from 1 at the center to scaleFactor at distance mid: with width
            // 1000, scaleFactor 0.5 and a child centered at 750, distance 250 gives 1 - 0.5 * 250
            // / 500 = 0.75.
            float scale = 1 + (((-1 * (1 - scaleFactor)) * distance) / mid);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                // Alpha reuses the scale, so fading stops at scaleFactor rather than at zero.
                child.setAlpha(scale);
            }
        }
    }

    // Children shrink (and fade, if enabled) with their distance from the vertical center.
    public final void scaleChildrenVertically() {
        float mid = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            // Clamping to mid holds children past the edge at exactly scaleFactor.
            float distance = Math.min(mid, Math.abs(mid - childMid));
            float scale = 1 + (((-1 * (1 - scaleFactor)) * distance) / mid);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }

    }


    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes the RecyclerView take its size from the exact visibleCount-based
        // spec built in onMeasure.
        if (visibleCount > 0) {
            return false;
        }
        return super.isAutoMeasureEnabled();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
        // The snap helper settles each drag or fling on the child nearest the center, the view
        // later read in onScrollStateChanged.
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout uses temporary positions for predictive animations, so scaling runs only in
        // the real pass, after super has placed the children.
        if (getItemCount() < 0 || state.isPreLayout())
            return;
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, int widthSpec, int heightSpec) {
        final int itemCount = state.getItemCount();
        int width = widthSpec;
        int height = heightSpec;

        if (itemCount == 0) {
            // With no items, every view is recycled and measuring stops here.
            removeAndRecycleAllViews(recycler);
            return;
        }
        View child = recycler.getViewForPosition(0);
        measureChildWithMargins(child, widthSpec, heightSpec);
        itemWidth = child.getMeasuredWidth();
        itemHeight = child.getMeasuredHeight();

        // Padding lets the first and last items scroll to the center.
        if (visibleCount > 0) {
            if (orientation == HORIZONTAL) {
                // With visibleCount 5 and itemWidth 40, each side gets 4 * 40 / 2 = 80, the width
                // is exactly 200, and the center slot spans 80 to 120.
                int padding = (visibleCount - 1) * itemWidth / 2;
                // Items scrolled into the padding are drawn rather than clipped.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
                width = View.MeasureSpec.makeMeasureSpec(itemWidth * visibleCount, View.MeasureSpec.EXACTLY);
            } else if (orientation == VERTICAL) {
                int padding = (visibleCount - 1) * itemHeight / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
                height = View.MeasureSpec.makeMeasureSpec(itemHeight * visibleCount, View.MeasureSpec.EXACTLY);
            } else {
                return;
            }
        } else {
            if (orientation == HORIZONTAL) {
                // getWidth() is the size from the previous measure: 1000 with itemWidth 200 gives
                // 400 per side, leaving one item's room at the center.
                int padding = (getWidth() - itemWidth) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
            } else if (orientation == VERTICAL) {
                int padding = (getHeight() - itemHeight) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
            }
        }

        super.onMeasure(recycler, state, width, height);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after super moves the children, so it reflects where this scroll step left
        // them.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildrenHorizontally();
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        // Super only records the target and requests a layout, so this scales the old positions;
        // onLayoutChildren rescales once the jump is laid out.
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPosition(position);

    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPositionWithOffset(position, offset);

    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildrenVertically();
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        // The smooth scroller then moves the list through scrollHorizontallyBy or
        // scrollVerticallyBy, which rescale on each step.
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Selection is read only after scrolling fully stops, once the snap helper has settled.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            if (snapHelper != null) {
                View centerView = snapHelper.findSnapView(this);

                // The snapped item becomes the dialog's selected day.
                int position = getPosition(centerView);
                // The cast requires listener to be a SelectDayDialog.DaySelectionListener; any
                // other SelectionListener throws ClassCastException here.
                SelectDayDialog.DaySelectionListener daySelectionListener = (SelectDayDialog.DaySelectionListener) listener;
                daySelectionListener.dialog.currentDay = daySelectionListener.dialog.mSelectDayAdapter.getItem(position);
            }
        }
    }

    /**
     * Type of the listener field; onScrollStateChanged works only with the DaySelectionListener
     * implementation.
     */
    public interface SelectionListener {
        void onSelect(int position);
    }
}
