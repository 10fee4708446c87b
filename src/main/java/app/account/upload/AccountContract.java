package app.account.upload;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import l.e0;

public class AccountContract {
    public interface View2 extends MvpView {

        void showDetail(String data);

        void showUploadResult(String msg);

        /**
         * Receives the server message for one uploaded chunk.
         */
        void showChunkResult(String data);
    }

    public interface Presenter extends MvpPresenter<View2> {

        void fetchDetail(long id);

        void uploadFile(e0 versionFile);

        /**
         * The implementation names the second argument index and passes it to the API unchanged.
         */
        void uploadChunk(e0 chunk, long size);
    }
}
