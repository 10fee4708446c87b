/*
 * Screen shown once a payment succeeds. It reads the paid amount and order number from its launch
 * extras and shows the amount, prefixed with ¥, on every resume. It offers two actions: posting an
 * event_to_home_finish message, or navigating to the /mine/mine/older route, and each is followed
 * by a loading indicator. Views are injected by annotation binding, and the title bar's image
 * clicks are routed to onClick.
 */
package com.dorlevia.moduleshppingcart.ui.successful;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.moduleshppingcart.R;
import com.dorlevia.moduleshppingcart.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.screenshot.EventBusUtils;
import app.event.EventMessage;
import app.main.cart.ui.paysuccess.PaySuccessContract;
import app.main.cart.ui.paysuccess.PaySuccessPresenter;

import java.math.BigDecimal;

@Route(path = "/shopping/shopping/confirm/order/pay/success")
public class PaySuccessfulActivity extends MVPBaseActivity<PaySuccessContract.PayView, PaySuccessPresenter> implements PaySuccessContract.PayView, View.OnClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;

    @BindView(R2.id.txt_pay_amount)
    public AppCompatTextView txtPayAmount;

    @BindView(R2.id.txt_go_home)
    public AppCompatTextView txtGoHome;

    @BindView(R2.id.txt_select_order)
    public AppCompatTextView txtSelectOrder;

    /**
     * Filled by getBundleExtras. Either is null when its key is absent.
     */
    public BigDecimal payAmount;
    public String orderNo;

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_successful;
    }

    @Override
    public void initWidget() {
        initView();
    }

    private void initView() {
        ptvTitle.setTxtTitle(getResources().getString(R.string.shopping_cart_pay_success_order));
    }

    @Override
    public void initListener() {
        // Registers this activity as the title bar's image listener, so those clicks reach onClick
        // below rather than onViewClicked.
        ptvTitle.setImgListener(this);
        ptvTitle.setImgBack(R.mipmap.ic_back);
    }

    @Override
    public PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {
        // Despite the parameter name, this reads the launch extras. The amount must have been
        // stored as a Serializable BigDecimal, or the cast throws.
        payAmount = (BigDecimal) savedInstanceState.getSerializable("key_pay_amount");
        orderNo = savedInstanceState.getString("key_order_no");
    }

    @Override
    public void onRestoreState(Bundle outState) {
    }

    @OnClick({R2.id.txt_go_home, R2.id.txt_select_order})
    public void onViewClicked(View view) {
        // Only these two ids are bound to this handler, and any other view id falls through with
        // no effect.
        if (view.getId() == R.id.txt_go_home) {
            EventBusUtils.post(new EventMessage<>("event_to_home_finish"));
            showLoading2();
        } else if (view.getId() == R.id.txt_select_order) {
            navigateTo("/mine/mine/older");
            showLoading2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text is set on every resume rather than once in initWidget. The amount prints
        // through BigDecimal's string form, so a value of 12.50 shows as "¥ 12.50".
        txtPayAmount.setText("¥ "+payAmount);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Loading is shown first, then the click is reported to the analytics helper.
        showLoading2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
