/*
 * Describes one return reason with an id, a title, a reasons text and a select flag, all as public
 * fields with plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

public class ReturnReasonVoEntity {

    public String reasonId;
    public String reasons;
    public String title;
    /**
     * Not derived from any other field; it reads false until setSelect(true) is called.
     */
    public boolean select;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasons() {
        return reasons;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
