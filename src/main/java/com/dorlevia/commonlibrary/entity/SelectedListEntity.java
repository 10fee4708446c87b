/*
 * Groups one timestamp, a page of hot items and a list of today's recommendations into a single
 * response object, with each part reachable by field or accessor.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class SelectedListEntity {

    public long now;
    public HotPageListEntity pageList;
    /**
     * Left null until set; no empty list is created by default.
     */
    public List<TodayRecommendEntity> todayRecommendList;

    public long getNow() {
        return now;
    }

    public HotPageListEntity getPageList() {
        return pageList;
    }

    public List<TodayRecommendEntity> getTodayRecommendList() {
        return todayRecommendList;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setPageList(HotPageListEntity pageList) {
        this.pageList = pageList;
    }

    public void setTodayRecommendList(List<TodayRecommendEntity> todayRecommendList) {
        this.todayRecommendList = todayRecommendList;
    }

}
