/*
 * Carries one post record with its author, counters, topic and timestamps as public fields plus
 * getters and setters. The class implements Serializable, so a whole post can go through Java
 * serialization. Ids are longs and counters are ints, so any value the sender leaves out reads 0.
 * The two flags, anonymous and support, read false and use is-prefixed getters.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class BbsPostDtoEntity implements Serializable{

    /**
     * When true, a display layer has this flag to act on; the creator fields below are still
     * stored as given, since nothing here clears or masks them.
     */
    public boolean anonymous;
    public String content;
    /**
     * createdTime is a long, while updatedTime is a String. The two times cannot be compared until
     * one of them is converted.
     */
    public long createdTime;
    public String creatorHeadImgUrl;
    public long creatorId;
    public String creatorNickName;
    /**
     * floor is a plain int, and nothing here assigns it or checks that it is unique within a
     * topic.
     */
    public int floor;
    public int opposeNum;
    /**
     * parentId is a primitive long. A post whose parent was never set cannot be told from one
     * whose parent id is 0 by this field alone.
     */
    public long parentId;
    public long postId;
    public int replyNum;
    public int score;
    public int status;
    /**
     * This is a primitive boolean, so an unset value reads false. Its getter is isSupport rather
     * than getSupport.
     */
    public boolean support;
    /**
     * The support and oppose counts are stored as given. Nothing here keeps them consistent with
     * the support flag or with replyNum.
     */
    public int supportNum;
    public long targetId;
    public String title;
    public long topicId;
    public String updatedTime;
    public long updatorId;
    /**
     * The topic name and type were added after the other fields. Their getters and setters sit at
     * the end of the class, and topicType reads 0 until set.
     */
    public String topicName;
    public int topicType;

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreatorHeadImgUrl() {
        return creatorHeadImgUrl;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getCreatorNickName() {
        return creatorNickName;
    }

    public int getFloor() {
        return floor;
    }

    public int getOpposeNum() {
        return opposeNum;
    }

    public long getParentId() {
        return parentId;
    }

    public long getPostId() {
        return postId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public long getUpdatorId() {
        return updatorId;
    }

    /**
     * The boolean getters use the is prefix, which the JavaBeans convention recognises for
     * primitive boolean properties.
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isSupport() {
        return support;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorHeadImgUrl(String creatorHeadImgUrl) {
        this.creatorHeadImgUrl = creatorHeadImgUrl;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * Stores the update time as text exactly as given. No format is checked, unlike createdTime's
     * numeric form.
     */
    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatorId(long updatorId) {
        this.updatorId = updatorId;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Stores any int. The meanings of topic type values are not defined in this class.
     */
    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

}
