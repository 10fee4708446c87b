/*
 * Carries the same VAT invoice fields as InvoiceParamEntity but without the tax number, the id and
 * the select flag, and it does not implement Serializable. Each public field has a getter and
 * setter that pass values through unchanged.
 */
package com.dorlevia.commonlibrary.entity;

public class InvoiceParamTwoEntity {

    /**
     * 是否增值税发票
     */
    public int isVat;
    /**
     * 抬头类型
     */
    public int taxType;
    /**
     * 发票抬头
     */
    public String title;
    /**
     * 增值税发票信息: 银行账户
     */
    public String vatBankAccount;
    /**
     * 增值税发票信息:开户银行
     */
    public String vatBankName;
    /**
     * 增值税发票信息:公司地址
     */
    public String vatCompanyAddress;
    /**
     * 增值税发票信息:公司名称
     */
    public String vatCompanyName;
    /**
     * 增值税发票信息:电子邮箱
     */
    public String vatEmail;
    /**
     * 增值税发票信息:公司电话
     */
    public String vatTelphone;

    /**
     * isVat and taxType are ints with no range check, so any code a caller sets is stored and
     * returned as is.
     */
    public int getIsVat() {
        return isVat;
    }

    public void setIsVat(int isVat) {
        this.isVat = isVat;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    /**
     * All string fields stay null until set, and no setter trims or checks its argument.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVatBankAccount() {
        return vatBankAccount;
    }

    public void setVatBankAccount(String vatBankAccount) {
        this.vatBankAccount = vatBankAccount;
    }

    public String getVatBankName() {
        return vatBankName;
    }

    public void setVatBankName(String vatBankName) {
        this.vatBankName = vatBankName;
    }

    public String getVatCompanyAddress() {
        return vatCompanyAddress;
    }

    public void setVatCompanyAddress(String vatCompanyAddress) {
        this.vatCompanyAddress = vatCompanyAddress;
    }

    public String getVatCompanyName() {
        return vatCompanyName;
    }

    public void setVatCompanyName(String vatCompanyName) {
        this.vatCompanyName = vatCompanyName;
    }

    public String getVatEmail() {
        return vatEmail;
    }

    public void setVatEmail(String vatEmail) {
        this.vatEmail = vatEmail;
    }

    public String getVatTelphone() {
        return vatTelphone;
    }

    public void setVatTelphone(String vatTelphone) {
        this.vatTelphone = vatTelphone;
    }


}
