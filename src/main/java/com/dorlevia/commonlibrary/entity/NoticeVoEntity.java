/*
 * Holds one notice: content, title and extras strings, a long id, an int type, a read flag, a long
 * creation time and a string read time. All fields have plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * @Description: 消息实体
 */
public class NoticeVoEntity {

    public String content;
    /**
     * Stored as a long while readTime is a String, so the two times need different handling when
     * compared or displayed.
     */
    public long createdTime;
    public String extras;
    public boolean isRead;
    public long noticeId;
    public int noticeType;
    public String readTime;
    public String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * The getter repeats the is prefix because the field is itself named isRead, so JavaBeans
     * introspection sees a property called isRead.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
