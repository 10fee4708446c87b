/*
 * Carries a long post id and a boolean flag, reachable through public fields or accessors; the
 * flag starts false.
 */
package com.dorlevia.commonlibrary.entity;

public class LikeParamEntity {

    public long postId;
    public boolean flag;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
