/*
 * Holds one record that ties a goodsId and a groupBuyId to a pinkId, with a count and a status
 * flag, through plain getters and setters and no logic.
 */
package com.dorlevia.commonlibrary.entity;

public class OpsGroupInfoDtoEntity {


    /**
     * goodsId : 1027652191
     * groupBuyId : 359
     * num : 2
     * pinkId : 126
     * status : false
     */

    public long goodsId;
    /**
     * groupBuyId is a String while goodsId above is a primitive long, so only groupBuyId can be
     * null.
     */
    public String groupBuyId;
    public int num;
    public int pinkId;
    public boolean status;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public int getNum() {
        return num;
    }

    public int getPinkId() {
        return pinkId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPinkId(int pinkId) {
        this.pinkId = pinkId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
