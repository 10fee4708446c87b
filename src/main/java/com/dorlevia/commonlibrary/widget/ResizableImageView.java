/*
 * ImageView whose measured height follows its drawable's aspect ratio at the width it is offered,
 * ignoring the height spec; without a drawable it measures like a plain ImageView.
 */
package com.dorlevia.commonlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable d = getDrawable();
        if (d != null) {
            // Example: width 300 with a 640x427 drawable gives 300 × 427 / 640 ≈ 200.16, which
            // rounds up to a height of 201.
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // height follows the drawable's aspect ratio, rounded up
            final int height = (int) Math.ceil((float)width * (float)d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
