package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Countdown button that starts counting when tapped; reset() starts the count again from the top.
 */
public class CountDownSettingButton extends CountDownButton {
    public CountDownSettingButton(Context context) {
        super(context);
    }

    public CountDownSettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        start();
        return handled;
    }

    public void reset() {
        restart();
    }
}
