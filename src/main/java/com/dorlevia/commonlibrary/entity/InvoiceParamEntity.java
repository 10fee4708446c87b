/*
 * Holds invoice details: a long id, two int codes, a title, a tax number, a group of string fields
 * for a VAT invoice, and a select flag. Each field is public and has a getter and setter that pass
 * the value through unchanged. Because the class implements Serializable, instances can go through
 * Java object serialization, which requires any field type added later to be serializable too.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class InvoiceParamEntity implements Serializable {

    /**
     * 是否增值税发票
     */
    public int isVat;
    /**
     * 增值税发票信息: 纳税人识别号
     */
    public String taxNo;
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
     * 是否选中，默认不选中
     */
    public boolean select;

    /**
     * The invoiceId accessors sit above the field's declaration, which Java allows because fields
     * are class members, not local variables.
     */
    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Starts at 0 until set, so an unassigned id reads the same as an id of 0.
     */
    public long invoiceId;

    /**
     * Returns an int code, not a boolean; nothing here limits which values may be stored.
     */
    public int getIsVat() {
        return isVat;
    }

    public void setIsVat(int isVat) {
        this.isVat = isVat;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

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

    /**
     * The select flag starts false from the Java default, because no constructor here sets it.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
