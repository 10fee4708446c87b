/*
 * Describes one group-buy listing: time-window strings, goods identity, stock and sales counts,
 * BigDecimal prices, image strings, a nested list of GroupInfoVoEntity entries and a show flag.
 * Every field is public, and its getter and setter store or return it unchanged, so the class does
 * no validation, copying or derivation. Callers can reach the same state through the fields or
 * through the accessors.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.List;

public class GroupListEntity {

    /**
     * Both time bounds are plain strings; nothing here checks that the start comes before the end.
     */
    public String endTime;
    public String startTime;
    public String groupBuyId;
    public String goodsId;
    public int sales;
    public String mainPic;
    public int stock;
    /**
     * Prices use BigDecimal, so compare them with compareTo rather than equals, because equals
     * also compares scale (2.0 and 2.00 are not equal).
     */
    public BigDecimal price;
    public String title;
    public int people;
    public String images;
    public BigDecimal oldPrice;
    /**
     * Null until assigned; the setter stores the caller's list reference, so later changes to that
     * list show through the getter.
     */
    public List<GroupInfoVoEntity> groupInfoVoList;
    public int goodsCategoryId;
    /**
     * Starts false until set.
     */
    public boolean show;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public List<GroupInfoVoEntity> getGroupInfoVoList() {
        return groupInfoVoList;
    }

    public void setGroupInfoVoList(List<GroupInfoVoEntity> groupInfoVoList) {
        this.groupInfoVoList = groupInfoVoList;
    }

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
