/*
 * Holds a mobile number and an SMS code as two public String fields, with plain getters and
 * setters and no checks.
 */
package com.dorlevia.commonlibrary.entity;

public class AccountSmsParamEntity {
    public String mobileNo;
    public String smsCode;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
