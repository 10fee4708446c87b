package common.mvp;

import android.content.Context;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {
    Context getContext();

    void hideLoading();

    void showToast(String message);

    void showError(String message);
}
