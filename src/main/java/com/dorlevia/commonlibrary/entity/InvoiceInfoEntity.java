/*
 * Pairs a string index with a list of InvoiceParamEntity values. The only constructor takes both,
 * so callers must supply them at creation.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class InvoiceInfoEntity {

    public List<InvoiceParamEntity> invoiceParamEntities;
    public String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }


    /**
     * Stores the given list reference directly, so the caller and this object share one list.
     */
    public InvoiceInfoEntity(String index, List<InvoiceParamEntity> invoiceParamEntities) {
        this.index = index;
        this.invoiceParamEntities = invoiceParamEntities;
    }

    public List<InvoiceParamEntity> getInvoiceParamEntities() {
        return invoiceParamEntities;
    }

    public void setInvoiceParamEntities(List<InvoiceParamEntity> invoiceParamEntities) {
        this.invoiceParamEntities = invoiceParamEntities;
    }

}
