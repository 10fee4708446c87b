/*
 * Bundles a category version number, two default category ids, a PageEntity and two category
 * lists, all public with unchecked accessors.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class GoodsCategoryAggrVoEntity {

    /**
     * catVersion is an int copied in and out unchanged, and nothing here compares versions.
     */
    public int catVersion;
    /**
     * The default ids are primitive longs, so an unset default reads as 0.
     */
    public long defLv1CatId;
    public long defLv2CatId;
    public PageEntity page;
    /**
     * The list getters return the stored lists themselves, and both lists are null until set.
     */
    public List<Lv1CatsEntity> lv1Cats;
    public List<Lv2CatsEntity> lv2Cats;

    public int getCatVersion() {
        return catVersion;
    }

    public void setCatVersion(int catVersion) {
        this.catVersion = catVersion;
    }

    public long getDefLv1CatId() {
        return defLv1CatId;
    }

    public void setDefLv1CatId(long defLv1CatId) {
        this.defLv1CatId = defLv1CatId;
    }

    public long getDefLv2CatId() {
        return defLv2CatId;
    }

    public void setDefLv2CatId(long defLv2CatId) {
        this.defLv2CatId = defLv2CatId;
    }

    public PageEntity getPage() {
        return page;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    public List<Lv1CatsEntity> getLv1Cats() {
        return lv1Cats;
    }

    public void setLv1Cats(List<Lv1CatsEntity> lv1Cats) {
        this.lv1Cats = lv1Cats;
    }

    public List<Lv2CatsEntity> getLv2Cats() {
        return lv2Cats;
    }

    public void setLv2Cats(List<Lv2CatsEntity> lv2Cats) {
        this.lv2Cats = lv2Cats;
    }
}
