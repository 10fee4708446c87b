/*
 * Shows a group-buying page for one goods id: a title bar, a progress rectangle, a vertical goods
 * list and a horizontal row of group members. getBundleExtras reads the goods id. initData asks
 * GroupListPresenter to load groups for it and sets up peopleAdapter, and showGroupList passes
 * loaded groups to that adapter. The only click registered is the title bar back image, which
 * closes the page.
 */
package com.dorlevia.modulehome.ui.tuxedo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.ExpertDetailEntity;
import com.dorlevia.commonlibrary.entity.GroupInfoVoEntity;
import com.dorlevia.commonlibrary.widget.PercentRectangleView;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.GroupBookingGoodsAdapter;
import com.dorlevia.modulehome.adapter.GroupPeopleAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.group.GroupListContract;
import app.group.GroupListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 中图拼团
 */
@Route(path = "/home/home/group/booking/tuxedo")
public class TuxedoActivity extends MVPBaseActivity<GroupListContract.View2, GroupListPresenter> implements GroupListContract.View2, View.OnClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.rlv_group_booking_goods)
    public RecyclerView rlvGroupBookingGoods;
    @BindView(R2.id.prv_goods)
    public PercentRectangleView prvGoods;
    @BindView(R2.id.rlv_group_people)
    public RecyclerView rlvGroupPeople;

    /**
     * 集合
     */
    public List<GroupInfoVoEntity> groupList;

    /**
     * 适配器
     */
    public GroupPeopleAdapter peopleAdapter;

    /**
     * 商品ID
     */
    public long goodsId;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getLong returns 0 when the key is absent, so a missing id loads groups for goods
        // 0; extras itself must not be null here.
        goodsId = extras.getLong("key_goods_id");
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter.loadGroupList(goodsId);
        // groupList starts empty and is the initial backing list handed to peopleAdapter.
        groupList = new ArrayList<>();
        peopleAdapter = new GroupPeopleAdapter(R.layout.item_group_people, groupList);
        // A horizontal, non-reversed layout puts group members in a single scrolling row.
        rlvGroupPeople.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlvGroupPeople.setAdapter(peopleAdapter);
    }

    @Override
    public void initWidget() {
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_back);
        ptvTitle.setTxtTitle("中图拼团");
        // parseColor reads #AARRGGBB, so the background is the same red as the progress at alpha
        // 0x3E (about a quarter opacity), while the progress is fully opaque.
        prvGoods.setBgColor(Color.parseColor("#3EFF5555"));
        prvGoods.setProgressColor(Color.parseColor("#FFFF5555"));
        ArrayList<ExpertDetailEntity> list = new ArrayList<>();
        GroupBookingGoodsAdapter groupBookingGoodsAdapter = new GroupBookingGoodsAdapter(R.layout.item_group_booking_goods, list);
        // The default LinearLayoutManager is vertical, so goods stack top to bottom.
        rlvGroupBookingGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvGroupBookingGoods.setAdapter(groupBookingGoodsAdapter);
    }

    @Override
    public void initListener() {
        ptvTitle.setImgListener(this);
    }

    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuxedo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Closes on any click; initListener registers this listener only on the back image.
        closePage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showGroupList(List<GroupInfoVoEntity> data) {
        // Relies on initData having already created peopleAdapter; otherwise this call has no
        // adapter to update.
        peopleAdapter.setNewData(data);
    }
}
