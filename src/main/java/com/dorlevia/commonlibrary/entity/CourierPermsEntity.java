/*
 * Groups eight String values, com, from, num, order, phone, resultv2, show and to, each with a
 * getter and setter that touch only its own field.
 */
package com.dorlevia.commonlibrary.entity;

public class CourierPermsEntity {

    public String com;
    public String from;
    /**
     * num and phone are Strings, so leading zeros and symbols such as + are kept exactly as given.
     */
    public String num;
    public String order;
    public String phone;
    /**
     * resultv2 and show are plain strings too; any flag or number meaning they carry must be
     * parsed by the caller.
     */
    public String resultv2;
    public String show;
    public String to;

    public String getCom() {
        return com;
    }

    public String getFrom() {
        return from;
    }

    public String getNum() {
        return num;
    }

    public String getOrder() {
        return order;
    }

    public String getPhone() {
        return phone;
    }

    public String getResultv2() {
        return resultv2;
    }

    public String getShow() {
        return show;
    }

    public String getTo() {
        return to;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResultv2(String resultv2) {
        this.resultv2 = resultv2;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
