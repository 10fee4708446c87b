/*
 * Draws a label entirely through a LabelViewHelper built from the view's attributes; onDraw
 * delegates to it, and each setter updates it and calls invalidate so the change is redrawn.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.LabelViewHelper;

public class LabelView extends View {
    public LabelViewHelper labelDelegate;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelDelegate = new LabelViewHelper(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        labelDelegate.draw(this, canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The result of super.onMeasure is overwritten with a square whose side is the label
        // height times the square root of two, truncated; a label height of 40 gives 56 by 56.
        int width = (int) (labelDelegate.getLabelHeight() * Math.sqrt(2));
        setMeasuredDimension(width, width);
    }

    /**
     * 设置label的背景颜色
     *
     * @param colorId 颜色id
     */
    public void setLabelBackGroundColor(int colorId) {
        labelDelegate.setBackgroundColor(colorId);
        invalidate();
    }

    /**
     * 设置文本
     *
     * @param content 文本内容
     */
    public void setTextContent(String content) {
        labelDelegate.setContent(content);
        invalidate();
    }
    /**
     * 设置文本
     *
     * @param title 文本内容
     */
    public void setTextTitle(String title) {
        labelDelegate.setTitle(title);
        invalidate();
    }
}
