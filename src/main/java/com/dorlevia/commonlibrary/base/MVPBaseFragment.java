package com.dorlevia.commonlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.event.EventMessage;
import app.ui.ToastUtils2;
import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * A tab or page fragment with a presenter; the fragment counterpart of {@link MVPBaseActivity}.
 * When its view is created it binds the views, hands the arguments to {@link #getBundleExtras},
 * registers for bus events when {@link #useEventBus()} says so, then calls {@link #initView()},
 * {@link #initData()}, {@link #initData(Bundle)} and {@link #initListener()}. Loading, navigation and analytics go
 * through the host screen.
 * <p>It extends the androidx fragment under its old support-library name, because ARouter 1.5.2 (its
 * route compiler and its runtime, which sets a routed fragment's arguments) knows fragments by that name.
 */
public abstract class MVPBaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends android.support.v4.app.Fragment implements MvpView {
    public P presenter;
    public P mPresenter;
    /** Set when the fragment names a content view: switches it with its empty page. */
    public StatusManager statusManager;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    /** The presenter exists from construction on: a pager may show the fragment before it is created. */
    @SuppressWarnings("unchecked")
    public MVPBaseFragment() {
        presenter = mPresenter = createPresenter();
        presenter.attachView((V) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getContentView() != null) {
            statusManager = new StatusManager(getContentView(), getEmptyLayoutId(), 0);
        }
        if (getArguments() != null) {
            getBundleExtras(getArguments());
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initData(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // unbound here, not in onDestroyView: several fragments use their views after super.onDestroyView()
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        super.onDestroy();
    }

    // ---- hooks ----

    /** The fragment's arguments; called only when there are some. */
    public void getBundleExtras(Bundle arguments) {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Runs just before initData(Bundle): fragments that override both build their views here. */
    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMessage eventMessage) {
    }

    public View getContentView() {
        return null;
    }

    public int getEmptyLayoutId() {
        return 0;
    }

    // ---- helpers ----

    private BaseActivity host() {
        return (BaseActivity) requireActivity();
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.show(requireContext(), message);
    }

    /** Reports a failed request to the user. */
    public void showError(String message) {
        showToast(message);
    }

    public void showLoading() {
        host().showLoading();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            host().hideLoading();
        }
    }

    public void finishPage() {
        requireActivity().finish();
    }

    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void stopRefresh(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void stopRefreshing(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void navigateTo(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(requireActivity());
    }

    public void navigateTo(String path) {
        navigateTo(path, null);
    }

    public void navigateForResult(String path, Bundle bundle, int requestCode, NavigationCallback callback) {
        ARouter.getInstance().build(path).with(bundle).navigation(requireActivity(), requestCode, callback);
    }

    public void navigateWithContext(String path, android.content.Context context) {
        host().navigateWithContext(path, context);
    }

    public void navigateWithActivity(String path, android.app.Activity activity) {
        navigateWithContext(path, activity);
    }

    public void navigateWithExtras(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void startPage(String path) {
        navigateTo(path);
    }

    public void startPage(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void openPageWithBundle(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public void openRoute(String path) {
        navigateTo(path);
    }

    public void openRoute(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public Fragment getRouteFragment(String path) {
        return host().getFragmentByPath(path);
    }

    public void trackEvent(JSONObject properties, String eventName) {
        host().trackEvent(properties, eventName);
    }
}
