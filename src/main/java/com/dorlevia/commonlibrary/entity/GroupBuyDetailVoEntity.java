/*
 * Holds three values for a group buy: an id string, a BigDecimal price and a flag. Each is a
 * public field that a getter and setter also read and write, with no checks.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class GroupBuyDetailVoEntity {

    public String groupBuyId;
    public BigDecimal groupBuyPrice;
    /**
     * Starts false until set, while the two reference fields start as null.
     */
    public boolean joinGroupBuy;

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public BigDecimal getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(BigDecimal groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public boolean isJoinGroupBuy() {
        return joinGroupBuy;
    }

    public void setJoinGroupBuy(boolean joinGroupBuy) {
        this.joinGroupBuy = joinGroupBuy;
    }
}
