/*
 * Describes one received book in a recovery order. It holds the review status, image, barcode,
 * SPU, title, inspection notes, failure reason and time, detail and order numbers, estimated and
 * final prices, and a local selection flag. It implements Serializable, so every non-transient
 * field takes part in Java object serialization. For that to succeed, the Object-typed price
 * fields must hold serializable values at runtime.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

/**
 * 收件的书籍实体
 */
public class RetakeBookEntity implements Serializable {

    /**
     * "backStatus": 0,//渠道审核状态(0:待检，1:合格,2：问题书)
     * "bookImgUrl": "淘气包马小跳作文提升课 四年级",//书籍图片地址
     * "bookNo": "淘气包马小跳作文提升课 四年级",//书籍条形码
     * "bookSpuNo": "淘气包马小跳作文提升课 四年级",//商品SPU 仅做标记
     * "bookTitle": "淘气包马小跳作文提升课 四年级",//书籍名称
     * "checkImgList": "淘气包马小跳作文提升课 四年级",//验货图片
     * "checkRemarkList": "淘气包马小跳作文提升课 四年级",//验货说明
     * "failDesc": "淘气包马小跳作文提升课 四年级",//审核失败原因
     * "failTime": "2018-39-08 00:00:00",//审核失败时间
     * "orderDetailId": "1533746376124",//书籍详情编码
     * "prePrice": "",//订单预估价
     * "recoverOrderNo": "154074072787894272",//订单编号
     * "sumPrice": "",//实际成交价
     */
    public Integer backStatus;
    public String bookImgUrl;
    public String bookNo;
    public String bookSpuNo;
    public String bookTitle;
    /**
     * checkImgList and checkRemarkList are single Strings, not collections; this class does not
     * split them into items.
     */
    public String checkImgList;
    public String checkRemarkList;
    public String failDesc;
    /**
     * failTime is plain text that this class never parses or validates.
     */
    public String failTime;
    public String orderDetailId;
    /**
     * prePrice and sumPrice are Object because the sample shows them as empty strings; check the
     * runtime type before treating either as a number.
     */
    public Object prePrice;
    public String recoverOrderNo;
    public Object sumPrice;
    /**
     * Unlike the flag in PayChannelListEntity, isSelect is not transient, so Java serialization
     * carries it along with the data. Its accessors isSelect and setSelect make the bean property
     * select.
     */
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns an Integer that may be null. Unboxing it to int, for example to compare it with 0,
     * throws NullPointerException when the status is absent.
     */
    public Integer getBackStatus() {
        return backStatus;
    }

    public String getBookImgUrl() {
        return bookImgUrl;
    }

    public String getBookNo() {
        return bookNo;
    }

    public String getBookSpuNo() {
        return bookSpuNo;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getCheckImgList() {
        return checkImgList;
    }

    public String getCheckRemarkList() {
        return checkRemarkList;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public String getFailTime() {
        return failTime;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public Object getPrePrice() {
        return prePrice;
    }

    public String getRecoverOrderNo() {
        return recoverOrderNo;
    }

    public Object getSumPrice() {
        return sumPrice;
    }

    public void setBackStatus(Integer backStatus) {
        this.backStatus = backStatus;
    }

    public void setBookImgUrl(String bookImgUrl) {
        this.bookImgUrl = bookImgUrl;
    }

    public void setBookNo(String bookNo) {
        this.bookNo = bookNo;
    }

    public void setBookSpuNo(String bookSpuNo) {
        this.bookSpuNo = bookSpuNo;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCheckImgList(String checkImgList) {
        this.checkImgList = checkImgList;
    }

    public void setCheckRemarkList(String checkRemarkList) {
        this.checkRemarkList = checkRemarkList;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFailTime(String failTime) {
        this.failTime = failTime;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPrePrice(Object prePrice) {
        this.prePrice = prePrice;
    }

    public void setRecoverOrderNo(String recoverOrderNo) {
        this.recoverOrderNo = recoverOrderNo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSumPrice(Object sumPrice) {
        this.sumPrice = sumPrice;
    }
}
