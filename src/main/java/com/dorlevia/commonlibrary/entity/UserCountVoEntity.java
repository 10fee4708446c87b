/*
 * Holds three user counters, for coupons, footprints and collected goods, each an int that
 * defaults to zero and is reachable by field or accessor.
 */
package com.dorlevia.commonlibrary.entity;

public class UserCountVoEntity {
    public int couponCount;
    public int footprintCount;
    public int goodsCollectCount;

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getFootprintCount() {
        return footprintCount;
    }

    public void setFootprintCount(int footprintCount) {
        this.footprintCount = footprintCount;
    }

    public int getGoodsCollectCount() {
        return goodsCollectCount;
    }

    public void setGoodsCollectCount(int goodsCollectCount) {
        this.goodsCollectCount = goodsCollectCount;
    }
}
