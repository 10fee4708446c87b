package register;

import com.dorlevia.commonlibrary.entity.UserVoEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

/**
 * Contract for account registration: the presenter submits the form, and the view receives the
 * created user.
 */
public class RegisterContract {
    public interface Presenter extends MvpPresenter<View2> {
        /**
         * 用户注册
         *
         * @param account        注册账户
         * @param accountRegType 注册账户类型
         * @param captcha        验证码
         * @param password       密码
         */
        void register(String account, int accountRegType, String captcha, String password);
    }

    public interface View2 extends MvpView {
        /**
         * 注册成功
         *
         * @param user 用户信息
         */
        void showRegisterSuccess(UserVoEntity user);
    }
}
