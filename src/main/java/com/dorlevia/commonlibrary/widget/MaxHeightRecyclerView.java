/*
 * Caps the list's measured height at the maxHeight attribute value, and leaves measuring unchanged
 * when no positive cap is set.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlevia.commonlibrary.R;

/**
 * RecyclerView with max height
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * max height
     */
    public int maxHeight = 0;

    /**
     * Constructor
     *
     * @param context
     */
    public MaxHeightRecyclerView(Context context) {
        // No attribute is read here, so maxHeight stays 0 and the height is uncapped unless the
        // public field is set.
        super(context);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attributeSet
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);

        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so, like 0, leave the height uncapped.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);

        a.recycle();
    }

    /*(non-Javadoc)
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;

        if (maxHeight > 0) {
            // The parent's height spec is replaced, not combined, by an AT_MOST cap: with
            // maxHeight 400, 1000 px of content measures 400 and scrolls, while 200 px measures
            // 200.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
