/*
 * Describes one page of order records: a has-next flag, page number, page size, page count, total
 * and the page's items. ListBean mirrors the outer order fields but types the fields that its
 * sample shows as null as Object. It reuses BackOrderDetailEntity.BackOrderDetailsBean for its
 * detail lines. Neither type here is Parcelable or has methods, so callers read the public fields
 * directly.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.ArrayList;
import java.util.List;

public class BackOrderPageListEntity {

    /**
     * hasNextPage : true
     * list : [{"addrDetail":null,"backOrderId":"7726103c-47f0-4886-aa0f-4fa5cfde5827","backOrderNo":"fbf6a924-c201-4d77-8631-76a02b503cf5","cityName":null,"createTime":"2017-10-18 04:43:41","logisticsCompany":"圆通","logisticsOrderNo":"YTU8888888888","orderStatus":2,"recoveryOrderNo":"5183eec3-8744-4од6-a7cd-1f9046d19183","sendUser":null,"updateTime":"2017-10-18 04:43:41","userAddr":null,"userAddrId":"03d09d28-0d88-44ea-b39b-7a05d51c402f","userId":"be53f69f-ab14-43fe-9526-284f9c459c62","userPhone":null}]
     * pageNum : 1
     * pageSize : 10
     * pages : 1
     * total : 1
     */

    public boolean hasNextPage;
    /**
     * The paging values are boxed Integers, so absent values read as null. Unboxing one without a
     * null check throws NullPointerException.
     */
    public Integer pageNum;
    public Integer pageSize;
    public Integer pages;
    /**
     * total is a String, unlike the other paging counts, so a caller doing arithmetic on it must
     * parse it first.
     */
    public String total;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * addrDetail : null
         * backOrderId : 7726103c-47f0-4886-aa0f-4fa5cfde5827
         * backOrderNo : fbf6a924-c201-4d77-8631-76a02b503cf5
         * cityName : null
         * createTime : 2017-10-18 04:43:41
         * logisticsCompany : 圆通
         * logisticsOrderNo : YTU8888888888
         * orderStatus : 2
         * recoveryOrderNo : 5183eec3-8744-4од6-a7cd-1f9046d19183
         * sendUser : null
         * updateTime : 2017-10-18 04:43:41
         * userAddr : null
         * userAddrId : 03d09d28-0d88-44ea-b39b-7a05d51c402f
         * userId : be53f69f-ab14-43fe-9526-284f9c459c62
         * userPhone : null
         */

        public Object addrDetail;
        public String backOrderId;
        public String backOrderNo;
        public Object cityName;
        public String createTime;
        public String logisticsCompany;
        public String logisticsOrderNo;
        public Integer orderStatus;
        public String recoveryOrderNo;
        public Object sendUser;
        public String updateTime;
        /**
         * The address is typed Object here rather than UserAddrBean, so a caller has to cast or
         * convert it before reading address fields.
         */
        public Object userAddr;
        public String userAddrId;
        public String userId;
        public Object userPhone;
        /**
         * Shares its line type with BackOrderDetailEntity, so both order views expose the same
         * detail fields and the same Parcel support for each line.
         */
        public ArrayList<BackOrderDetailEntity.BackOrderDetailsBean> backOrderDetails;

    }
}
