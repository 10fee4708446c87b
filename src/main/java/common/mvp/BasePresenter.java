package common.mvp;

import android.content.Context;

/**
 * Holds the attached screen as {@code view}. The reference is kept after detach, so a reply that
 * arrives after the screen closed still finds a view to talk to.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    public V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    public Context getContext() {
        return view.getContext();
    }
}
