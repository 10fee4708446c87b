/*
 * Shows the avatar stored in UserPrefs, an unlocked-badge counter and a three-column grid of
 * twelve badges, and opens a badge dialog when a badge is tapped. ButterKnife.bind in onCreate
 * fills the view fields. initWidget then runs initView to build the adapter and header, and
 * initListener hooks the adapter's tap callbacks to this activity. Every tap path binds the tapped
 * BadgeEntity into the one shared ReceiveBadgeDialog and shows it, whether the tap lands on the
 * whole cell or on either registered child button. The dialog reports back through onClose, which
 * dismisses it.
 */
package com.dorlevia.modulemine.ui.badge;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.BadgeEntity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;
import com.dorlevia.modulemine.adapter.MineBadgeAdapter;
import com.dorlevia.modulemine.widget.ReceiveBadgeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.common.statusbar.StatusBarUtils;
import app.image.ImageLoader;
import common.support.UserPrefs;
import app.reading.base.BaseContract;
import app.reading.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的勋章
 */
@Route(path = "/mine/badge")
public class MineBadgeActivity extends MVPBaseActivity<BaseContract.View2, BasePresenter> implements BaseContract.View2, View.OnClickListener,  OnItemChildClickListener, ReceiveBadgeDialog.BadgeListener,  OnItemClickListener {


    /**
     * Set by MineBadgeActivity_ViewBinding when ButterKnife.bind runs and reset to null by its
     * unbind, so the view fields are only usable between those calls.
     */
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.rlv_mine_badge)
    public RecyclerView rlvMineBadge;
    //对话框
    public ReceiveBadgeDialog receiveDialog;
    //勋章适配器
    public MineBadgeAdapter badgeAdapter;
    //已解锁的勋章数目
    public int unlockedCount = 5;
    /**
     * Filled once in initView with unlockedCount over a fixed total of 12, as two colored HTML
     * font spans; with the default 5 it reads 成就徽章 5 /12, and changing unlockedCount later does
     * not update it.
     */
    @BindView(R2.id.txt_badge_count)
    public TextView txtBadgeCount;

    @BindView(R2.id.img_pic)
    public AppCompatImageView imgPic;

    /**
     * Reads the bound views, so it must run after ButterKnife.bind; it also creates receiveDialog
     * and badgeAdapter, which the tap and close callbacks dereference.
     */
    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_back);
        ptvTitle.setImgListener(this);
        //初始化对话框
        receiveDialog = new ReceiveBadgeDialog(getContext(), this);

        //封装数据
        List<BadgeEntity> badges = new ArrayList<>();
        // List order is display order: with three spans, these twelve entries fill four rows.
        badges.add(new BadgeEntity(R.mipmap.ic_badge_spxx,"书评新秀",1, "贡献书评10篇"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_dzkr,"点赞狂人",1, "被点赞100次"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_cxxr,"初学新人",1,"引导完成新手任务"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_xjxz,"新晋学者",1,"读完100本书"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_lxqd,"连续签到",1, "10天签到"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_myqd,"每月签到",2, "30天签到"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_dzdr,"点赞达人",3,"累计被点赞100次"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_spzj,"书评专家",3, "累计贡献书评100篇"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_dskr,"读书狂人",3,"累计读完1000本书"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_dsdr,"读书达人",3,"累计读完500本书"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_spdr,"书评达人",3,"累计贡献书评50篇"));
        badges.add(new BadgeEntity(R.mipmap.ic_badge_dzxs,"点赞新手",3,"累计被点赞10次"));

        badgeAdapter = new MineBadgeAdapter(R.layout.item_mine_badge_detail, badges);
        rlvMineBadge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        //注册可点击的子控件
        badgeAdapter.addChildClickViewIds(R.id.ll_btn, R.id.ll_btn_two);
        // The listeners for the registered child ids are attached in initListener, not here.
        rlvMineBadge.setAdapter(badgeAdapter);
        //根据解锁数目设置
        txtBadgeCount.setText(Html.fromHtml("<font color=\"#333333\" >成就徽章 "+unlockedCount+"</font> <font color=\"#CCCCCC\" >/12</font>"));

        // The avatar URL is read only here, so a change in UserPrefs shows only after the screen
        // is rebuilt.
        String headImg = UserPrefs.getInstance().getHeadImg();
        ImageLoader.getInstance().loadUrlCenterCrop(imgPic,headImg,R.mipmap.ic_head_empty_two);
    }

    /**
     * Only ll_btn and ll_btn_two were registered in initView, so other child ids fall through;
     * both buttons open the dialog for the badge at position.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        //子条目点击
        int id = view.getId();
        // position indexes the adapter's data list, which holds the BadgeEntity items passed in
        // initView, hence the casts.
        List data = adapter.getData();
        if (id == R.id.ll_btn) {
            receiveDialog.bindBadge((BadgeEntity) data.get(position));
            receiveDialog.show();
        } else if (id == R.id.ll_btn_two) {
            receiveDialog.bindBadge((BadgeEntity) data.get(position));
            receiveDialog.show();
        }
    }

    @Override
    public void initListener() {
        // This needs badgeAdapter, which is only set in initView. If it runs before initWidget,
        // it throws NullPointerException.
        badgeAdapter.setOnItemChildClickListener(this);
        badgeAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_badge;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initStatusBar() {
        // Fits content below the system bars and uses dark status-bar text on the given bar color.
        StatusBarUtils.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(com.dorlevia.commonlibrary.R.color.color_FFF).navigationBarColor(com.dorlevia.commonlibrary.R.color.color_8F8).init();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initWidget() {
        initView();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onReceive() {

    }

    @Override
    public void onClose() {
        // Checking isShowing first makes a close callback on an already hidden dialog do nothing.
        if (receiveDialog.isShowing()) {
            receiveDialog.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Receives taps on the title bar image registered in initView; it shows the base class
        // loading indicator and reports the click to the analytics helper.
        showLoading2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate; findRequiredViewAsType throws if any bound id is
        // missing from the window, so the layout must be in place by then.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List data = adapter.getData();
        receiveDialog.bindBadge((BadgeEntity) data.get(position));
        receiveDialog.show();
    }
}
