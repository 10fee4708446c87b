/*
 * Gathers a current id, a paginated goods object, a server time string and a list of time-line
 * entries. The fields are public with plain accessors, and none is derived from another.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class SecKillTimeLineDetailsVoEntity {

    /**
     * Same int type as secKillId in SecKillTimeLineListEntity, so the two can be compared with ==;
     * an unset value reads 0.
     */
    public int currentSecKillId;
    /**
     * Typed SecKillGoodsVoEntity despite the field name, and null until set.
     */
    public SecKillGoodsVoEntity pagination;
    public String serverTime;
    public List<SecKillTimeLineListEntity> secKillTimeLineList;

    public int getCurrentSecKillId() {
        return currentSecKillId;
    }

    public SecKillGoodsVoEntity getPagination() {
        return pagination;
    }

    public List<SecKillTimeLineListEntity> getSecKillTimeLineList() {
        return secKillTimeLineList;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setCurrentSecKillId(int currentSecKillId) {
        this.currentSecKillId = currentSecKillId;
    }

    public void setPagination(SecKillGoodsVoEntity pagination) {
        this.pagination = pagination;
    }

    public void setSecKillTimeLineList(List<SecKillTimeLineListEntity> secKillTimeLineList) {
        this.secKillTimeLineList = secKillTimeLineList;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
