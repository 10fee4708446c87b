package com.dorlevia.modulehome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * ClassName:HomeBottomBannerAdapter
 * Description:首页底部广告轮播
 */
public class HomeBottomBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	/**
	 * @param layoutResId The layout resource id of each item.
	 * @param data        The items to show
	 */
	public HomeBottomBannerAdapter(int layoutResId, @Nullable List<String> data) {
		// The strings only set the row count, because convert binds nothing.
		super(layoutResId, data);
	}

	@Override
	public void convert(BaseViewHolder helper, String item) {

	}
}
