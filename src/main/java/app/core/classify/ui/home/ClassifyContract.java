package app.core.classify.ui.home;

import com.dorlevia.commonlibrary.entity.ListEntity;
import com.dorlevia.commonlibrary.entity.Lv1CatsEntity;
import com.dorlevia.commonlibrary.entity.Lv2CatsEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import java.util.List;

/**
 * Category tab: level-one and level-two categories with the goods of the selected pair.
 */
public class ClassifyContract {
    public interface View extends MvpView {
        void showLv1Categories(List<Lv1CatsEntity> lv1Cats, long lastSelect);

        /** The level-two list is empty: the label row goes away. */
        void hideLv2Categories(List<Lv2CatsEntity> lv2Cats, long firstId);

        void showLv2Categories(List<Lv2CatsEntity> lv2Cats, long firstId);

        void showBooks(List<ListEntity> books, boolean isFirstLoad);

        void showEmptyBooks(boolean isFirstLoad);

        void showError(String message);
    }

    public interface Presenter extends MvpPresenter<View> {
        void loadCategories(long lv1CatId);

        void loadBooks(long lv1CatId, long lv2CatId);

        void loadMoreBooks(long lv1CatId, long lv2CatId);
    }
}
