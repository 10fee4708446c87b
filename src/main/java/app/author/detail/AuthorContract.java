/*
 * Declares the paired MVP roles for the author detail screen. The presenter loads one author and
 * pages of that author's list, and the view receives the results.
 */
package app.author.detail;

import com.dorlevia.commonlibrary.entity.AuthorVoEntity;
import com.dorlevia.commonlibrary.entity.ListEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import java.util.List;

public class AuthorContract {


    public interface AuthorPresenter extends MvpPresenter<AuthorView> {
        void loadAuthor(long uuid);

        void refreshPages(long authorId, Boolean isHot, Integer pageNo);

        void loadMorePages(long authorId, Boolean isHot, Integer isRecommend);
    }


    public interface AuthorView extends MvpView {
        void showAuthor(AuthorVoEntity data);

        /**
         * The flag tells the view whether the end of the list was reached on a refresh or on a
         * load-more.
         */
        void showNoMore(boolean refresh);

        void showPages(List<ListEntity> dataList, boolean refresh);
    }
}
