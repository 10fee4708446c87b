/*
 * Loads a press's goods page by page, and its details, and hands results to the view. refresh and
 * loadMore set the paging fields, build the query with buildPressParams, and pass it to
 * loadPressGoods. That request's callbacks then read and update pageNum, refreshing and
 * hasNextPage, so these fields are shared between a call and its response. Each callback, success
 * or error, hides the loading indicator.
 */
package app.press.goods;

import com.dorlevia.commonlibrary.entity.PageEntity;
import com.dorlevia.commonlibrary.entity.PressVoEntity;

import app.api.ApiHolder;
import app.api.BaseRequest;
import app.net.error.ApiResponse;
import app.ui.ToastUtils2;

import common.mvp.BasePresenter;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class PressGoodsPresenter extends BasePresenter<PressGoodsContract.View2> implements PressGoodsContract.Presenter {

    /**
     * Page number, starting at 1, sent as a string. refresh resets it to 1, loadMore advances it,
     * and a failed later page steps it back.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * True when the latest call was a refresh. The callbacks read it when the response arrives and
     * pass it to the view with the result.
     */
    public boolean refreshing = true;
    /**
     * Taken from the last page returned. It starts true so the first loadMore can send a request,
     * and once false, loadMore sends none.
     */
    public boolean hasNextPage = true;

    private void loadPressGoods(long pressId, Map<String, Object> param) {
        new BaseRequest<PageEntity>(new CompositeDisposable()) {

            @Override
            public void handleError(Throwable throwable) {
                super.handleError(throwable);
                // Undoes loadMore's increment so a retry asks for the same page. If page 3 fails,
                // pageNum drops to 2 and the next loadMore requests 3 again. A failed refresh
                // keeps 1.
                if (!refreshing && pageNum > 1) {
                    pageNum--;
                }
                view.hideLoading();

                view.showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(ApiResponse<PageEntity> response) {
                // With no data, hasNextPage keeps its old value and the view only hides loading.
                if (ObjectUtils.isNotEmpty(response.getData())) {
                    PageEntity page = response.getData();
                    hasNextPage = page.isHasNextPage();
                    // A null list and an empty list both take the empty branch.
                    if (!ObjectUtils.isNotEmpty(page.getList()) || page.getList().size() <= 0) {
                        view.showEmpty(refreshing);
                        ToastUtils2.show(view.getContext(), "暂无更多");
                    } else {
                        //展示商品列表
                        view.showGoodsList(page.getList(), refreshing);
                    }
                }
                //加载完成
                view.hideLoading();
            }
        }.execute(ApiHolder.getApi().getPressGoods(pressId, param));
    }

    private Map<String, Object> buildPressParams(long pressId, Boolean isRefresh, Integer status) {
        Map<String, Object> params = new HashMap<>();
        // pressId goes into the map only when it passes ObjectUtils.isNotEmpty. It is also passed separately to
        // getPressGoods.
        if (ObjectUtils.isNotEmpty(pressId)) {
            params.put("pressId", pressId);
        }

        // Paging values are sent as strings, while the sort values go in as the boxed objects
        // given.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // The sort direction and column go out under the goods search's keys; null sends none.
        if (ObjectUtils.isNotEmpty(isRefresh)) {
            params.put("params.sortList[0].asc", isRefresh);
        }
        if (ObjectUtils.isNotEmpty(status)) {
            params.put("params.sortList[0].sort", status);
        }

        return params;
    }

    @Override
    public void refresh(long pressId, Boolean isRefresh, Integer status) {
        pageNum = 1;
        refreshing = true;
        /***
         * 构建request param数据
         */
        Map<String, Object> params = buildPressParams(pressId, isRefresh, status);
        loadPressGoods(pressId, params);
    }

    @Override
    public void loadMore(long pressId, Boolean isRefresh, Integer status) {
        // The increment comes before the hasNextPage check, so the params carry the next page.
        // After page 1 has loaded, this asks for page 2.
        pageNum++;
        refreshing = false;
        /***
         * 构建request param数据
         */
        Map<String, Object> params = buildPressParams(pressId, isRefresh, status);
        if (hasNextPage) {
            loadPressGoods(pressId, params);
        } else {
            view.showEmpty(refreshing);
            view.hideLoading();
        }
    }

    @Override
    public void loadPressDetail(long pressId) {
        // Uses none of the paging fields, so it can run alongside the goods requests.
        new BaseRequest<PressVoEntity>(new CompositeDisposable()) {

            @Override
            public void handleError(Throwable throwable) {
                super.handleError(throwable);
                view.hideLoading();

                view.showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(ApiResponse<PressVoEntity> response) {
                // Null data skips showPressDetail, leaving only hideLoading.
                if (ObjectUtils.isNotEmpty(response.getData())) {
                    PressVoEntity pressVo = response.getData();
                    view.showPressDetail(pressVo);
                }

                view.hideLoading();
            }
        }.execute(ApiHolder.getApi().getPressDetail(pressId));
    }
}
