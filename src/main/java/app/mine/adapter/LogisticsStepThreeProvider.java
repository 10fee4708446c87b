package app.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.modulemine.R;

import f.f.a.c.a.w.a;
import app.mine.model.Logistics;

import n.e.a.d_2;

/**
 * 物流信息列表中类型为2的item provider
 * </p>
 */
public class LogisticsStepThreeProvider extends a<Logistics.Step> {

    @Override
    public void c(@d_2 BaseViewHolder helper, Logistics.Step item) {
        helper.setText(R.id.txt_pro, item.getProduct());
        helper.setText(R.id.txt_time, item.getTime());
    }

    @Override
    public int j() {
        return 2;
    }

    @Override
    public int k() {
        return R.layout.item_logistics_three;
    }
}
