/*
 * Bundles paging numbers with a nested filter object for a return search. pageNum and pageSize
 * start at 0, and params stays null until set, so code reading params.returnShowStatus must set
 * params first.
 */
package com.dorlevia.commonlibrary.entity;

public class ReturnSearchParam {

    public int pageNum;
    public int pageSize;
    /**
     * getParams returns this same instance, so changing its returnShowStatus changes the search
     * parameters in place.
     */
    public ParamsBean params;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Static nested class, so it is built without an outer instance, as new
     * ReturnSearchParam.ParamsBean(), and its returnShowStatus starts at 0.
     */
    public static class ParamsBean {

        public int returnShowStatus;


        public int getReturnShowStatus() {
            return returnShowStatus;
        }

        public void setReturnShowStatus(int returnShowStatus) {
            this.returnShowStatus = returnShowStatus;
        }
    }
}
