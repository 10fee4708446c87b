/*
 * Holds the summary of one return for a list view: two BigDecimal amounts, integer goods and state
 * codes, the return id and number, a label string and the item list. Fields are public with plain
 * getters and setters, nothing is computed or checked, and unset fields keep Java defaults (null,
 * or 0 for the int and long fields).
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.List;

public class ReturnListVoEntity {

    public BigDecimal applyAmount;
    public BigDecimal freightAmount;
    public int returnGoods;
    public long returnId;
    /**
     * Typed as ReturnItemListEntity, not the OrderItemVoEntity used by ReturnDetailsVoEntity, so
     * detail and list item collections are separate types.
     */
    public List<ReturnItemListEntity> returnItemList;
    public String returnNo;
    public String returnShowLabel;
    /**
     * Kept alongside returnStateName; the int code and the name are set independently, and nothing
     * here checks that they agree.
     */
    public int returnState;
    public String returnStateName;

    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public long getReturnId() {
        return returnId;
    }

    public List<ReturnItemListEntity> getReturnItemList() {
        return returnItemList;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public String getReturnShowLabel() {
        return returnShowLabel;
    }

    public int getReturnState() {
        return returnState;
    }

    public String getReturnStateName() {
        return returnStateName;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setReturnGoods(int returnGoods) {
        this.returnGoods = returnGoods;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public void setReturnItemList(List<ReturnItemListEntity> returnItemList) {
        this.returnItemList = returnItemList;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public void setReturnShowLabel(String returnShowLabel) {
        this.returnShowLabel = returnShowLabel;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setReturnStateName(String returnStateName) {
        this.returnStateName = returnStateName;
    }
}
