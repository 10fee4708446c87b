/*
 * RelativeLayout that clips its children to a rounded rectangle covering its full size, with a
 * separate radius for each corner read from RoundRectLayout attributes. A nonzero round attribute
 * overrides all four corner radii. The clip path is rebuilt on every dispatchDraw, so it follows
 * changes in size and radius. The layout's own background is drawn before dispatchDraw and is
 * therefore not clipped.
 */
package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlevia.commonlibrary.R;

public class RoundRelativeLayout extends RelativeLayout {

        public Path clipPath;
        public boolean clipEnabled = false;
        public float radiusLeftTop = 0f, radiusRightTop = 0f, radiusLeftBottom = 0f, radiusRightBottom = 0f;
        public Paint paint;
        public float radius = 0f;

        /**
         * Returning false tells the framework this layout does not scroll, so child pressed states
         * show without delay.
         */
        @Override
        public boolean shouldDelayChildPressedState() {
            return false;
        }


        /**
         * clipPath and paint are created by each constructor.
         */
        public RoundRelativeLayout(@NonNull Context context) {
            super(context);
            clipPath = new Path();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);

            clipPath = new Path();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            readAttributes(context,attrs);

        }

        private void readAttributes(Context context,AttributeSet attrs){
            // Each getDimension falls back to the field's current value of 0 when the attribute is
            // missing, and returns the dimension in pixels.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout);
            radius = a.getDimension(R.styleable.RoundRectLayout_round, radius);
            radiusLeftTop = a.getDimension(R.styleable.RoundRectLayout_leftTopRound, radiusLeftTop);
            radiusRightTop = a.getDimension(R.styleable.RoundRectLayout_rightTopRound, radiusRightTop);
            radiusRightBottom = a.getDimension(R.styleable.RoundRectLayout_rightBottomRound, radiusRightBottom);
            radiusLeftBottom = a.getDimension(R.styleable.RoundRectLayout_leftBottomRound, radiusLeftBottom);

            // A nonzero round value sets all four corners, even when a corner attribute was also
            // given.
            if(radius!=0f){
                radiusLeftTop = radius;
                radiusRightTop = radius;
                radiusRightBottom  = radius;
                radiusLeftBottom = radius;
            }
            // The TypedArray is recycled only after all reads.
            a.recycle();
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // addRoundRect takes an x and y radius pair per corner, clockwise from top-left, so
            // repeating each corner's value gives circular corners.
            float[] mRoundRectRadius = new float[]{radiusLeftTop, radiusLeftTop,radiusRightTop, radiusRightTop, radiusRightBottom,radiusRightBottom,radiusLeftBottom, radiusLeftBottom, };
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),mRoundRectRadius, Path.Direction.CW);
            // The clip is applied before the children draw. It covers the full view size from
            // getWidth and getHeight, without regard to padding.
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
        }

    }
