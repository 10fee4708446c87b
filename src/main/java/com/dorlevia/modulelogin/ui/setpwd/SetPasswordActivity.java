/*
 * Collects a new password for a phone sign-up or a password recovery: the screen reads the phone
 * number, SMS code and a code type from its launch extras, and enables the complete button from
 * the field's text. Tapping complete passes the typed password to RegisterPresenter, through
 * submitRegister or submitRegisterWithType depending on the code type, or routes to /main/main
 * when the type matches neither. The presenter answers through onRegisterSuccess or
 * onAccountSuccess, which hide loading, post EventBusUtils messages and trim the ActivityStack
 * back to a login screen. getBundleExtras has to run before a click, since the click reads the
 * three fields it fills.
 */
package com.dorlevia.modulelogin.ui.setpwd;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.UserVoEntity;
import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulelogin.R;
import com.dorlevia.modulelogin.R2;
import com.dorlevia.modulelogin.ui.login.pwdlogin.PasswordLoginActivity;
import com.dorlevia.modulelogin.ui.login.smslogin.QuickLoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.screenshot.EventBusUtils;
import common.support.UserPrefs;
import app.event.EventMessage;
import app.core.ActivityStack;
import app.core.SessionCache;
import app.ui.ToastUtils2;
import app.register.RegisterContract;
import app.register.RegisterPresenter;
import com.lib.util.core.StringUtils;

/**
 * 设置密码
 */
@Route(path = "/login/login/set/password")
public class SetPasswordActivity extends MVPBaseActivity<RegisterContract.RegisterView, RegisterPresenter>
        implements RegisterContract.RegisterView, CBEditText.OnXTextChangeListener, View.OnClickListener {
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.edt_set_password)
    public CBEditText edtSetPassword;
    @BindView(R2.id.btn_complete)
    public AppCompatButton btnComplete;
    /**
     * Starts as an empty string; getBundleExtras replaces it with the key_code_type extra, and
     * Bundle.getString gives null when that key is absent.
     */
    public String codeType = "";
    public String smsCode;
    public String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initWidget() {
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_back);
        KeyboardUtils.showSoftInput(edtSetPassword);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onRegisterSuccess(UserVoEntity account) {
        // Sets is_login from whether SessionCache holds a token at this moment, before user info
        // is refreshed and the events go out.
        setUserProperty("is_login", SessionCache.getInstance().hasToken());
        UserPrefs.getInstance().refreshUserInfo();
        hideLoading();
        EventBusUtils.post(new EventMessage<>("event_login_success"));
        EventBusUtils.post(new EventMessage<>("event_user_info_refresh"));
        EventBusUtils.post(new EventMessage<>("event_shopping_cart_changed"));
        // Both stack calls are keyed on QuickLoginActivity: first the screens above it are
        // finished, then every instance of it, so no quick-login screen is left after sign-up.
        ActivityStack.getInstance().finishAbove(QuickLoginActivity.class, true);
        ActivityStack.getInstance().finishAllOfClass(QuickLoginActivity.class);
        showLoading2();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void getBundleExtras(Bundle arguments) {
        // Each key is read independently, so a missing key leaves only its own field null.
        codeType = arguments.getString("key_code_type");
        smsCode = arguments.getString("key_sms_code");
        phoneNumber = arguments.getString("key_phone_number");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit: the button is enabled only while the field holds at least one
        // character, and clearing the field disables it again.
        btnComplete.setEnabled(StringUtils.isNotEmpty(s.toString()));
    }

    @Override
    public void initListener() {
        // Base listeners come first; after that, field edits reach afterTextChanged and title
        // image clicks reach onClick.
        super.initListener();
        edtSetPassword.setOnXTextChangeListener(this);
        ptvTitle.setImgListener(this);
    }

    @Override
    public void onAccountSuccess(UserVoEntity userVoEntity) {
        // Loading is hidden and the stack trimmed before the success toast is shown.
        navigateAfterSetPassword();
        ToastUtils2.show(getContext(), "密码找回成功~");
    }

    /**
     * 判断跳转
     */
    private void navigateAfterSetPassword() {
        hideLoading();
        // If a PasswordLoginActivity is on the stack, everything above it is finished; otherwise
        // event_register_success is posted and the stack is trimmed back to QuickLoginActivity.
        if (ActivityStack.getInstance().hasActivity(PasswordLoginActivity.class)) {
            ActivityStack.getInstance().finishAbove(PasswordLoginActivity.class, true);
        } else {
            EventBusUtils.post(new EventMessage<>("event_register_success"));
            ActivityStack.getInstance().finishAbove(QuickLoginActivity.class, true);
        }
    }

    @OnClick({R2.id.btn_complete})
    public void onViewClicked() {
        String s = edtSetPassword.getText().toString();
        // Example: codeType "register_code" with password "abc123" shows loading and calls
        // submitRegister(phoneNumber, 3, smsCode, "abc123"); "retrieve_password" makes the same
        // call through submitRegisterWithType; any other type ignores the password and routes to
        // /main/main.
        if (StringUtils.isNotEmpty(codeType) && codeType.equals("register_code")) {
            // afterTextChanged only updates the button after an edit, so an empty field can still
            // reach this check, which then shows a toast instead of calling the presenter.
            if (StringUtils.isNotEmpty(s)) {
                showLoading();
                presenter.submitRegister(phoneNumber, 3, smsCode, s);
            } else {
                ToastUtils2.show(getContext(), "请输入密码");
            }
        } else if (StringUtils.isNotEmpty(codeType) && codeType.equals("retrieve_password")) {//忘记密码
            if (StringUtils.isNotEmpty(s)) {
                showLoading();
                presenter.submitRegisterWithType(phoneNumber, 3, smsCode, s);
            } else {
                ToastUtils2.show(getContext(), "请输入密码");
            }
        } else {
            navigate("/main/main");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only title image clicks arrive here. They close the page (showLoading2 finishes it) and
        // report the click to Sensors analytics.
        showLoading2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
