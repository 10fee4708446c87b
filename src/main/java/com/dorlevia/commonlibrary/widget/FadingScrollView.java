package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that fades in the background of a title bar as the content scrolls: transparent at
 * the top, opaque once the fading height is scrolled past.
 */
public class FadingScrollView extends NestedScrollView {
    private View fadingView;
    private int fadingHeight;

    public FadingScrollView(Context context) {
        this(context, null);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fadingHeight = (int) (150 * getResources().getDisplayMetrics().density);
    }

    public void setTabFadingView(View view) {
        fadingView = view;
        updateFading(getScrollY());
    }

    public void setFadingHeight(int height) {
        fadingHeight = height;
    }

    /**
     * The height over which the title bar fades in.
     */
    protected int getFadingHeight() {
        return fadingHeight;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateFading(t);
    }

    private void updateFading(int scrollY) {
        Drawable background = fadingView == null ? null : fadingView.getBackground();
        if (background != null) {
            float ratio = Math.min(1f, scrollY / (float) Math.max(1, getFadingHeight()));
            background.mutate().setAlpha((int) (ratio * 255));
        }
    }
}
