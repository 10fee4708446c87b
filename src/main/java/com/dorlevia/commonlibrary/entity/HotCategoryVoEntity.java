/*
 * Pairs a category name and a long id with one Goods4SearchListVoEntity holding its goods, all
 * exposed through public fields and accessors.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * @Description: 热门分类和商品实体
 */
public class HotCategoryVoEntity {

    public String hotCategoryName;
    public long hotCategoryId;
    public Goods4SearchListVoEntity goodsList;

    public String getHotCategoryName() {
        return hotCategoryName;
    }

    public void setHotCategoryName(String hotCategoryName) {
        this.hotCategoryName = hotCategoryName;
    }

    public long getHotCategoryId() {
        return hotCategoryId;
    }

    public void setHotCategoryId(long hotCategoryId) {
        this.hotCategoryId = hotCategoryId;
    }

    public Goods4SearchListVoEntity getGoodsList() {
        return goodsList;
    }

    /**
     * Assigns goodsList, the same field that getGoodsList returns.
     */
    public void setList(Goods4SearchListVoEntity goodsList) {
        this.goodsList = goodsList;
    }
}
