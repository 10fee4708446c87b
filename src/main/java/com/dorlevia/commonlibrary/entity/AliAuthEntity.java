/*
 * Bag of public snake_case String fields with no methods. Every field starts null, and callers
 * read and write them directly.
 */
package com.dorlevia.commonlibrary.entity;

public class AliAuthEntity {
    public String sign;
    public String target_id;
    public String auth_type;
    public String pid;
    public String apiname;
    public String app_name;
    public String biz_type;
    public String sign_type;
    public String scope;
    public String product_id;
    public String app_id;
    public String method;
}
