/*
 * Holds a flag string and a long goods id as public fields with plain getters and setters.
 */
package com.dorlevia.commonlibrary.entity;

public class AppointmentBodyEntity {
    public String flag;
    /**
     * This is a primitive long, so it reads 0 until set and is never null.
     */
    public long seckillGoodsId;

    public String getFlag() {
        return flag;
    }

    public long getSeckillGoodsId() {
        return seckillGoodsId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSeckillGoodsId(long seckillGoodsId) {
        this.seckillGoodsId = seckillGoodsId;
    }
}
