/*
 * Runs the splash screen: it starts a countdown in the timer presenter and, when the countdown
 * ends or the skip button is tapped, opens either the guide or the main screen. On a first run
 * (UserPrefs.isFirst()) every startup step waits for the user to agree in a PrivateServiceDialog;
 * otherwise the same steps run straight away. The startup steps are showing the background and top
 * bar, setting up the SDKs, registering analytics properties, starting the countdown and logging
 * the user in to push and analytics. The countdown is stopped in onDestroy and before a skip.
 */
package com.dorlevia.modulemain.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.BaseApplication;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.dialog.PrivateServiceDialog;
import com.dorlevia.modulemain.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import common.support.UserPrefs;
import app.core.SessionCache;
import app.core.common.statusbar.StatusBarUtils;
import app.timer.TimerContract;
import app.timer.TimerPresenterImpl;

@Route(path = "/main/main/splash")
public class AdvSplashActivity extends MVPBaseActivity<TimerContract.TimerView, TimerPresenterImpl> implements TimerContract.TimerView {
    @BindView(R.id.txt_seconds)
    public TextView txtSeconds;
    @BindView(R.id.img_dev_splash_bg)
    public AppCompatImageView imgDevSplashBg;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertis_splash;
    }

    /**
     * 创建 Presenter
     */
    @Override
    public TimerPresenterImpl createPresenter() {
        return new TimerPresenterImpl();
    }

    @Override
    public void initStatusBar() {
        // The layout is not fitted to the system windows, and the status bar gets white colour
        // with light (non-dark) icons.
        StatusBarUtils.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_FFF)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On a first run nothing happens until onAgree. If the user never agrees, no countdown
        // starts, so onCountdownFinished is never reached.
        if (UserPrefs.getInstance().isFirst()) {
            PrivateServiceDialog dialog = new PrivateServiceDialog(getContext(), new PrivateServiceDialog.AgreementCallback() {
                @Override
                public void onAgree() {
                    imgDevSplashBg.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.VISIBLE);
                    // The SDKs are set up before the analytics calls below and
                    // loginPushAndAnalytics use them.
                    BaseApplication.getInstance().initSdks2();
                    registerSuperProperty("platform_type", "app");
                    // is_login holds whether a session token is cached at the moment the splash
                    // starts.
                    setUserProperty("is_login", SessionCache.getInstance().hasToken());
                    SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
                    presenter.startCountdown(txtSeconds);
                    loginPushAndAnalytics();
                }
            });
            dialog.show();
        } else {
            // This branch repeats onAgree step for step, so a change to one must be made in the
            // other.
            imgDevSplashBg.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            BaseApplication.getInstance().initSdks2();
            registerSuperProperty("platform_type", "app");
            setUserProperty("is_login", SessionCache.getInstance().hasToken());
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            presenter.startCountdown(txtSeconds);
            loginPushAndAnalytics();
        }
    }

    // Runs only after the SDKs are set up, and on a first run only after the user agrees.
    private void loginPushAndAnalytics() {
        if (SessionCache.getInstance().hasToken()) {
            // The alias is the stored UUID. The static debugLevel is passed as the sequence number
            // and then incremented, so each call gets a new value.
            JPushInterface.setAlias(getContext(),
                    BaseApplication.debugLevel++,
                    UserPrefs.getInstance().getUuid());
            // The analytics login uses the numeric user id as a string, and the JPush registration
            // ID is then attached to the profile under "jiguang_id".
            SensorsDataAPI.sharedInstance().login(String.valueOf(UserPrefs.getInstance().getUserId()));//登录
            SensorsDataAPI.sharedInstance().profilePushId("jiguang_id", JPushInterface.getRegistrationID(getContext()));
        }
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields and wires the skip button through
        // AdvSplashActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here keeps it from calling back into an activity that is already
        // destroyed.
        cancelCountdown();
    }

    public void cancelCountdown() {
        presenter.stopCountdown();
    }

    @Override
    public void onCountdownFinished() {
        if (UserPrefs.getInstance().isFirstStart()) {
            startActivityByPath("/main/main/guide");
        } else {
            startActivityByPath("/main/main");
        }
        showLoading2();
    }

    @OnClick(R.id.img_splash_skip)
    public void onViewClicked() {
        // The countdown is stopped first so that it cannot finish later and start the navigation a
        // second time.
        cancelCountdown();
        onCountdownFinished();
    }

    @Override
    public void finish() {
        // Every finish, whatever the route, plays these two animations as the screen closes.
        super.finish();
        //动画结束
        overridePendingTransition(R.anim.bottom_silent, R.anim.zoomin);
    }

}
