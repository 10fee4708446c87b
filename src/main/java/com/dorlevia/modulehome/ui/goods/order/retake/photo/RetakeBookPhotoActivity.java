/*
 * Shows one retake booking whose photos were rejected: its title, cover image, failure reason,
 * reviewer remarks and the list of rejected images. The booking arrives as a serializable
 * RetakeBookEntity in getBundleExtras, and initWidget later builds the image list and calls
 * bindBookInfo to fill every view from that entity. getBundleExtras must therefore have stored the
 * entity before initWidget runs. ButterKnife binds the annotated views in onCreate, and the title
 * bar's back image is the only click this page acts on.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.R;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.RetakeBookEntity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.RetakeRejectCauseImageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.common.statusbar.StatusBarUtils;
import app.screenshot.GlideUtils;
import retake.placeholder.PlaceholderContract;
import retake.placeholder.PlaceholderPresenter;

import java.util.ArrayList;
import java.util.Arrays;

/***
 * 重取订单图片详情
 *
 */
@Route(path = "/home/home/group/booking/retake/photo/cause")
public class RetakeBookPhotoActivity extends MVPBaseActivity<PlaceholderContract.View2, PlaceholderPresenter> implements PlaceholderContract.View2, View.OnClickListener {
    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;

    @BindView(R2.id.iv_book_logo)
    public ImageView ivBookLogo;

    @BindView(R2.id.txt_book_title)
    public TextView tvBookTitle;

    @BindView(R2.id.txt_error_cause)
    public TextView tvErrorCause;

    @BindView(R2.id.tv_reject_cause)
    public TextView tvRejectCause;

    @BindView(R2.id.rv_images)
    public RecyclerView rvImages;

    @BindView(R2.id.sl_content)
    public NestedScrollView slContent;

    public RetakeBookEntity bookEntity;
    public RetakeRejectCauseImageAdapter imageAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        // Callers must put a RetakeBookEntity under "key_expert_book_item"; bindBookInfo reads
        // this field without a null check.
        bookEntity = (RetakeBookEntity) bundle.getSerializable("key_expert_book_item");

    }

    @Override
    public void initWidget() {
        StatusBarUtils.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.color_8F8).navigationBarColor(R.color.color_8F8).init();
        // R here refers to the common library, so resources of this module have to be written with
        // the full com.dorlevia.modulehome.R name.
        imageAdapter = new RetakeRejectCauseImageAdapter(com.dorlevia.modulehome.R.layout.item_retake_reject_image);
        rvImages.setLayoutManager(new LinearLayoutManager(getContext()));
        rvImages.setAdapter(imageAdapter);
        bindBookInfo();
    }

    /**
     * Copies the entity into the views, turns the check image text into a list of image entries
     * for the adapter, then scrolls back to the top.
     */
    private void bindBookInfo() {
        tvBookTitle.setText(bookEntity.getBookTitle());
        // A null or empty failure description leaves only the label text, never the word "null".
        tvErrorCause.setText("未通的原因：" + (TextUtils.isEmpty(bookEntity.getFailDesc()) ? "" : bookEntity.getFailDesc()));
        GlideUtils.loadImage(getContext(), bookEntity.getBookImgUrl(), ivBookLogo);
        tvRejectCause.setText(bookEntity.getCheckRemarkList());
        // Null image text becomes "" here so the replace and split chain below always has a string
        // to work on.
        if (TextUtils.isEmpty(bookEntity.getCheckImgList())) {
            bookEntity.setCheckImgList("");
        }
        // Treats the text as a JSON-style string array: brackets and double quotes are removed and
        // the rest is split on commas, so ["a.jpg","b.jpg"] becomes a.jpg and b.jpg; any spaces
        // after commas stay in the entries.
        String val[] = bookEntity.getCheckImgList().replace("[", "").replace("]", "").replace("\"", "").split(",");
        // "".split(",") yields one empty element, so empty input is turned into an empty array and
        // the adapter shows no rows instead of one blank image.
        if (val.length == 1 && val[0].isEmpty()) {
            val = new String[0];
        }
        // Copied into a resizable ArrayList rather than handing over the fixed-size list that
        // Arrays.asList returns.
        imageAdapter.setList(new ArrayList<>(Arrays.asList(val)));
        imageAdapter.notifyDataSetChanged();
        // Posted 100 ms later so the scroll runs after the new text and list rows have been laid
        // out, leaving the NestedScrollView at its top.
        tvRejectCause.postDelayed(new Runnable() {
            @Override
            public void run() {
                slContent.scrollTo(0, 0);
            }
        }, 100);
    }

    @Override
    public void initTitle() {
        ptvTitle.setTxtTitle(getResources().getString(com.dorlevia.modulehome.R.string.home_retake_photo_title));
    }

    @Override
    public int getLayoutId() {
        return com.dorlevia.modulehome.R.layout.activity_retake_book_photo;
    }

    @Override
    public void initListener() {
        // Taps on the title view's image come back to onClick below.
        ptvTitle.setImgListener(this);
        ptvTitle.setImgBack(com.dorlevia.modulehome.R.mipmap.ic_back);
    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == com.dorlevia.modulehome.R.id.img_back) {
            closePage();
        }
        // Click tracking runs after the branch for every click, whether or not it was the back
        // image.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
