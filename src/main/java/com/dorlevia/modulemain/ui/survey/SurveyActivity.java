/*
 * Shows a one-screen questionnaire: a man/woman toggle, a two-page pager holding the work and
 * diploma fragments, and a four-column grid of sixteen interest options. Confirm requires a
 * selection in both fragments and at least one interest. It then shows a loading state and, one
 * second later, marks the questionnaire done in UserPrefs. Skip exits without that flag. The work
 * fragment's "next" callback moves the pager to the diploma page. Interest taps toggle each item's
 * own selected flag, so several interests can be on at once.
 */
package com.dorlevia.modulemain.ui.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.modulemain.R;
import com.dorlevia.modulemain.adapter.InterestAdapter;
import com.dorlevia.modulemain.adapter.SelectPagerAdapter;
import com.dorlevia.modulemain.ui.survey.diploma.DiplomaFragment;
import com.dorlevia.modulemain.ui.survey.work.WorkFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.support.UserPrefs;
import app.ui.ToastUtils2;
import app.model.OptionItem;
import app.sample.SampleContract;
import app.sample.SamplePresenterImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/main/survey")
public class SurveyActivity extends MVPBaseActivity<SampleContract.SampleView, SamplePresenterImpl>
        implements SampleContract.SampleView, View.OnClickListener, WorkFragment.WorkNextListener, OnItemClickListener {
    @BindView(R.id.txt_skip)
    public TextView txtSkip;
    @BindView(R.id.img_man)
    public ImageView imgMan;
    @BindView(R.id.txt_man)
    public TextView txtMan;
    @BindView(R.id.ll_man)
    public LinearLayout llMan;
    @BindView(R.id.img_woman)
    public ImageView imgWoman;
    @BindView(R.id.txt_woman)
    public TextView txtWoman;
    @BindView(R.id.ll_woman)
    public LinearLayout llWoman;
    @BindView(R.id.vp_content)
    public ViewPager vpContent;
    @BindView(R.id.rlv_interest)
    public RecyclerView rlvInterest;
    @BindView(R.id.btn_confirm)
    public AppCompatButton btnConfirm;
    /**
     * Order in this list is the pager order: the work page is index 0 and the diploma page is
     * index 1.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public WorkFragment workFragment;
    public DiplomaFragment diplomaFragment;
    public InterestAdapter interestAdapter;
    // position of the last clicked interest, -1 while none was clicked
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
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
    public SamplePresenterImpl createPresenter() {
        return new SamplePresenterImpl();
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // interestAdapter is created in initView(), and initListener() dereferences it, so this
        // must run first.
        initView();
    }

    @Override
    public void initListener() {
        interestAdapter.setOnItemClickListener(this);
    }

    private void initView() {
        // Both fragments come from route paths and are cast directly, so each path must resolve to
        // that exact fragment class.
        workFragment = (WorkFragment) getFragmentByPath("/main/main/survey/work");
        diplomaFragment = (DiplomaFragment) getFragmentByPath("/main/main/survey/diploma");
        // This activity receives the work page's onNext, which turns the pager to the diploma
        // page.
        workFragment.setOnClickNextListener(this);
        fragments.add(workFragment);
        fragments.add(diplomaFragment);
        SelectPagerAdapter adapter = new SelectPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(adapter);
        // All sixteen options share id 0 and start unselected. They are told apart only by their
        // position and label.
        List<OptionItem> items = new ArrayList<>();
        items.add(new OptionItem(0, "育儿", false));
        items.add(new OptionItem(0, "小说", false));
        items.add(new OptionItem(0, "文学", false));
        items.add(new OptionItem(0, "传记", false));
        items.add(new OptionItem(0, "书法", false));
        items.add(new OptionItem(0, "摄影", false));
        items.add(new OptionItem(0, "绘画", false));
        items.add(new OptionItem(0, "音乐", false));
        items.add(new OptionItem(0, "艺术", false));
        items.add(new OptionItem(0, "童书", false));
        items.add(new OptionItem(0, "管理", false));
        items.add(new OptionItem(0, "经济", false));
        items.add(new OptionItem(0, "考试", false));
        items.add(new OptionItem(0, "进口原版", false));
        items.add(new OptionItem(0, "港台图书", false));
        items.add(new OptionItem(0, "医学", false));
        // Four columns turn the sixteen options into four rows.
        rlvInterest.setLayoutManager(new GridLayoutManager(getContext(), 4));
        interestAdapter = new InterestAdapter(R.layout.item_like, items);
        rlvInterest.setAdapter(interestAdapter);
    }

    /**
     * Click handling for all four views is routed here by SurveyActivity_ViewBinding, and this
     * method branches on the view id.
     */
    @OnClick({R.id.txt_skip, R.id.ll_man, R.id.ll_woman, R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_skip) {
            showLoading2();
        } else if (id == R.id.ll_man) {
            llMan.setBackgroundResource(R.drawable.shape_select_man_btn_bg_obtain);
            llWoman.setBackgroundResource(R.drawable.shape_select_man_btn_bg_lose);
            txtMan.setTextColor(getResources().getColor(R.color.color_FFF));
            txtWoman.setTextColor(getResources().getColor(R.color.color_333));
            imgMan.setImageResource(R.mipmap.ic_man_obtain);
            imgWoman.setImageResource(R.mipmap.ic_woman_lose);
        } else if (id == R.id.ll_woman) {
            llWoman.setBackgroundResource(R.drawable.shape_select_woman_btn_bg_obtain);
            llMan.setBackgroundResource(R.drawable.shape_select_man_btn_bg_lose);
            txtWoman.setTextColor(getResources().getColor(R.color.color_FFF));
            txtMan.setTextColor(getResources().getColor(R.color.color_333));
            imgMan.setImageResource(R.mipmap.ic_man_lose);
            imgWoman.setImageResource(R.mipmap.ic_woman_obtain);
        } else if (id == R.id.btn_confirm) {
            // The checks run in this order, and the first one that fails shows a toast and stops,
            // so only one message appears per tap.
            if (!workFragment.hasSelection()) {
                ToastUtils2.show(getContext(), "我现在是？");
                return;
            }
            if (!diplomaFragment.hasSelection()) {
                ToastUtils2.show(getContext(), "请选择学历");
                return;
            }
            if (!hasInterestSelected()) {
                ToastUtils2.show(getContext(), "请选择感兴趣的");
                return;
            }
            showLoading();
            // llMan is used only as a handler to post on. After 1000 ms the questionnaire is
            // flagged as done, and then showLoading2 runs.
            llMan.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserPrefs.getInstance().setQuestionnaireDone(true);
                    showLoading2();
                }
            }, 1000L);
        }
    }

    @Override
    public void finish() {
        // Closing this screen plays the bottom_silent and slide_bottom_out animations.
        super.finish();
        //动画结束
        overridePendingTransition(R.anim.bottom_silent, R.anim.slide_bottom_out);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        showLoading2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onNext() {
        // Index 1 is the diploma fragment, as laid out in initView.
        vpContent.setCurrentItem(1);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectedPosition records the last tapped item, even when that tap turns the item off.
        selectedPosition = position;
        List<?> items = adapter.getData();
        ((OptionItem) items.get(position)).setSelected(!((OptionItem) items.get(position)).isSelected());
        // The whole grid is redrawn, not only the tapped cell.
        adapter.notifyDataSetChanged();
    }

    /**
     * True while any item is selected. It reads the items' selected flags, not selectedPosition.
     */
    public boolean hasInterestSelected() {
        // This returns on the first selected item. An empty list gives false.
        for (OptionItem item : interestAdapter.getData()) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
