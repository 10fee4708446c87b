/*
 * Carries a long target id and a boolean flag, which default to 0 and false, exposed through
 * public fields and bean accessors.
 */
package com.dorlevia.commonlibrary.entity;

public class CollectCreateParam {
    public long targetId;

    public boolean flag;

    public long getTargetId() {
        return targetId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
