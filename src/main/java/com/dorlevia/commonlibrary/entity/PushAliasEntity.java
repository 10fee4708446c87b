/*
 * Carries a push alias, plus the notice type, order number and jump flag that go with a push
 * message, as public fields with plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 推送别名
 */
public class PushAliasEntity {
    /**
     * alias: "ss"
     * 说明：消息推送别名
     * noticeType: 1
     * 说明：消息类型（由业务方自定义 仅作传递）
     * orderNo: ""
     *  说明：订单号（由业务方自定义 仅作传递）
     * jump: true
     * 说明：是否跳转（true需要）
     */
    public String alias;
    public int noticeType;
    public String orderNo;
    /**
     * A primitive boolean that reads false until set; noticeType likewise reads 0.
     */
    public boolean jump;

    public String getAlias() {
        return alias;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isJump() {
        return jump;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
