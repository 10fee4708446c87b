package logout;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * 注销合约
 */
public class LogoutContract {
    /**
     * Presenter side of account cancellation; both calls report back through View2.
     */
    public interface Presenter extends MvpPresenter<View2> {
        /**
         * 用户注销操作
         *
         * @param logoutReasonId 注销原因ID
         * @param smsCode        验证码
         */
        void logout(long logoutReasonId, String smsCode);

        /**
         * 检查账户是否可以注销
         */
        void checkLogoutStatus();
    }

    /**
     * View2 receives the cancellation result message and the eligibility flag.
     */
    public interface View2 extends MvpView {
        /**
         * 显示用户注销结果
         */
        void showLogoutSuccess(String message);

        /**
         * 显示是否可以注销
         *
         * @param canLogout 是否可以注销
         */
        void showLogoutCheck(boolean canLogout);
    }
}
