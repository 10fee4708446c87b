package coupon;

import com.dorlevia.commonlibrary.entity.Coupon4ListVoEntity;

import common.mvp.MvpPresenter;
import common.mvp.MvpView;

import java.util.List;

/**
 * 优惠券
 */
public class CouponContract {
    /**
     * Coupons are paged per use state; refresh restarts at page one, and loadMore asks for the
     * following page.
     */
    public interface Presenter extends MvpPresenter<View2> {
        /**
         * 加载优惠券汇总信息
         */
        void loadSummary();

        /**
         * 刷新优惠券记录
         *
         * @param useState 使用状态
         */
        void refreshCoupons(int useState);

        /**
         * 加载优惠券记录
         *
         * @param useState 使用状态
         */
        void loadMoreCoupons(int useState);
    }

    /**
     * The refresh argument is true for first-page results and false for later pages.
     */
    public interface View2 extends MvpView {
        /**
         * 显示优惠券汇总信息
         *
         * @param summary 汇总信息
         */
        void showSummary(String summary);

        /**
         * 显示优惠券记录
         *
         * @param dataList 记录列表集合
         */
        void showCoupons(List<Coupon4ListVoEntity> dataList, boolean refresh);

        /**
         * 显示优惠券记录为空
         *
         * @param refresh 是否为刷新数据
         */
        void showEmptyState(boolean refresh);
    }
}
