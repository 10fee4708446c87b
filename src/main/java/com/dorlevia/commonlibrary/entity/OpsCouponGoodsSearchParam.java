/*
 * Holds the request body for a paged coupon goods search. It carries a page number and size, an
 * empty offset object, and a nested params object with the coupon, keyword and range filters.
 * Every field is public and also has a getter and setter, so a serializer may reach the values
 * either way.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 优惠券商品搜索参数
 */

public class OpsCouponGoodsSearchParam {


    public OffsetBean offset;
    public int pageNum;
    public int pageSize;
    public ParamsBean params;

    public OffsetBean getOffset() {
        return offset;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setOffset(OffsetBean offset) {
        this.offset = offset;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Declares no members, so when it is set it serializes as an empty object and adds nothing
     * else to the request.
     */
    public static class OffsetBean {
    }

    public static class ParamsBean {
        /**
         * couponId : 0
         * keyword : string
         * rangeType : 0
         */

        public String couponId;
        public String keyword;
        /**
         * Plain int, so a range type that was never set reads as 0 rather than null.
         */
        public int rangeType;

        public String getCouponId() {
            return couponId;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getRangeType() {
            return rangeType;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }
    }
}
