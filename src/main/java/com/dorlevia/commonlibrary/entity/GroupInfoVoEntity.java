/*
 * Holds one participant entry in a group: buyer, order and display strings plus two int values.
 * Every field is public, and its getter and setter store or return it unchanged.
 */
package com.dorlevia.commonlibrary.entity;

public class GroupInfoVoEntity {

    public String avatar;
    public String buyerId;
    /**
     * Kept as a String, so any parsing or comparing of the time is left to callers; it is null
     * until set.
     */
    public String endTime;
    public String nickname;
    public String orderId;
    public String groupOrderId;
    /**
     * Both int fields default to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int groupInfoId;
    public int people;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public int getGroupInfoId() {
        return groupInfoId;
    }

    public void setGroupInfoId(int groupInfoId) {
        this.groupInfoId = groupInfoId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }
}
