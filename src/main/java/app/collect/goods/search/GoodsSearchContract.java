package app.collect.goods.search;

import com.dorlevia.commonlibrary.entity.ListEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import java.util.List;

public class GoodsSearchContract {

    public interface GoodsSearchPresenter extends MvpPresenter<GoodsSearchView> {
        void refresh(String keywords);

        void loadMore(String keywords);
    }

    public interface GoodsSearchView extends MvpView {
        void showGoodsList(List<ListEntity> entities, boolean refresh);

        void showNoMore(boolean refresh);
    }
}
