/*
 * Connects AdvSplashActivity's layout to its fields: it finds the seconds text, background image
 * and top bar in the window's decor view and assigns them, and it routes taps on the skip image to
 * onViewClicked. unbind reverses this, clearing the fields and the skip listener.
 */
package com.dorlevia.modulemain.ui.splash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.modulemain.R;

public class AdvSplashActivity_ViewBinding implements Unbinder {
    public AdvSplashActivity target;
    public View skipView;

    @UiThread
    public AdvSplashActivity_ViewBinding(AdvSplashActivity target) {
        // The window's decor view is the root searched for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvSplashActivity_ViewBinding(final AdvSplashActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has a different type, so a
        // layout change shows up at bind time.
        target.txtSeconds = Utils.findRequiredViewAsType(source, R.id.txt_seconds, "field 'txtSeconds'", TextView.class);
        target.imgDevSplashBg = Utils.findRequiredViewAsType(source, R.id.img_dev_splash_bg, "field 'imgDevSplashBg'", AppCompatImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_splash_skip, "method 'onViewClicked'");
        // The skip view is kept so that unbind can remove its listener.
        skipView = view;
        // DebouncingOnClickListener drops taps that come right after another, which keeps a double
        // tap from navigating twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvSplashActivity target = this.target;
        // A second unbind fails here, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSeconds = null;
        target.imgDevSplashBg = null;
        target.llTop = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
