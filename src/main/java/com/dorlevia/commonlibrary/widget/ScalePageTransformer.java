/*
 * ViewPager transformer that shrinks pages linearly from 1.0 at the centre to 0.88 one page away,
 * always on Y and on X only when enabled.
 */
package com.dorlevia.commonlibrary.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 启用可缩放滚动
 */
public class ScalePageTransformer  implements ViewPager.PageTransformer{

    public final static float minScale = 0.88f;
    public final static float maxScale = 1.0f;

    public final boolean scaleXEnabled;

    public ScalePageTransformer(final boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if(position < -1) {
            position = -1;
        } else if(position > 1) {
            position = 1;
        }

        // Example: position -0.5 gives tempScale 0.5 and scale 0.88 + 0.5 × 0.12 = 0.94. Positions
        // beyond ±1 are clamped, so pages further away stay at 0.88.
        final float tempScale = position < 0 ? 1 + position : 1 - position;
        final float slope = (maxScale - minScale) / 1;
        final float scaleValue = minScale + tempScale * slope;
        if(scaleXEnabled) {
            page.setScaleX(scaleValue);
        }
        page.setScaleY(scaleValue);
    }
}
