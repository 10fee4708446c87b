/*
 * Shown after a retake is submitted, this page offers three exits: the back image, a go-home
 * button and a view-order button. The order number comes in through the bundle and is only used
 * when opening the order detail page. Going home posts an EventBus message and then closes this
 * page, while viewing the order navigates forward and leaves this page open.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.success;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.screenshot.EventBusUtils;
import retake.stub.StubContract;
import retake.stub.StubPresenter;

/***
 * 重取成功页
 *
 */
@Route(path = "/home/home/group/booking/retake/success")
public class RetakeSubmitSuccessActivity extends MVPBaseActivity<StubContract.View2, StubPresenter> implements StubContract.View2, View.OnClickListener {
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;

    @BindView(R2.id.tv_go_home)
    public TextView tvGoHome;

    @BindView(R2.id.tv_go_order)
    public TextView tvGoOrder;

    public String orderNo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        // Stays null if the caller did not put "key_book_order_no"; it is passed on unchanged.
        orderNo = bundle.getString("key_book_order_no");
    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initListener() {
        // All three clickable views send their taps to onClick below.
        ptvTitle.setImgListener(this);
        ptvTitle.setImgBack(R.mipmap.ic_back);

        tvGoHome.setOnClickListener(this);
        tvGoOrder.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retake_submit_success;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public StubPresenter createPresenter() {
        return new StubPresenter();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            closePage();
        } else if (view.getId() == R.id.tv_go_home) {
            // The message goes out before closePage; which screens react to it depends on their
            // EventBus subscribers.
            EventBusUtils.postMessage("event_to_home_finish");
            closePage();
        } else if (view.getId() == R.id.tv_go_order) {
            Bundle bundle = new Bundle();
            // The detail route gets the order number under "key_book_order_id1" with
            // "key_book_order_id" set empty; OrderRetrieveFragment opens the same route with
            // "key_book_order_no" instead.
            bundle.putString("key_book_order_id1", orderNo);
            bundle.putString("key_book_order_id", "");
            navigateTo("/home/home/order/retrievedetail", bundle);
        }
        // Tracking runs after whichever branch matched, including clicks that match none.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
