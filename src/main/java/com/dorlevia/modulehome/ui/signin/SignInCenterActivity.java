/*
 * Shows the sign-in center page: a title bar, a one-row grid of seven day cells, a sign-in button
 * and a switch for news tips. Title bar clicks arrive through onClick. The button, the rule and
 * record links and the switch arrive through onViewClicked via the ButterKnife binding. The switch
 * follows NotificationPresenter: onResume sets it from isNotificationEnabled, and toggling it
 * calls requestNewsTipsPermission, which either requests a permission or hands off to the
 * presenter.
 */
package com.dorlevia.modulehome.ui.signin;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.commonlibrary.widget.dialog.SignInDialog;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.SignInCenterAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.common.statusbar.StatusBarUtils;
import app.notification.NotificationContract;
import app.notification.NotificationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到中心
 */
@Route(path = "/home/home/sign/in/center")
public class SignInCenterActivity extends MVPBaseActivity<NotificationContract.View2, NotificationPresenter> implements NotificationContract.View2, View.OnClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.rlv_day_num)
    public RecyclerView rlvDayNum;
    @BindView(R2.id.btn_sign_in)
    public AppCompatButton btnSignIn;
    @BindView(R2.id.sw_open_news_tips)
    public Switch swOpenNewsTips;

    @Override
    public void initStatusBar() {
        // White status bar with light (non-dark) font, and content is not fitted under the system
        // windows.
        StatusBarUtils.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(com.dorlevia.commonlibrary.R.color.color_FFF)
                .init();
    }

    @Override
    public void getBundleExtras(Bundle extras) {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 请求推送消息权限
     */
    private void requestNewsTipsPermission(boolean isOpen) {
        // Acts only when notifications are already enabled or the switch was just turned on; e.g.
        // turning the switch off while notifications are disabled leaves both false, so nothing
        // happens.
        if (presenter.isNotificationEnabled() || isOpen) {
            // When the system says a rationale should be shown, the permission is requested again
            // with request code 0; otherwise the presenter's openNotificationSettings is used
            // instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(
                            this, new String[]{Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 0);
                }
            } else {
                presenter.openNotificationSettings();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ptvTitle.setTxtTitle("签到中心");
        ptvTitle.setTxtColorTitle(R.color.color_FFF);
        ptvTitle.setImgBack(R.mipmap.ic_back_white);
        ptvTitle.setTxtRight("积分规则");
        ptvTitle.setTxtRightColor(R.color.color_FFF);
        // Seven entries in a seven-column grid give exactly one row of seven cells; the item
        // count, not the string content, sets how many cells appear.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add("");
        }
        SignInCenterAdapter signInCenterAdapter = new SignInCenterAdapter(R.layout.item_sing_in_center, list);
        rlvDayNum.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rlvDayNum.setAdapter(signInCenterAdapter);
    }

    @Override
    public void initListener() {
        ptvTitle.setImgListener(this);
        ptvTitle.setTxtRightListener(this);
    }

    @Override
    public NotificationPresenter createPresenter() {
        return new NotificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_center;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // initListener registers only the back image and the right-side text here; any other id
        // skips both branches and is only tracked.
        if (v.getId() == R.id.img_back) {
            closePage();
        } else if (v.getId() == R.id.txt_right) {
            Bundle bundle = new Bundle();
            bundle.putString("key_web_url", "https://about.jd.com/privacy/#b-f1");
            navigateWithBundle("/main/main/web", bundle);
        }
        // Reports the click to the Sensors Data analytics SDK whichever branch ran, including
        // clicks that matched no id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants, while
     * the body compares against R ids at runtime.
     */
    @OnClick({R2.id.btn_sign_in, R2.id.txt_sign_in_rules, R2.id.txt_integral_record, R2.id.sw_open_news_tips})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_sign_in) {
            SignInDialog dialog = new SignInDialog(getContext(), new SignInDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            dialog.show();
        } else if (i == R.id.txt_sign_in_rules) {
            Bundle bundle = new Bundle();
            bundle.putString("key_web_url", "https://about.jd.com/privacy/#b-f1");
            navigateWithBundle("/main/main/web", bundle);
        } else if (i == R.id.txt_integral_record) {
            navigateTo("/home/home/sign/in/center/integral/record");
        } else if (i == R.id.sw_open_news_tips) {
            // A Switch toggles its state before its click listener runs, so isChecked is the new
            // state and tells requestNewsTipsPermission whether the user turned it on.
            requestNewsTipsPermission(swOpenNewsTips.isChecked());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the notification state each time the page returns to the foreground, so the
        // switch matches the system setting even if it changed while the page was away.
        swOpenNewsTips.setChecked(presenter.isNotificationEnabled());
    }
}
