/*
 * Takes the new password and submits it with the mobile number from UserPrefs and the SMS code
 * that the activity passed in through setSmsCode. The next button is enabled only while the
 * password field is non-empty, and a click shows a loading dialog before presenter.register. On
 * onRegisterSuccess the dialog is hidden and the listener is told to move on. Any message sent
 * through showToast also hides the dialog. If setSmsCode has not been called, smsCode is still
 * null when register is called.
 */
package com.dorlevia.modulemine.ui.pwd.set;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseFragment;
import com.dorlevia.commonlibrary.entity.UserVoEntity;
import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;

import com.lib.util.core.StringUtils;
import app.ui.ToastUtils2;
import common.support.UserPrefs;
import app.account.register2.RegisterContract;
import app.account.register2.RegisterPresenter;

@Route(path = "/mine/mine/setting/security/update/pwd/set/pwd")
public class SetPasswordFragment extends MVPBaseFragment<RegisterContract.RegisterContractView, RegisterPresenter>
        implements RegisterContract.RegisterContractView, CBEditText.OnXTextChangeListener {

    @BindView(R2.id.edt_login_pwd)
    public CBEditText edtLoginPwd;

    @BindView(R2.id.btn_next)
    public AppCompatButton btnNext;

    /**
     * Set only by setSmsCode after the SMS step; it stays null until then.
     */
    public String smsCode;
    public SetPasswordNextListener nextListener;

    /**
     * Besides storing the code, this shows it to the user as a toast.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        ToastUtils2.show(getContext(), smsCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void initListener() {
        /*密码监听*/
        edtLoginPwd.setOnXTextChangeListener(this);
    }

    @Override
    public void showToast(String message) {
        // Hiding the loading dialog here ends the loading state started in onViewClicked whenever
        // a message comes back through this view.
        super.showToast(message);
        hideLoading();
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked() {
        // Checks again even though the button is disabled when the field is empty, and shows a
        // prompt instead of calling the presenter.
        if (StringUtils.isNotEmpty(edtLoginPwd.getText().toString())) {
            showLoadingDialog();
            // Passes the stored mobile number, the fixed value 3, the code from the SMS step and
            // the typed password, in that order.
            presenter.register(UserPrefs.getInstance().getMobileNo(), 3, smsCode, edtLoginPwd.getText().toString());
        } else {
          ToastUtils2.show(getContext(), "请输入密码");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, so clearing the field disables the button again.
        btnNext.setEnabled(StringUtils.isNotEmpty(s.toString()));
    }

    public void setOnClickNextListener(SetPasswordNextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public void onRegisterSuccess(UserVoEntity entity) {
        hideLoading();
        // Without a listener the dialog still closes, but the page stays where it is.
        if (StringUtils.isNotNull(nextListener)) {
            nextListener.onNextClicked();
        }
    }

    @Override
    public void initView() {
        resetForm();
    }

    private void resetForm() {

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Implemented by the hosting activity to move the pager to the success page.
     */
    public interface SetPasswordNextListener {
        void onNextClicked();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
