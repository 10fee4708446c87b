/*
 * Carries one group-buy record: the goods and category it applies to, the number of people, price,
 * quota, stock and sales counts, its start and end times, a status and audit fields. It is a plain
 * data holder with a getter and setter for each public field and no logic, so any check between
 * these values, such as stock against sales, happens outside this class.
 */
package com.dorlevia.commonlibrary.entity;

public class OpsGroupBuyDtoEntity {

    /**
     * Timestamps in this class are kept as strings, so their format is whatever the sender
     * supplied, and they compare correctly only after parsing.
     */
    public String createdTime;
    /**
     * creatorId is a String while updatorId is an int, so the two audit ids cannot be compared
     * without converting one of them.
     */
    public String creatorId;
    /**
     * effectiveTime is an int while startTime and endTime are strings, so it cannot be compared
     * with them directly.
     */
    public int effectiveTime;
    public String endTime;
    public int goodsCategoryId;
    public String goodsId;
    public String groupBuyId;
    public int people;
    /**
     * price is an int, not a decimal type, so a fractional amount cannot be held in it.
     */
    public int price;
    public int quota;
    public String remark;
    public int sales;
    public int singleNum;
    public String startTime;
    /**
     * status is a bare int code with no range enforced here, and it reads 0 until set.
     */
    public int status;
    public int stock;
    public String title;
    public String updatedTime;
    public int updatorId;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public int getPeople() {
        return people;
    }

    public int getPrice() {
        return price;
    }

    public int getQuota() {
        return quota;
    }

    public String getRemark() {
        return remark;
    }

    public int getSales() {
        return sales;
    }

    public int getSingleNum() {
        return singleNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public int getUpdatorId() {
        return updatorId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSingleNum(int singleNum) {
        this.singleNum = singleNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatorId(int updatorId) {
        this.updatorId = updatorId;
    }
}
