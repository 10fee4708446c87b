/*
 * Holds an account string, an integer registration type, a captcha and a password as public fields
 * with plain getters and setters. No values are checked.
 */
package com.dorlevia.commonlibrary.entity;

public class AccountRegParamEntity {
    public String account;
    /**
     * Because this is a primitive int, an unset registration type reads 0 rather than null.
     */
    public int accountRegType;
    public String captcha;
    public String password;

    public String getAccount() {
        return account;
    }

    public int getAccountRegType() {
        return accountRegType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountRegType(int accountRegType) {
        this.accountRegType = accountRegType;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
