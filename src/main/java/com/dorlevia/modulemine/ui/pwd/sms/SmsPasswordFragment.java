/*
 * Shows the user's mobile number with its middle masked, sends an SMS code on request, and lets
 * the user go on once at least six characters are entered. The code is handed to the listener,
 * which is the hosting activity, without being checked here. The send button logs an analytics
 * event, calls presenter.sendSms and shows a loading dialog. showSmsResult later shows the
 * message, hides the dialog and resets the countdown button if it is counting. The countdown is
 * cancelled when the view is destroyed.
 */
package com.dorlevia.modulemine.ui.pwd.sms;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseFragment;
import com.dorlevia.commonlibrary.widget.CBEditText;
import com.dorlevia.commonlibrary.widget.CountDownSettingButton;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;

import com.lib.util.core.StringUtils;
import app.ui.ToastUtils2;
import common.support.UserPrefs;
import app.account.sms.SmsContract;
import app.account.sms.SmsPresenter;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/mine/setting/security/update/pwd/sms/pwd")
public class SmsPasswordFragment extends MVPBaseFragment<SmsContract.SmsContractView, SmsPresenter> implements SmsContract.SmsContractView, TextWatcher {

    @BindView(R2.id.txt_mobile_no)
    public AppCompatTextView txtMobileNo;

    @BindView(R2.id.txt_confirm)
    public CountDownSettingButton txtConfirm;

    @BindView(R2.id.edt_sms_code)
    public CBEditText edtSmsCode;

    @BindView(R2.id.btn_next)
    public AppCompatButton btnNext;

    /**
     * Filled by showMaskedMobile during initView and reused by sendSms; it is null before initView
     * runs.
     */
    public String mobileNo;

    public SmsCodeNextListener nextListener;

    /**
     * Keeps the first three characters and everything from index 7 on; for example, "abcdefghijk"
     * becomes "abc****hijk". A null number or one shorter than seven characters throws here.
     */
    private void showMaskedMobile() {
        mobileNo = UserPrefs.getInstance().getMobileNo();
        String mmo = mobileNo.substring(0,3);
        String mto = mobileNo.substring(7,mobileNo.length());
        String maskedMobile = mmo+"****"+mto;
        txtMobileNo.setText("请输入".concat(maskedMobile).concat("收到的短信验证码"));
    }

    private void resetCountDown() {
        // Resets the button only while a countdown is running; every SMS result message passes
        // through here.
        if (txtConfirm.isCounting()) {
            txtConfirm.reset();
        }
    }

    @Override
    public SmsPresenter createPresenter() {
        return new SmsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sms_password;
    }


    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void getBundleExtras(Bundle bundle) {


    }


    @Override
    public void initListener() {
        /*验证码监听*/
        edtSmsCode.addTextChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown button when the view is destroyed.
        txtConfirm.cancel();
    }

    @OnClick({R2.id.btn_next, R2.id.txt_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Hands over the code as typed; this fragment does not verify it.
        if (id == R.id.btn_next) {//下一步
            if (StringUtils.isNotNull(nextListener)) {
                nextListener.onCodeConfirmed(edtSmsCode.getText().toString());
            }

        } else if (id == R.id.txt_confirm) {//重新发送
            // A JSON error is only printed, and the SMS request still goes out.
            try {
                JSONObject params = new JSONObject();
                params.put("service_type", "修改密码");
                trackEvent(params, "GetCode");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            /*验证码接口*/
            presenter.sendSms(mobileNo);
            // The dialog opened here is closed in showSmsResult.
            showLoadingDialog();
        }
    }

    @Override
    public void showSmsResult(String message) {
        ToastUtils2.show(getContext(),message);
        hideLoading();
        resetCountDown();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, "12345" keeps the button disabled and "123456" enables it; longer input is
        // also accepted.
        btnNext.setEnabled(s.toString().length() >= 6);
    }

    public void setOnClickNextListener(SmsCodeNextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        showMaskedMobile();
    }

    /**
     * Implemented by the hosting activity, which moves to the password page and passes the code
     * on.
     */
    public interface SmsCodeNextListener {
        void onCodeConfirmed(String code);
    }
}
