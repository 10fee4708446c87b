/*
 * Drives the author detail view with two kinds of request: one fetches the author's profile, and a
 * paged request fetches the author's list, either restarting at page one or advancing a page. The
 * page counter, refresh flag and next-page flag are fields shared by the calling methods and the
 * asynchronous callbacks, which read them when the response arrives rather than when the request
 * starts.
 */
package app.author.detail;

import com.dorlevia.commonlibrary.entity.AuthorVoEntity;
import com.dorlevia.commonlibrary.entity.PageEntity;

import app.api.ApiHolder;
import app.api.BaseRequest;
import app.http.request.RequestHelper;
import app.net.error.ApiResponse;
import app.ui.ToastUtils2;
import com.lib.util.core.StringUtils;
import common.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AuthorDetailPresenterImpl extends BasePresenter<AuthorContract.AuthorView> implements AuthorContract.AuthorPresenter {

    /**
     * Page number sent with the next list request; it starts at 1, is reset to 1 on refresh and
     * rises by one on each load-more.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public boolean refresh = true;
    /**
     * Taken from the last successful list response; it is true until the first response arrives,
     * so the first load-more sends a request.
     */
    public boolean hasNextPage = true;

    @Override
    public void loadAuthor(final long uuid) {
        BaseRequest<AuthorVoEntity> authorRequest = new BaseRequest<AuthorVoEntity>(new RequestHelper()) {
            @Override
            public void handleError(Throwable t) {
                super.handleError(t);
                view.hideLoading();
                view.showToast(t.getMessage());
            }

            @Override
            public void onSuccess(ApiResponse<AuthorVoEntity> t) {
                if (StringUtils.isValid(t.getData())) {
                    AuthorVoEntity vo = t.getData();
                    view.showAuthor(vo);
                }
                // An empty or invalid payload leaves the author display unchanged but still hides
                // the loading indicator.
                view.hideLoading();
            }

        };
        authorRequest.execute(ApiHolder.getApi().getAuthorInfo(uuid));
    }

    @Override
    public void refreshPages(long authorId, Boolean isHot, Integer isRecommend) {
        this.pageNum = 1;
        this.refresh = true;
        Map<String, Object> params = buildPageParams(authorId, isHot, isRecommend);
        loadPages(params, authorId);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMorePages(long authorId, Boolean isHot, Integer isRecommend) {
        // The counter must advance before the params are built, because buildPageParams reads
        // pageNum; a refresh followed by two load-mores requests page 3.
        pageNum++;
        this.refresh = false;
        Map<String, Object> params = buildPageParams(authorId, isHot, isRecommend);
        if (hasNextPage) {
            loadPages(params, authorId);
        } else {
            // When no next page is known, no request is sent and the view is told there is nothing
            // more.
            view.showNoMore(refresh);
            view.hideLoading();
        }

    }

    private void loadPages(Map<String, Object> params, long authorId) {
        BaseRequest<PageEntity> pagesRequest = new BaseRequest<PageEntity>(new RequestHelper()) {
            @Override
            public void handleError(Throwable t) {
                super.handleError(t);
                // A failed load-more gives back its page number, so the next attempt asks for the
                // same page; a failure on page 3 leaves pageNum at 2, and a failed refresh keeps
                // page 1.
                if (!refresh && pageNum > 1) {
                    pageNum--;
                }
                view.hideLoading();
                view.showToast(t.getMessage());
            }

            @Override
            public void onSuccess(ApiResponse<PageEntity> t) {
                if (StringUtils.isValid(t.getData())) {
                    PageEntity vo = t.getData();
                    // This is stored before the list is checked, so even an empty page updates
                    // whether load-more may send another request.
                    hasNextPage = vo.isHasNextPage();
                    if (StringUtils.isNotEmpty(vo.getList()) && vo.getList().size() > 0) {
                        view.showPages(vo.getList(), refresh);
                    } else {
                        view.showNoMore(refresh);
                        ToastUtils2.show(view.getContext(), "暂无更多");
                    }
                }
                view.hideLoading();
            }
        };
        pagesRequest.execute(ApiHolder.getApi().getAuthorPageList(authorId, params));
    }

    private Map<String, Object> buildPageParams(long authorId, Boolean isHot, Integer isRecommend) {
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isValid(authorId)) {
            params.put("authorId", authorId);
        }
        // The page number and size are sent as strings, not as numbers.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // The sort direction and column go out under the goods search's keys; null sends none.
        if (StringUtils.isValid(isHot)) {
            params.put("params.sortList[0].asc", isHot);
        }
        if (StringUtils.isValid(isRecommend)) {
            params.put("params.sortList[0].sort", isRecommend);
        }
        return params;
    }


}
