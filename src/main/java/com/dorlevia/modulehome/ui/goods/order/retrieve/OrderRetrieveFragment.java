/*
 * Lists the current user's back orders in pages, with pull to refresh and pull to load more. The
 * presenter loads pages by userId and calls back showBackOrders, whose isRefresh flag says whether
 * to replace the adapter's data or append to it, and finishLoadMore when a later page fails.
 * Tapping a row or its status button opens the order detail page for that row; the logistics
 * button opens the logistics page with that row's book list, tracking number and carrier. initView
 * must create bookAdapter before initListener attaches listeners to it.
 */
package com.dorlevia.modulehome.ui.goods.order.retrieve;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseFragment;
import com.dorlevia.commonlibrary.entity.BackOrderPageListEntity;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.BackOrderBookAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import common.support.UserPrefs;
import back.orders.BackOrderContract;
import back.orders.BackOrderPresenter;

@Route(path = "/home/home/order/retrieve")
public class OrderRetrieveFragment extends MVPBaseFragment<BackOrderContract.View2, BackOrderPresenter> implements BackOrderContract.View2 {
    @BindView(R2.id.rv_order)
    public RecyclerView rvOrder;

    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;

    public BackOrderBookAdapter bookAdapter;
    /**
     * Read once when the fragment object is built, so this instance keeps using the same user id
     * for every load.
     */
    public String userId = String.valueOf(UserPrefs.getInstance().getUserId());

    @Override
    public BackOrderPresenter createPresenter() {
        return new BackOrderPresenter();
    }

    @Override
    public void initData() {
        // The first load goes through the refresh path, so its page replaces whatever the adapter
        // held.
        presenter.refreshBackOrders(userId);
    }

    @Override
    public void showBackOrders(BackOrderPageListEntity result, boolean isRefresh) {
        // Called for both first pages and later pages, so the same helper ends either indicator.
        finishRefresh(smartRefresh);
        if (isRefresh) {
            // setNewInstance replaces the adapter's list; addData below appends the next page
            // after the rows already shown.
            bookAdapter.setNewInstance(result.list);
        } else {
            bookAdapter.addData(result.list);
        }
    }

    @Override
    public void finishLoadMore(boolean success) {
        // On success nothing is done here, since showBackOrders already calls finishRefresh when
        // the page arrives.
        if (!success) {
            finishRefresh(smartRefresh);
        }
    }

    @Override
    public void initView() {
        bookAdapter = new BackOrderBookAdapter();
        rvOrder.setAdapter(bookAdapter);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_retriece;
    }

    @Override
    public void initListener() {
        // Child views must be registered by id before the child click listener below receives
        // their taps.
        bookAdapter.addChildClickViewIds(R.id.tv_view_logistics, R.id.tv_order_status);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                openOrderDetail(position);
            }
        });
        bookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_view_logistics) {
                    Bundle b = new Bundle();
                    // All three values come from the same row at the tapped position.
                    b.putParcelableArrayList("key_book_list", bookAdapter.getData().get(position).backOrderDetails);
                    b.putString("key_logistics_order_no", bookAdapter.getData().get(position).logisticsOrderNo);
                    b.putString("key_logistics_company", bookAdapter.getData().get(position).logisticsCompany);
                    navigateTo("/home/home/order/logistics", b);
                } else if (id == R.id.tv_order_status) {
                    openOrderDetail(position);
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshBackOrders(userId);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreBackOrders(userId);
            }
        });
    }

    public boolean isImmersive() {
        return false;
    }

    public View getEmptyView() {
        return null;
    }

    /**
     * Maps the adapter position to its row and passes that row's backOrderId as
     * "key_book_order_no" to the detail route.
     */
    private void openOrderDetail(int position) {
        Bundle b = new Bundle();
        b.putString("key_book_order_no", bookAdapter.getData().get(position).backOrderId);
        navigateTo("/home/home/order/retrievedetail", b);
    }
}
