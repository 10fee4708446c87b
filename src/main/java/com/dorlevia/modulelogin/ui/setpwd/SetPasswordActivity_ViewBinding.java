/*
 * Connects SetPasswordActivity to its layout: the constructors look up the complete button,
 * password field and title view by id, store them in the activity's fields, and send button taps
 * to onViewClicked through a DebouncingOnClickListener. unbind undoes this once, clearing the
 * fields and the button listener; a second call throws.
 */
package com.dorlevia.modulelogin.ui.setpwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulelogin.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    public SetPasswordActivity target;

    public View btnCompleteView;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // The one-argument form searches from the activity window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", AppCompatButton.class);
        // The button is kept here so unbind can still remove its click listener after the
        // activity's field is cleared.
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.edtSetPassword = Utils.findRequiredViewAsType(source, R.id.edt_set_password, "field 'edtSetPassword'", CBEditText.class);
        target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a repeated call
        // fails here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnComplete = null;
        target.edtSetPassword = null;
        target.ptvTitle = null;

        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
    }
}
