/*
 * Shows a title bar and a vertical list of points-record rows on a screen reached through its
 * router path. getLayoutId supplies the layout, and initWidget calls initView, which sets up the
 * title bar and attaches an IntegralRecordAdapter backed by a ten-entry list of strings. The
 * activity is the click listener for the title bar's image, so those clicks arrive in onClick.
 * createPresenter supplies a DetailPresenter.
 */
package com.dorlevia.modulehome.ui.integral;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.IntegralRecordAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.detail.DetailContract;
import app.detail.DetailPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home/sign/in/center/integral/record")
public class IntegralRecordActivity extends MVPBaseActivity<DetailContract.View2, DetailPresenter> implements DetailContract.View2, View.OnClickListener {
    /**
     * Set by IntegralRecordActivity_ViewBinding from the ptv_title view and set back to null by
     * its unbind.
     */
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.rlv_integral_record)
    public RecyclerView rlvIntegralRecord;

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
        return R.layout.activity_integral_record;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        initView();
    }

    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_back);
        ptvTitle.setTxtTitle("积分记录");
        // Registering this activity sends the back image's clicks to onClick below.
        ptvTitle.setImgListener(this);
        List<String> strings = new ArrayList<>();
        // The loop runs for i = 0 through 9, so the adapter receives exactly ten entries.
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }
        IntegralRecordAdapter integralRecordAdapter = new IntegralRecordAdapter(R.layout.item_integral_record, strings);
        // LinearLayoutManager with only a context lays the items out vertically.
        rlvIntegralRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvIntegralRecord.setAdapter(integralRecordAdapter);
    }

    @Override
    public DetailPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // showLoading2 runs first, then the click is reported to the Sensors analytics helper.
        showLoading2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
