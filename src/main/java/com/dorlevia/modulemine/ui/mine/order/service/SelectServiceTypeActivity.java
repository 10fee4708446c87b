/*
 * Shows the goods chosen for an after-sales request and the available service types, then opens
 * the refund/return screen with the chosen type. The order number and selected item ids come from
 * the launching bundle. initData sends two presenter requests, and the presenter answers through
 * the show callbacks. showReturnOrder stores the return-order data that a later type tap needs,
 * and showReturnWays fills the type list. A tap on a type is ignored until that return-order data
 * has arrived; after that, the type code, order number, return amount, amount remark and item list
 * are bundled for the next route.
 */
package com.dorlevia.modulemine.ui.mine.order.service;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.OrderItemVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnOrderGoVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnWayEntity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.adapter.RefundGoodsAdapter;
import com.dorlevia.modulemine.adapter.RefundTypeAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.net.error.ResponseEntity;
import app.ui.ToastUtils2;
import app.returngoods.ReturnContract;
import app.returngoods.ReturnPresenterImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择售后类型(订单详情->售后类型选择)
 */
@Route(path = "/mine/mine/older/order/status/detail/service/type")
public class SelectServiceTypeActivity extends MVPBaseActivity<ReturnContract.ReturnView, ReturnPresenterImpl> implements ReturnContract.ReturnView, View.OnClickListener, OnItemClickListener {

    /**
     * Filled by the view binding class and set back to null by its unbind.
     */
    @BindView(R.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R.id.rlv_gooks)
    public RecyclerView rlvGooks;
    @BindView(R.id.rlv_return_type)
    public RecyclerView rlvReturnType;
    /**
     * Created in initView with empty data; the presenter callbacks later replace their lists.
     */
    public RefundGoodsAdapter refundGoodsAdapter;
    public RefundTypeAdapter refundTypeAdapter;
    /**
     * The empty list initView gives the goods adapter; showEmpty hands this same list back to
     * reset the goods list.
     */
    public List<OrderItemVoEntity> orderItems;
    /**
     * Stays null until showReturnOrder runs, and onItemClick relies on that to ignore early taps.
     */
    public ReturnOrderGoVoEntity returnOrder;
    public String orderNo;
    /**
     * Selected item ids, sent with orderNo to loadReturnGoods.
     */
    public ArrayList<String> selectedItemList;

    /**
     * Either value is null when the caller leaves out its key. Both are passed unchecked to the
     * presenter in initData.
     */
    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        orderNo = bundle.getString("key_order_no");
        selectedItemList = bundle.getStringArrayList("key_item_list");
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle parameter is not used. Both requests rely on the values read in
        // getBundleExtras.
        presenter.getReturnType();
        presenter.loadReturnGoods(selectedItemList, orderNo);
    }

    private void initView() {
        // Both lists start with empty data so the screen renders before either presenter response
        // arrives.
        ptvTitle.setTxtTitle(getResources().getString(R.string.mine_select_service_type));
        //订单商品
        orderItems = new ArrayList<>();
        refundGoodsAdapter = new RefundGoodsAdapter(R.layout.item_refund_goods, orderItems);
        rlvGooks.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvGooks.setAdapter(refundGoodsAdapter);
        //退货类型
        ArrayList<ReturnWayEntity> returnWayEntities = new ArrayList<>();
        refundTypeAdapter = new RefundTypeAdapter(R.layout.item_return_type, returnWayEntities);
        rlvReturnType.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvReturnType.setAdapter(refundTypeAdapter);
    }

    @Override
    public ReturnPresenterImpl createPresenter() {
        return new ReturnPresenterImpl();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initWidget() {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_service_type;
    }

    @Override
    public void initListener() {
        // refundTypeAdapter is created in initView, so this must run after initWidget.
        ptvTitle.setImgListener(this);
        ptvTitle.setImgBack(R.mipmap.ic_back);
        refundTypeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showOrderItems(List<OrderItemVoEntity> items) {
        // Replaces the goods adapter's data with the presenter's list; only the goods callbacks
        // hide the loading state, and showReturnWays does not.
        refundGoodsAdapter.setNewInstance(items);
        hideLoading();
    }

    @Override
    public void showReturnWays(List<ReturnWayEntity> returnWaysEntity) {
        refundTypeAdapter.setNewInstance(returnWaysEntity);
    }

    @Override
    public void showEmpty() {
        refundGoodsAdapter.setNewInstance(orderItems);
        hideLoading();
    }

    @Override
    public void showError(ResponseEntity entity) {
        // Only code 405 gives the user feedback; any other error is silent, and the loading state
        // is not hidden here.
        if (entity.code == 405) {
            ToastUtils2.showToast(getContext(), entity.message);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the title view's image listener points at this class, so every click that arrives
        // here goes back; the tracking call runs after goBack.
        goBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (returnOrder == null) {
            return;
        }
        // The tapped position indexes the adapter's current data, so position 1 sends the code of
        // the second ReturnWayEntity under key_service_type.
        List<?> createOrder = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("key_service_type", ((ReturnWayEntity) createOrder.get(position)).getCode());
        bundle.putString("key_order_no", orderNo);
        bundle.putSerializable("key_return_amount", returnOrder.getReturnAmount());
        bundle.putString("key_return_amount_remark", returnOrder.getReturnAmountRemark());
        // The cast requires the runtime list to be Serializable, as an ArrayList is; otherwise it
        // throws a ClassCastException.
        bundle.putSerializable("key_order_del_item", (Serializable) returnOrder.getOrderItemList());
        navigateTo("/mine/mine/older/order/status/detail/service/type/refund/return", bundle);
    }

    @Override
    public void showReturnOrder(ReturnOrderGoVoEntity entity) {
        // Only stored here; it is read when a service type is tapped.
        returnOrder = entity;
    }
}
