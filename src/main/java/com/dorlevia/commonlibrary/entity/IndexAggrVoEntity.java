/*
 * Bundles three values: a list of banner items, a Goods4SearchListVoEntity of hot goods and a list
 * of SectionVoEntity sections. Each is stored and returned as given through public fields and
 * accessors.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

/**
 * @Description: 首页聚合数据实体
 */
public class IndexAggrVoEntity {

    public List<BannerItemVoEntity> bannerList;
    public Goods4SearchListVoEntity hotGoodsPageList;

    public List<BannerItemVoEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerItemVoEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public Goods4SearchListVoEntity getHotGoodsPageList() {
        return hotGoodsPageList;
    }

    public void setHotGoodsPageList(Goods4SearchListVoEntity hotGoodsPageList) {
        this.hotGoodsPageList = hotGoodsPageList;
    }

    /**
     * Declared below the other accessors but otherwise like the other fields; it is null until
     * setSectionList is called.
     */
    public List<SectionVoEntity> sectionList;

    public List<SectionVoEntity> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionVoEntity> sectionList) {
        this.sectionList = sectionList;
    }
}
