/*
 * Builds a paged publisher query from a page number, a page size and a nested filter whose only
 * criterion is a status integer. The sample uses page 1, size 255 and status 1.
 */
package com.dorlevia.commonlibrary.entity;

public class PressSearchParam {
    /**
     * pageNum : 1
     * pageSize : 255
     * params : {"status":1}
     */

    public int pageNum;
    public long pageSize;
    /**
     * params stays null until set, and an unset status inside it reads as 0.
     */
    public ParamsBean params;

    public int getPageNum() {
        return pageNum;
    }

    public long getPageSize() {
        return pageSize;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * status : 1
         */

        public int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
