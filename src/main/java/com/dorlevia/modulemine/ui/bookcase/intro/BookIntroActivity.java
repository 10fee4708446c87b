/*
 * Shows a full book introduction passed in as an HTML string, under a title bar whose image button
 * closes the screen. The string is read from the launch extras, rendered in initWidget, and
 * finishing plays a slide-to-bottom exit animation.
 */
package com.dorlevia.modulemine.ui.bookcase.intro;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.AlignTextView;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.jalrafen.empty.EmptyContract;
import app.jalrafen.empty.EmptyPresenter;

/**
 * Registered under this router path so other modules can open the screen by path.
 */
@Route(path = "/mine/mine/book/case/book/detail/intro")
public class BookIntroActivity extends MVPBaseActivity<EmptyContract.View2, EmptyPresenter> implements EmptyContract.View2, View.OnClickListener {
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.txt_describe)
    public AlignTextView txtDescribe;

    /**
     * Raw HTML text from the launch extras; it stays null if the key was not supplied.
     */
    public String describe;
    public int index = 0;

    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_review_close);
        ptvTitle.setTxtTitle(getResources().getString(R.string.mine_all_intro));
        // Renders the HTML markup into styled text instead of showing the tags literally.
        txtDescribe.setText(Html.fromHtml(describe));
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {
        // The caller must put the description under exactly this key.
        describe = savedInstanceState.getString("key_expert_detail_describe");
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListener() {
        // The title image is the only view given this activity as its click listener, so onClick
        // needs no id check.
        ptvTitle.setImgListener(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the custom exit animation replaces the default transition.
        overridePendingTransition(R.anim.bottom_silent, R.anim.slide_bottom_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro_book;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Any click closes the screen; the view is then passed to the analytics helper's click
        // tracking.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        initView();
    }
}
