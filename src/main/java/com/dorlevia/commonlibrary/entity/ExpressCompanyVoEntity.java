/*
 * Serializable record of one express company holding a code, an id and a name, all Strings, each
 * read and written through its public field or accessors.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class ExpressCompanyVoEntity implements Serializable {

    public String companyCode;
    /**
     * companyId is a String, so it is compared as text, not numerically.
     */
    public String companyId;
    public String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
