package common.mvp;

/**
 * A presenter is attached to its screen when the screen is created and detached when it is destroyed.
 */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView();
}
