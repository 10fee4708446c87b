/*
 * Describes one recommended goods item: ids, title, main picture, two prices, counts for people,
 * sales and stock, and a group-buy id. The current price is a BigDecimal while oldPrice is a
 * double, so comparing the two needs a conversion first. Every field is public and has a getter
 * and setter.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class TodayRecommendEntity {

    public int goodsCategoryId;
    public String goodsId;
    public String mainPic;
    /**
     * A double default of 0.0 is indistinguishable from a real zero old price.
     */
    public double oldPrice;
    public int people;
    public BigDecimal price;
    public int sales;
    public int stock;
    public String title;
    /**
     * Its getter and setter are placed after the other accessors, but they behave the same way as
     * the rest.
     */
    public String groupBuyId;

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMainPic() {
        return mainPic;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getPeople() {
        return people;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null when the item carries no group-buy id.
     */
    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }
}
