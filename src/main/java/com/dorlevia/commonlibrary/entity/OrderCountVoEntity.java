package com.dorlevia.commonlibrary.entity;

/**
 * 订单各数量状态
 */
public class OrderCountVoEntity {
    /**
     * unPaidCount : 2
     * waitReceivingCount : 1
     */

    public int unPaidCount;
    public int waitReceivingCount;

    /**
     * Both counts are primitive ints, so a missing count reads as zero orders.
     */
    public int getUnPaidCount() {
        return unPaidCount;
    }

    public int getWaitReceivingCount() {
        return waitReceivingCount;
    }

    public void setUnPaidCount(int unPaidCount) {
        this.unPaidCount = unPaidCount;
    }

    public void setWaitReceivingCount(int waitReceivingCount) {
        this.waitReceivingCount = waitReceivingCount;
    }
}
