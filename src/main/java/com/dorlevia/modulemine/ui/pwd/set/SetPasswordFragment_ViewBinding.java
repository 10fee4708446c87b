/*
 * Binds the password field and the next button into the fragment and sends debounced clicks on the
 * button to onViewClicked. unbind clears the two fields, removes the click listener and drops the
 * stored view.
 */
package com.dorlevia.modulemine.ui.pwd.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.modulemine.R;

public class SetPasswordFragment_ViewBinding implements Unbinder {
    public SetPasswordFragment target;

    public View viewBtnNext;

    @UiThread
    public SetPasswordFragment_ViewBinding(final SetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.edtLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", CBEditText.class);
        // The view is looked up once, then cast for the field, so the same instance gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        // Kept so unbind can detach the listener after the fragment's field has been nulled.
        viewBtnNext = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, which helps prevent two
        // register calls from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordFragment target = this.target;
        // A second unbind throws, because this.target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtLoginPwd = null;
        target.btnNext = null;

        // Removing the listener stops later clicks on the old view from calling into the unbound
        // fragment.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
