/*
 * Groups the promotions attached to goods: a coupon whose type T the caller picks, a group-buy
 * detail and a seckill object. Each is an independent reference that stays null until set.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 促销实体
 */
public class PromotionVoEntity<T> {
    /**
     * {
     *     "coupon":"优惠券                    优惠券详情对象",
     *     "groupBuy":"团购                    GroupBuyDetailVoEntity 团购详情对象（主表）",
     *     "seckill":"秒杀                    SecondKillVoEntity 秒杀信息对象",
     * }
     */
    public T coupon;
    /**
     * Unlike coupon, groupBuy and seckill have fixed types, so T affects only the coupon
     * accessors.
     */
    public GroupBuyDetailVoEntity groupBuy;
    public SecondKillVoEntity seckill;

    public T getCoupon() {
        return coupon;
    }

    public GroupBuyDetailVoEntity getGroupBuy() {
        return groupBuy;
    }

    public SecondKillVoEntity getSeckill() {
        return seckill;
    }

    public void setCoupon(T coupon) {
        this.coupon = coupon;
    }

    public void setGroupBuy(GroupBuyDetailVoEntity groupBuy) {
        this.groupBuy = groupBuy;
    }

    public void setSeckill(SecondKillVoEntity seckill) {
        this.seckill = seckill;
    }
}
