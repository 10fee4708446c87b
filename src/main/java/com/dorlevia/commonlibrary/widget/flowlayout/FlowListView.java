/*
 * Lays out child views left to right, starting a new line whenever the next child would pass the
 * right padding edge; while folded, only the first FOLD_LINES lines are measured and placed.
 * setItemViews replaces the children and posts reportFold, which measures them against the
 * laid-out width to find where the last shown line ends, tells the listener, then requests layout.
 * onMeasure and onLayout apply the same wrap test, so the line a child falls on agrees between
 * height and placement. Children past the fold get an empty frame.
 */
package com.dorlevia.commonlibrary.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.books.common.widget.flow.BaseSimpleAdapter;

import java.util.List;

/**
 * Flow layout filled by a BaseSimpleAdapter: children run left to right and wrap to new lines.
 * While folded only the first FOLD_LINES lines show; when the items need more lines the fold
 * listener hears where the last shown line ends, so that it can put an "expand" item there.
 */
public class FlowListView extends ViewGroup {
    public static final int FOLD_LINES = 2;
    protected BaseSimpleAdapter<?> flowAdapter;
    /**
     * Protected, so a subclass can set it; onMeasure and onLayout read it on every pass, and
     * reportFold passes it to the listener.
     */
    protected boolean folded = true;
    private OnFoldChangedListener onFoldChangedListener;
    /**
     * Kept so that the next setItemViews can cancel this exact Runnable.
     */
    private Runnable foldReport;

    public FlowListView(Context context) {
        this(context, null);
    }

    public FlowListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseSimpleAdapter<?> adapter) {
        flowAdapter = adapter;
        adapter.attach(this);
    }

    public void setOnFoldChangedListener(OnFoldChangedListener listener) {
        onFoldChangedListener = listener;
    }

    /**
     * Replaces the children with the adapter's item views, then reports the fold once the width
     * is known. A report still queued from an earlier call is dropped, as its count is stale.
     */
    public void setItemViews(final List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        removeCallbacks(foldReport);
        foldReport = () -> reportFold(views.size());
        post(foldReport);
    }

    private void reportFold(int itemCount) {
        if (onFoldChangedListener == null) {
            return;
        }
        // Needs the laid-out width, which is why this runs from a posted Runnable and not directly
        // in setItemViews.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int line = 1;
        int used = 0;
        // When everything fits in FOLD_LINES lines, foldIndex stays at the last item and
        // hasFoldItem stays false.
        int foldIndex = itemCount - 1;
        boolean hasFoldItem = false;
        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Measured unconstrained, so each width is the child's own wanted width, whatever the
            // parent's spec.
            child.measure(unspecified, unspecified);
            int w = child.getMeasuredWidth();
            // The used > 0 test never wraps before a line's first child, so a child wider than the
            // line still gets a line to itself.
            if (used > 0 && used + w > maxWidth) {
                if (line == FOLD_LINES) {
                    hasFoldItem = true;
                    foldIndex = i - 1;
                    break;
                }
                line++;
                used = 0;
            }
            used += w;
        }
        // availableWidth is the room left on the last counted line, after the item at foldIndex.
        onFoldChangedListener.onFoldChange(folded, hasFoldItem, foldIndex, maxWidth - used);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        int lineHeight = 0;
        int height = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (used > 0 && used + w > maxWidth) {
                line++;
                // The break comes before the next line's height is added, so a folded view's
                // height covers only FOLD_LINES lines.
                if (folded && line > FOLD_LINES) {
                    break;
                }
                height += lineHeight;
                used = 0;
                lineHeight = 0;
            }
            used += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width takes the spec's size; resolveSize lets an EXACTLY spec replace the content height
        // and an AT_MOST spec cap it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                line++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Children past the fold still get a layout call, with a zero frame, so they take no
            // space and keep no old position.
            if (folded && line > FOLD_LINES) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnFoldChangedListener {
        void onFoldChange(boolean isFolded, boolean hasFoldItem, int foldIndex, int availableWidth);
    }
}
