/*
 * Recovery order record with order numbers, prices, counts, state, time strings and ids, plus a
 * list of items built through the OrderItemListBean constructor.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.ArrayList;
import java.util.List;

public class CreateRecoverOrderEntity {

    public String recoveryOrderNo;

    /**
     * Numbers use wrapper types, so a missing value is null rather than 0, and unboxing a null
     * into an int or long throws NullPointerException.
     */
    public Integer orderSumPrice;

    public Double orderPrePrice;

    public Integer bookCount;

    public Integer orderState;

    public String createTime;

    public String completeTime;

    public String orderRemark;

    public String updoorTimeStart;

    public String updoorTimeEnd;

    public Integer orderId;

    public Long addressId;

    public Long userId;

    public String myjOrderNo;

    /**
     * updoor_time is a separate String from updoorTimeStart and updoorTimeEnd; nothing here fills
     * one from the others.
     */
    public String updoor_time;

    public List<OrderItemListBean> orderItemList;

    public static class OrderItemListBean {
        public String bookNo;
        public String bookImgUrl;
        public String author;
        public Integer backStatus;
        public String isSuit;
        public String binding;
        public String originalPrice;
        public ArrayList<IsbnInfoEntity.RecyclePriceEntity> recyclePriceList;
        public String bookTitle;
        public String bookSpuNo;


        /**
         * Only this ten-argument constructor is declared, and bookTitle comes fourth, after author
         * and before backStatus, unlike the field order, so positional arguments must follow this
         * signature; recyclePriceList is stored by reference.
         */
        public OrderItemListBean(String bookNo, String bookImgUrl, String author, String bookTitle, Integer backStatus, String isSuit,
                                 String binding, String originalPrice, ArrayList<IsbnInfoEntity.RecyclePriceEntity> recyclePriceList,
                                 String bookSpuNo) {
            this.bookNo = bookNo;
            this.bookImgUrl = bookImgUrl;
            this.author = author;
            this.bookTitle = bookTitle;
            this.backStatus = backStatus;
            this.isSuit = isSuit;
            this.binding = binding;
            this.originalPrice = originalPrice;
            this.recyclePriceList = recyclePriceList;
            this.bookSpuNo = bookSpuNo;
        }
    }
}
