package app.jalrafen.progress;

import app.net.error.ResponseEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import l.e0;

public class ProgressContract {
    public interface Presenter extends MvpPresenter<View2>{

        /**
         * updateProgress targets an existing record by readProgressId. submit adds a new one.
         */
        void updateProgress(e0 progressJson,long readProgressId);

        void submit(e0 progressJson);
    }

    public interface View2 extends MvpView{

        void onSuccess();

        /**
         * Receives the error parsed from a failed submit.
         */
        void showError(ResponseEntity error);
    }
}
