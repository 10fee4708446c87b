package app.main.cart.ui.paysuccess;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * Payment result page: it asks the presenter for nothing.
 */
public class PaySuccessContract {
    public interface PayView extends MvpView {
    }

    public interface Presenter extends MvpPresenter<PayView> {
    }
}
