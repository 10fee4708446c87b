/*
 * Runs a three-step password change in a pager that cannot be swiped: SMS code entry, new password
 * entry, then a success page. The three fragments are looked up by route path and added in that
 * order, and the activity registers itself as each fragment's listener. Confirming a code moves to
 * page 1 and hands the code to the set-password fragment. A successful password update moves to
 * page 2. The success click or the title image closes the activity. initListener dereferences the
 * fragment fields, so initFragments must run before it.
 */
package com.dorlevia.modulemine.ui.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;
import com.dorlevia.modulemine.adapter.UpdatePwdPagerAdapter;
import com.dorlevia.modulemine.ui.pwd.set.SetPasswordFragment;
import com.dorlevia.modulemine.ui.pwd.sms.SmsPasswordFragment;
import com.dorlevia.modulemine.ui.pwd.success.SuccessPasswordFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.reserved.ReservedContract;
import app.reserved.ReservedPresenterImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/mine/setting/security/update/pwd")
public class UpdatePasswordActivity extends MVPBaseActivity<ReservedContract.ReservedView, ReservedPresenterImpl>
        implements ReservedContract.ReservedView, View.OnClickListener, SmsPasswordFragment.SmsCodeNextListener, SetPasswordFragment.SetPasswordNextListener, SuccessPasswordFragment.OnSuccessClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;

    @BindView(R2.id.esl_content)
    public NoScrollViewPagers eslContent;

    /**
     * The index in this list is the page index, and the hard-coded setCurrentItem(1) and
     * setCurrentItem(2) calls below rely on the add order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public SmsPasswordFragment smsFragment;
    public SetPasswordFragment setFragment;
    public SuccessPasswordFragment successFragment;

    private void initView() {
        /*标题名称*/
        ptvTitle.setTxtTitle(getResources().getString(R.string.mine_update_password));
    }


    private void initFragments() {
        // Each cast assumes the route resolves to exactly that fragment class; any other type
        // throws ClassCastException here.
        smsFragment = (SmsPasswordFragment) getFragmentByPath("/mine/mine/setting/security/update/pwd/sms/pwd");
        setFragment = (SetPasswordFragment) getFragmentByPath("/mine/mine/setting/security/update/pwd/set/pwd");
        successFragment = (SuccessPasswordFragment) getFragmentByPath("/mine/mine/setting/security/update/pwd/success/pwd");
        // Adding sms, set, success in this order makes them pages 0, 1 and 2.
        fragments.add(smsFragment);
        fragments.add(setFragment);
        fragments.add(successFragment);
        UpdatePwdPagerAdapter adapter = new UpdatePwdPagerAdapter(getSupportFragmentManager(), fragments);
        /*设置成不可左右滑动和可平滑滚动*/
        eslContent.setNoScroll(true);
        eslContent.setSmoothScroll(true);
        /*设置适配器*/
        eslContent.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initFragments fills the fragment fields that initListener later uses.
        initView();
        initFragments();
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    public boolean useAutoLoadView() {
        return false;
    }

    @Override
    public ReservedPresenterImpl createPresenter() {
        return new ReservedPresenterImpl();
    }

    @Override
    public void initListener() {
        /*标题栏监听*/
        ptvTitle.setImgListener(this);
        /*标题栏返回按钮*/
        ptvTitle.setImgBack(R.mipmap.ic_back);
        /*验证码监听*/
        smsFragment.setOnClickNextListener(this);
        /*设置密码监听*/
        setFragment.setOnClickNextListener(this);
        /*成功确认监听*/
        successFragment.setOnClickSuccessListener(this);
    }

    /**
     * 接受验证码接口的回调
     * @param smsCode 验证码
     */
    @Override
    public void onCodeConfirmed(String smsCode) {
        // The pager moves to the password page first, then the set fragment stores the code for
        // its later register call and shows it as a toast.
        eslContent.setCurrentItem(1);
        setFragment.setSmsCode(smsCode);
    }

    /**
     * 接收设置密码接口的回调
     */
    @Override
    public void onNextClicked() {
        // Called by the set fragment only after its register call reports success, so the success
        // page cannot be reached with a failed update.
        eslContent.setCurrentItem(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any click on the title image closes the whole flow, whatever page is showing, and the
        // click is then reported to Sensors analytics.
        closeActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 成功确认的点击后回调
     */
    @Override
    public void onSuccessClick() {
        // Closing here ends the flow without returning to the earlier pages.
        closeActivity();
    }
}
