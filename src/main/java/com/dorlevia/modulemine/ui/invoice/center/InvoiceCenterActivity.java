/*
 * Hosts three invoice pages under a tab bar: manager, all invoices and apply records, in that
 * pager order. Taps on the tab views set the pager item directly by reaching into TabLayout's
 * child views. The title of the selected tab is drawn fake-bold. When a screen started from here
 * returns result code 200, the manager page is asked to reload. Its presenter is an
 * EmptyPresenter, and initData does nothing.
 */
package com.dorlevia.modulemine.ui.invoice.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.adapter.CouponsPagerAdapter;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;
import com.dorlevia.modulemine.ui.invoice.center.all.AllInvoiceFragment;
import com.dorlevia.modulemine.ui.invoice.center.manager.InvoiceManagerFragment;
import com.dorlevia.modulemine.ui.invoice.center.record.ApplyRecordFragment;
import com.google.android.material.tabs.TabLayout;

import app.empty.request.EmptyContract;
import app.empty.request.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/mine/invoice/center")
public class InvoiceCenterActivity extends MVPBaseActivity<EmptyContract.View2, EmptyPresenter> implements EmptyContract.View2, View.OnClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.tab_invoice)
    public TabLayout tabInvoice;
    @BindView(R2.id.vp_invoice)
    public NoScrollViewPagers vpInvoice;
    /**
     * Kept as a field so that onActivityResult can call refreshData on it.
     */
    public InvoiceManagerFragment managerFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        ptvTitle.setImgListener(this);
        ((LinearLayout) ((LinearLayout) tabInvoice.getChildAt(0)).getChildAt(0)).setOnClickListener(view -> {
            vpInvoice.setCurrentItem(0);
        });
        ((LinearLayout) ((LinearLayout) tabInvoice.getChildAt(0)).getChildAt(1)).setOnClickListener(view -> {
            vpInvoice.setCurrentItem(1);
        });
        ((LinearLayout) ((LinearLayout) tabInvoice.getChildAt(0)).getChildAt(2)).setOnClickListener(view -> {
            vpInvoice.setCurrentItem(2);
        });
    }

    @Override
    public void initWidget() {
        initView();
    }

    private void initView() {
        tabInvoice.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Child 1 of the tab view is cast to its title TextView, so this depends on the
                // tab view's internal layout.
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) tabInvoice.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                title.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) ((LinearLayout) ((LinearLayout) tabInvoice.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
                title.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ptvTitle.setTxtTitle(getResources().getString(R.string.mine_invoice_center));
        ptvTitle.setImgBack(R.mipmap.ic_back);
        List<Fragment> fragmentList = new ArrayList<>();
        AllInvoiceFragment allInvoiceFragment = (AllInvoiceFragment) createFragment("/mine/mine/invoice/center/all");
        ApplyRecordFragment applyRecordFragment = (ApplyRecordFragment) createFragment("/mine/mine/invoice/center/apply/record");
        // Each cast throws ClassCastException if the route resolves to a different class.
        managerFragment = (InvoiceManagerFragment) createFragment("/mine/mine/invoice/center/manager");
        // Pager positions follow this order of adds: 0 is the manager page, 1 is all invoices and
        // 2 is apply records. The tab click handlers rely on this order.
        fragmentList.add(managerFragment);
        fragmentList.add(allInvoiceFragment);
        fragmentList.add(applyRecordFragment);
        vpInvoice.setNoScroll(true);
        vpInvoice.setSmoothScroll(false);
        CouponsPagerAdapter couponsPagerAdapter = new CouponsPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpInvoice.setAdapter(couponsPagerAdapter);
        // The limit equals the page count, so every page stays alive and keeps its state. The
        // manager fragment therefore stays attached and can still receive refreshData.
        vpInvoice.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            showLoading2();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 200 triggers a refresh. requestCode is not checked, so any started
        // screen that returns 200 reloads the manager page.
        if (resultCode == 200) {
            managerFragment.refreshData();
        }
    }
}
