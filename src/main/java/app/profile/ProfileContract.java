package app.profile;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import l.e0;
import l.y;

public class ProfileContract {
    public interface View extends MvpView {
        void onUserInfoUpdated();

        /**
         * url comes from the server; picName is whatever the caller passed in.
         */
        void onImageUploaded(String url, String picName);
    }

    public interface Presenter extends MvpPresenter<View> {
        void updateUserInfo(e0 body);

        void uploadImage(y.c_2 part, String picName);
    }
}
