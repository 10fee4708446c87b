/*
 * Holds an account string, an integer login type and a password string. Callers can read the
 * public fields directly or through plain getters and setters, and nothing here validates or
 * transforms them.
 */
package com.dorlevia.commonlibrary.entity;

public class AccountPwdParamEntity {
    public String account;
    public int accountLoginType;
    public String password;

    public String getAccount() {
        return account;
    }

    public int getAccountLoginType() {
        return accountLoginType;
    }

    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountLoginType(int accountLoginType) {
        this.accountLoginType = accountLoginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
