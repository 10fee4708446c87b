/*
 * Runs the retake order screen for one order. The presenter loads the tab list, and showTabs adds
 * one tab and one RetakeOrderItemFragment per entry to a pager, giving each fragment the order
 * number and that entry's code as its status. Selecting a tab switches the page, bolds its label,
 * and shows the bottom bar only on the first tab, since select-all and submit act only on
 * fragments.get(0). That fragment reports selection changes back through updateSelectedCount, and
 * submit sends its selected books as JSON, with the order number, to the confirm route.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.RetakeBookEntity;
import com.dorlevia.commonlibrary.entity.RetakeOrderTabEntity;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.OrderPageAdapter;
import com.dorlevia.modulehome.ui.goods.order.retake.item.RetakeOrderItemFragment;
import com.google.android.material.tabs.TabLayout;

import retake.tabs.RetakeTabContract;
import retake.tabs.RetakeTabPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home/group/booking/retake/list")
public class RetakeOrderActivity extends MVPBaseActivity<RetakeTabContract.View2, RetakeTabPresenter> implements RetakeTabContract.View2, View.OnClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.tab_older)
    public TabLayout tabOlder;
    @BindView(R2.id.vp_order_content)
    public NoScrollViewPagers vpOrderContent;
    @BindView(R2.id.iv_select_all)
    public ImageView ivSelectAll;
    @BindView(R2.id.tv_select_count)
    public TextView tvSelectCount;
    @BindView(R2.id.tv_retake_submit)
    public TextView tvRetakeSubmit;
    @BindView(R2.id.fl_bottom)
    public FrameLayout flBottom;

    /**
     * Stays "" until getBundleExtras. If the key is missing there, it becomes null.
     */
    public String orderNumber = "";

    /**
     * Replaced by showTabs, it holds the pages in tab order, so index 0 is the first tab's
     * fragment.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<RetakeBookEntity> bookList;

    @Override
    public RetakeTabPresenter createPresenter() {
        return new RetakeTabPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retake_order;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    private void initView() {
        ptvTitle.setTxtTitle(getResources().getString(R.string.home_retake_order_list));

        bookList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle extras) {
        presenter.loadTabs();
        // The counter starts at 0 before any fragment reports a selection.
        tvSelectCount.setText(String.format(getContext().getString(R.string.book_recycling_retake_count), "0" ));
    }

    @Override
    public void initListener() {
        ptvTitle.setImgListener(this);
        ptvTitle.setImgBack(R.mipmap.ic_back);
        ivSelectAll.setOnClickListener(this);
        tvRetakeSubmit.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its view hierarchy.
        ButterKnife.bind(this);//绑定
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // Must run before showTabs, which copies this value into every fragment's arguments.
        orderNumber = extras.getString("key_expert_recover_order_number");
    }

    @Override
    public void showTabs(List<RetakeOrderTabEntity> tabList) {
        fragments = new ArrayList<>();

        // Tab i and fragments[i] come from the same entry, so tab positions and pager positions
        // match.
        for(RetakeOrderTabEntity entity : tabList) {
            TabLayout.Tab tab = tabOlder.newTab();
            tab.setText(entity.getName());
            tabOlder.addTab(tab);
            Bundle bundle = new Bundle();
            bundle.putString("key_expert_recover_order_number", orderNumber);
            bundle.putInt("key_expert_recover_order_status", entity.getCode());
            RetakeOrderItemFragment fragment = (RetakeOrderItemFragment) getFragmentByPath("/home/home/order/retake/item", bundle);
            fragments.add(fragment);
        }

        vpOrderContent.setNoScroll(true);
        vpOrderContent.setSmoothScroll(true);
        OrderPageAdapter orderPageAdapter = new OrderPageAdapter(getSupportFragmentManager(), getContext(), fragments);
        vpOrderContent.setAdapter(orderPageAdapter);
        // The limit equals the tab count, for example 3 for 3 tabs, so the pages of the other tabs
        // are kept while one tab is shown.
        vpOrderContent.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Called by the first tab's fragment after each selection change. For example, (false, 2)
     * clears the select-all icon and formats the counter with "2".
     */
    public void updateSelectedCount(boolean allCheck, int size) {
        ivSelectAll.setSelected(allCheck);
        tvSelectCount.setText(String.format(getContext().getString(R.string.book_recycling_retake_count), "" + size));
    }

    @Override
    public void initWidget() {
        tabOlder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中的tab文字加粗
                LinearLayout mTabStrip = (LinearLayout) tabOlder.getChildAt(0);
                // Reaches into the tab layout's children, taking child 0 as the tab strip and
                // child 1 of each tab view as its label; a different tab view structure makes
                // these casts fail.
                LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                final TextView mTextView = (TextView) mTabView.getChildAt(1);
                mTextView.getPaint().setFakeBoldText(true);
                vpOrderContent.setCurrentItem(tab.getPosition());
                //底部是否显示
                if (tab.getPosition() != 0) {
                    // Only the first tab keeps the select-all and submit bar, which matches
                    // onClick always working on fragments.get(0).
                    flBottom.setVisibility(View.GONE);
                } else {
                    flBottom.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                LinearLayout mTabStrip = (LinearLayout) tabOlder.getChildAt(0);
                LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                final TextView mTextView = (TextView) mTabView.getChildAt(1);
                mTextView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sets the title and creates bookList once the tab listener is in place.
        initView();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            goBack();
        } else if (v.getId() == R.id.iv_select_all && !fragments.isEmpty()) {
            // The icon is toggled first and its new state is applied to the first tab.
            // setAllSelected then calls updateSelectedCount, which sets the icon again from the
            // real result, so on an empty list the icon ends up selected either way.
            v.setSelected(!v.isSelected());
            ((RetakeOrderItemFragment) fragments.get(0)).setAllSelected(v.isSelected());
        } else if (v.getId() == R.id.tv_retake_submit && !fragments.isEmpty()) {
            List<RetakeBookEntity> books = ((RetakeOrderItemFragment) fragments.get(0)).getSelectedBooks();
            // Nothing happens when no book is selected; otherwise the list travels as a JSON
            // string rather than as Serializable entities.
            if(books.size() > 0) {
                Bundle arg = new Bundle();
                arg.putString("key_expert_retake_book", JSON.toJSONString(books));
                arg.putString("key_expert_recover_order_number", orderNumber);
                navigateTo("/home/home/group/booking/retake/confirm", arg);
            }
        }
    }

}
