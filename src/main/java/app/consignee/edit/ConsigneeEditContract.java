package app.consignee.edit;

import com.dorlevia.commonlibrary.entity.ConsigneeVoEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import l.e0;

public class ConsigneeEditContract {
    public interface View extends MvpView {

        /**
         * Receives the entity returned by the server after saving.
         */
        void onConsigneeSaved(ConsigneeVoEntity data);

        /**
         * Called with the server message when validation returns data.
         */
        void onValidationFailed(String message);

        void onConsigneeDeleted();
    }

    public interface Presenter extends MvpPresenter<View> {
        void validateConsignee(e0 body);

        void saveConsignee(e0 body, String updatedIds);

        /**
         * The view is told only after a success response.
         */
        void deleteConsignee(String consigneeId);
    }
}
