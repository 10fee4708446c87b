package com.dorlevia.commonlibrary.base;

import android.os.Bundle;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * A screen with a presenter: {@link #createPresenter()} makes it before the screen's hooks run, and
 * it is attached to the screen (the screen is its view) until the screen is destroyed.
 * {@code presenter} and {@code mPresenter} are the same object.
 */
public abstract class MVPBaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends BaseActivity implements MvpView {
    public P presenter;
    public P mPresenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = mPresenter = createPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
