package com.dorlevia.commonlibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlevia.commonlibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ActivityStack;
import app.core.common.statusbar.StatusBarUtils;
import app.event.EventMessage;
import app.ui.ToastUtils2;

/**
 * Base of every screen. onCreate sets the layout ({@link #getLayoutId()}), binds its views, hands
 * the launch extras to {@link #getBundleExtras}, sets the status bar and title, registers for bus events when
 * {@link #useEventBus()} says so, then calls {@link #initWidget()}, {@link #initData(Bundle)} and
 * {@link #initListener()} in that order (several screens build in initData what initListener wires). Pages are opened by route (ARouter paths).
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Set when the screen names a content view: switches it with its empty page. */
    public StatusManager statusManager;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (getContentView() != null) {
            statusManager = new StatusManager(getContentView(), getEmptyLayoutId(), getRetryLayoutId());
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        onRestoreState(savedInstanceState);
        initStatusBar();
        if (isTitleBarEnabled()) {
            initTitle();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initWidget();
        initData(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    // ---- hooks ----

    /** The launch extras; called only when there are some. */
    public void getBundleExtras(Bundle extras) {
    }

    /** The saved instance state, or null on a fresh start. */
    public void onRestoreState(Bundle savedInstanceState) {
    }

    /** True when the screen sets the status bar itself (in {@link #initStatusBar()}). */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /** Default: a white status bar with dark text. */
    public void initStatusBar() {
        if (!isStatusBarEnabled()) {
            StatusBarUtils.with(this).fitsSystemWindows(true).statusBarDarkFont(true)
                    .statusBarColor(R.color.color_FFF).init();
        }
    }

    /** True when the screen fills in its title bar (in {@link #initTitle()}). */
    public boolean isTitleBarEnabled() {
        return false;
    }

    public void initTitle() {
    }

    public void initWidget() {
    }

    public void initListener() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public boolean useEventBus() {
        return false;
    }

    /** Bus events, delivered on the main thread while {@link #useEventBus()} is true. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
    }

    /** The view that {@link #statusManager} switches with the empty page; none by default. */
    public View getContentView() {
        return null;
    }

    public int getEmptyLayoutId() {
        return 0;
    }

    public int getRetryLayoutId() {
        return 0;
    }

    // ---- helpers ----

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    public Activity getHostActivity() {
        return this;
    }

    public Activity getCurrentActivity() {
        return this;
    }

    public void showToast(String message) {
        ToastUtils2.show(this, message);
    }

    /** Reports a failed request to the user. */
    public void showError(String message) {
        showToast(message);
    }

    /** Uses the toolbar as the action bar, without the activity label as its title. */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void finishPage() {
        finish();
    }

    public void closePage() {
        finishPage();
    }

    public void goBack() {
        finishPage();
    }

    public void showLoading2() {
        finishPage();
    }

    public void closeActivity() {
        finishPage();
    }

    /** Ends both the refresh and the load-more animation of a pull-to-refresh list. */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void finishRefreshing(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void stopRefresh(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void stopRefreshing(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    /** Opens the page registered under {@code path}, with {@code bundle} as its extras. */
    public void navigateTo(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public void navigateTo(String path) {
        navigateTo(path, null);
    }

    public void navigateForResult(String path, Bundle bundle, int requestCode, NavigationCallback callback) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode, callback);
    }

    /** Opens a page from the given context, sliding in from the bottom (used for the login page). */
    public void navigateWithContext(String path, Context context) {
        ARouter.getInstance().build(path).withTransition(R.anim.slide_bottom_in, R.anim.bottom_silent)
                .navigation(context);
    }

    public void routeWithContext(String path, Context context) {
        navigateWithContext(path, context);
    }

    public void navigateWithBundle(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void navigateWithArgs(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void navigate(String path) {
        navigateTo(path);
    }

    public void navigate(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void openPage(String path) {
        navigateTo(path);
    }

    public void openPage(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void openPageWithBundle(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void open(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void startRoute(String path) {
        navigateTo(path);
    }

    public void startRoute(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void routeTo(String path) {
        navigateTo(path);
    }

    public void routeTo(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void routeWithArgs(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void startActivityByPath(String path) {
        navigateTo(path);
    }

    public void startActivityByPath(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    /** The fragment registered under {@code path}, with {@code bundle} as its arguments. */
    public Fragment getFragmentByPath(String path, Bundle bundle) {
        return (Fragment) ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public Fragment getFragmentByPath(String path) {
        return getFragmentByPath(path, null);
    }

    public Fragment createFragment(String path) {
        return getFragmentByPath(path);
    }

    public Fragment getFragment(String path) {
        return getFragmentByPath(path);
    }

    /** Analytics: an event with its properties. */
    public void trackEvent(JSONObject properties, String eventName) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /** Analytics: a property sent with every later event. */
    public void registerSuperProperty(String key, String value) {
        try {
            SensorsDataAPI.sharedInstance().registerSuperProperties(new JSONObject().put(key, value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    /** Analytics: a property of the user's profile. */
    public void setUserProperty(String key, boolean value) {
        SensorsDataAPI.sharedInstance().profileSet(key, value);
    }
}
