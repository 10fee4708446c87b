/*
 * Binds the mobile text, the countdown button, the code field and the next button into the
 * fragment. Clicks on the countdown button and the next button both go, debounced, to the one
 * onViewClicked method. unbind clears all four fields and detaches both click listeners.
 */
package com.dorlevia.modulemine.ui.pwd.sms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.commonlibrary.widget.CountDownSettingButton;
import com.dorlevia.modulemine.R;

public class SmsPasswordFragment_ViewBinding implements Unbinder {
    public SmsPasswordFragment target;

    public View viewTxtConfirm;
    public View viewBtnNext;

    @UiThread
    public SmsPasswordFragment_ViewBinding(final SmsPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'txtMobileNo'", AppCompatTextView.class);
        // The view is looked up once and cast for the field, so the click listener is set on the
        // same instance the field holds.
        view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onViewClicked'");
        target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", CountDownSettingButton.class);
        // Stored so unbind can detach the listener without going through the fragment's nulled
        // field.
        viewTxtConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onViewClicked can tell the two buttons
                // apart by id.
                target.onViewClicked(clicked);
            }
        });
        target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", CBEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        viewBtnNext = view;
        // The next button shares the same handler and is told apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsPasswordFragment target = this.target;
        // Unbinding twice throws, because this.target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMobileNo = null;
        target.txtConfirm = null;
        target.edtSmsCode = null;
        target.btnNext = null;

        // Detaching both listeners stops clicks on old views from reaching a fragment whose fields
        // are now null.
        viewTxtConfirm.setOnClickListener(null);
        viewTxtConfirm = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
