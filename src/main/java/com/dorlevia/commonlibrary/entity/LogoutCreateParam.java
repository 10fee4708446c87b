/*
 * Holds a long logout reason id and an SMS code string, with plain accessors and no validation of
 * either.
 */
package com.dorlevia.commonlibrary.entity;

public class LogoutCreateParam {

    public long logoutReasonId;
    public String smsCode;

    public long getLogoutReasonId() {
        return logoutReasonId;
    }

    public void setLogoutReasonId(long logoutReasonId) {
        this.logoutReasonId = logoutReasonId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

}
