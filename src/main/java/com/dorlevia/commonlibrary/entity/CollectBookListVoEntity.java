/*
 * Plain data record for one book list: an id, a count, text, a cover URL and two flags. Public
 * fields are mirrored by getters and setters that read and write them directly, with no checks or
 * conversions.
 */
package com.dorlevia.commonlibrary.entity;

public class CollectBookListVoEntity {

    /**
     * bookListId is kept as a String rather than a number, so it is compared as text.
     */
    public String bookListId;
    public int bookNum;
    public String content;
    public String coverUrl;
    public String referralName;
    /**
     * rgb is stored as a raw string; nothing in this class parses or validates it.
     */
    public String rgb;
    public String title;
    public int type;
    /**
     * Both booleans default to false until set, and their getters use the is prefix that
     * bean-style tools expect for boolean properties.
     */
    public boolean delete;
    public boolean showLabel;

    public String getBookListId() {
        return bookListId;
    }

    public int getBookNum() {
        return bookNum;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getReferralName() {
        return referralName;
    }

    public String getRgb() {
        return rgb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setBookListId(String bookListId) {
        this.bookListId = bookListId;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setReferralName(String referralName) {
        this.referralName = referralName;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
