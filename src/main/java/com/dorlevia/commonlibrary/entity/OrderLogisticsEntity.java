package com.dorlevia.commonlibrary.entity;

import java.util.List;

/**
 * 物流
 */
public class OrderLogisticsEntity {
    /**
     * message : ok
     * nu : 75111263303382
     * ischeck : 1
     * condition : F00
     * com : shentong
     * status : 200
     * state : 3
     * data : [{"time":"2018-10-14 10:16:34","ftime":"2018-10-14 10:16:34","context":"【广州市】广州陈家祠公司的派件员正在派件"},{"time":"2018-10-14 10:14:25","ftime":"2018-10-14 10:14:25","context":"【广州市】广州陈家祠公司的快件已被【驿优派件扫描】扫描  已收件"},{"time":"2018-10-13 12:59:52","ftime":"2018-10-13 12:59:52","context":"【广州市】已从杭州集散中心发往广州陈家祠公司"},{"time":"2018-10-13 12:03:18","ftime":"2018-10-13 12:03:18","context":"【杭州市】杭州集散中心已收入"},{"time":"2018-10-08 06:34:11","ftime":"2018-10-08 06:34:11","context":"【东莞市】【东莞证大公司】的收件员已揽收"}]
     */

    public String message;
    /**
     * Every field is a String, even numeric-looking ones like status 200 and ischeck 1. Compare
     * them as text, for example "3".equals(state).
     */
    public String nu;
    public String ischeck;
    public String condition;
    public String com;
    public String status;
    //物流状态：0->轨迹查询失败；1->待查询(即 [ ]处于等待查询状态)；2->查询中(即[ ]处于正在查询状态)；3->查询到结果(即 [ ]处于查询到物流轨迹状态)
    public String state;
    /**
     * In the sample, data entries run newest first. The list is null until it is set.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * time : 2018-10-14 10:16:34
         * ftime : 2018-10-14 10:16:34
         * context : 【广州市】广州陈家祠公司的派件员正在派件
         */

        public String time;
        /**
         * time and ftime are plain text in the sample form "yyyy-MM-dd HH:mm:ss" and must be
         * parsed before comparing.
         */
        public String ftime;
        public String context;
    }
}
