/*
 * Declares the contract for a press goods screen. The presenter fetches a paged goods list and a
 * press's details. The view receives the list, the details or an empty state.
 */
package app.press.goods;

import com.dorlevia.commonlibrary.entity.ListEntity;
import com.dorlevia.commonlibrary.entity.PressVoEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import java.util.List;

public class PressGoodsContract {

    public interface Presenter extends MvpPresenter<View2> {
        void loadMore(long pressId, Boolean isRefresh, Integer status);

        /**
         * Takes boxed parameters, as loadMore does, so null sends no sort.
         */
        void refresh(long pressId, Boolean isRefresh, Integer status);

        void loadPressDetail(long pressId);
    }

    public interface View2 extends MvpView {
        void showGoodsList(List<ListEntity> list, boolean isRefreshing);

        void showPressDetail(PressVoEntity pressVoEntity);

        /**
         * The flag says whether the empty result came from a refresh or from a later page.
         */
        void showEmpty(boolean isRefreshing);
    }
}
