/*
 * Holds the string keys that one screen uses to put a value into an Android Bundle and another
 * screen uses to read it back. Both sides match only through the string value, so the field name
 * can change freely but the value cannot. All fields are compile-time constants, so callers get
 * the string copied into their own compiled code and must be recompiled after a value changes. Two
 * fields hold payload values instead of keys, and most keys, though not all, share a "key_"
 * prefix.
 */
package app.keys;

/**
 * android的bundle Key统一属性管理
 */
public class ExtraKeys {
    /**
     * Only the string is stored in the bundle, so a reader must look it up with this same
     * constant. A hand-typed literal that differs by one letter reads back nothing.
     */
    public static final String DETAIL_SOURCE ="key_detail_souce";//来源
    /**
     * FLAG_ENABLED and FLAG_DISABLED are values, not keys. They are meant to be stored under some
     * key and compared as strings, "1" against "0", by the receiving side.
     */
    public static final String FLAG_ENABLED = "1";
    public static final String FLAG_DISABLED = "0";
    public static final String IS_ADD = "key_is_add";
    /**
     * This key and the next three have no "key_" prefix. No code here depends on the prefix, so it
     * is only a naming habit. AppRoutes.LoginRoutes has a field with the same name whose value is
     * a route path, so the enclosing class decides which string is meant.
     */
    public static final String BIND_PHONE_NUM = "bind_phone_num";
    public static final String WEB_TITLE="key_web_title";
    public static final String WEB_URL="key_web_url";
    public static final String RETRIEVE_PASSWORD = "retrieve_password";
    public static final String REGISTER_CODE = "register_code";
    public static final String REFRESH_MAIN = "refresh_main";
    public static final String PHONE_NUMBER = "key_phone_number";
    public static final String BIND_CODE = "key_bind_code";
    public static final String OPEN_ID = "key_open_id";
    public static final String CODE_TYPE = "key_code_type";
    public static final String THIRD_NAME = "key_third_name";
    public static final String THIRD_PLATFORM_ID = "key_third_platform_id";
    public static final String SMS_CODE = "key_sms_code";
    public static final String FADE = "key_fade";
    /**
     * GOODS_ID and SECKILL_GOODS_ID below are distinct strings, so both can sit in one bundle
     * without one overwriting the other.
     */
    public static final String GOODS_ID = "key_goods_id";

    public static final String INVOICE_TYPE = "key_invoice_type";
    public static final String INVOICE = "key_invoice";

    public static final String BOOK_ID = "key_book_id";
    public static final String BOOK_RGB = "key_book_rgb";
    public static final String BOOK_PIC = "key_book_pic";
    public static final String BOOK_TITLE = "key_book_title";
    public static final String BOOK_AUTH_NAME = "key_book_auth_name";
    public static final String BOOK_LIST_PRICE = "key_book_list_price";
    public static final String PAY_AMOUNT = "key_pay_amount";
    public static final String ORDER_NO = "key_order_no";
    public static final String COUPON_ID = "key_coupon_id";
    public static final String PAY_CHANNEL_LIST = "key_pay_channel_list";
    public static final String CATEGORY_ID = "key_category_id";
    public static final String IS_RETURN = "key_is_return";
    public static final String CONSIGNEE_NAME = "key_consignee_name";
    public static final String COMPANY_CON = "key_company_con";
    public static final String COMPANY_NUM = "key_company_num";
    public static final String COMPANY_NAME = "key_company_name";
    public static final String PRESS_ID = "key_press_id";
    public static final String CATEGORY_NAME = "key_category_name";
    public static final String USER_ACCOUNT = "key_user_account";
    public static final String QUANTITY = "key_quantity";
    public static final String AUTHOR_ID = "key_author_id";
    public static final String COMMENT = "key_comment";
    public static final String COMMENT_POST_ID = "key_comment_post_id";
    public static final String COMMENT_TITLE = "key_comment_title";
    public static final String COMMENT_NAME = "key_comment_name";
    public static final String COMMENT_COMMENTS = "key_comment_comments";
    public static final String COMMENT_TYPE = "key_comment_type";
    public static final String LOGISTICS_COMPANY = "key_logistics_company";
    public static final String LOGISTICS_ORDER_NO = "key_logistics_order_no";
    public static final String REMARK = "key_remark";
    public static final String CONSIGNEE_RETURN = "key_consignee_return";
    public static final String ORDER_TYPE = "key_order_type";
    public static final String ORDER_ITEM_ID = "key_order_item_id";
    public static final String ORDER_ITEM = "key_order_item";
    public static final String RETURN_ID = "key_return_id";
    /**
     * BOOK_LIST and every BOOK_LIST_* key further down are distinct strings despite the shared
     * stem, so a list and its title, background and id can travel together.
     */
    public static final String BOOK_LIST = "key_book_list";
    public static final String ORDER_STATUS = "key_order_status";
    public static final String CONSIGNEE = "key_consignee";
    public static final String PARENT_ID = "key_parent_id";
    public static final String RETURN_AMOUNT = "key_return_amount";
    public static final String RETURN_AMOUNT_REMARK = "key_return_amount_remark";
    public static final String REASON_ID = "key_reason_id";
    public static final String REASON_TITLE = "key_reason_title";
    public static final String SERVICE_TYPE = "key_service_type";
    public static final String BOOK_ORDER_NO = "key_book_order_no";

    /**
     * This value differs from BOOK_ORDER_ID only by a trailing "1". That keeps the two keys
     * distinct, so two order ids can be carried in the same bundle at once.
     */
    public static final String BOOK_ORDER_ID_ALT = "key_book_order_id1";
    public static final String BOOK_MINE = "key_book_mine";
    public static final String CART_ID_LIST = "key_cart_id_list";
    public static final String BOOK_TYPE = "key_book_type";

    public static final String EXPERT_BOOKS = "key_expert_books";
    public static final String RANGE_TYPE = "key_range_type";

    /**
     * The EXPERT_DETAIL_* keys form a group read together by one detail screen. The trailing
     * comments mark which key carries the background image and which the small picture.
     */
    public static final String EXPERT_DETAIL_BG = "key_expert_detail_bg";//背景图
    public static final String EXPERT_DETAIL_NAME = "key_expert_detail_name";
    public static final String EXPERT_DETAIL_DESCRIBE = "key_expert_detail_describe";
    public static final String EXPERT_DETAIL_BOOK = "key_expert_detail_book";
    public static final String EXPERT_DETAIL_BOOK_NUM = "key_expert_detail_book_num";
    public static final String EXPERT_DETAIL_PIC = "key_expert_detail_pic";//小图
    public static final String EXPERT_DETAIL_ITEM_ID = "key_expert_detail_item_id";

    /**
     * The BOOK_LIST_* keys describe one list: title, background image and its id, remark, content,
     * type and id.
     */
    public static final String BOOK_LIST_TITLE = "key_book_list_title";
    public static final String BOOK_LIST_BG = "key_book_list_bg";//背景图
    public static final String BOOK_LIST_BOOK_ID = "key_book_list_book_id";
    public static final String BOOK_LIST_REMARK = "key_book_list_remark";
    public static final String BOOK_LIST_BG_ID = "key_book_list_bg_id";//背景图id
    public static final String BOOK_LIST_CONTENT = "key_book_list_content";
    public static final String BOOK_LIST_TYPE = "key_book_list_type";
    public static final String BOOK_LIST_ID = "key_book_list_id";
    public static final String BOOK_EVALUATION = "key_book_evaluation";
    public static final String BOOK_ORDER_ID = "key_book_order_id";
    public static final String BOOK_EXPERT_BG = "key_book_expert_bg";//详情背景图

    /**
     * Both EXPERT_RECOVER_* keys carry order-detail data, a status and an order number.
     */
    public static final String EXPERT_RECOVER_ORDER_STATUS = "key_expert_recover_order_status";//订单详情状态
    public static final String EXPERT_RECOVER_ORDER_NUMBER = "key_expert_recover_order_number";//订单详情订单

    /**
     * SECKILL_ID is a separate key from SECKILL_GOODS_ID further down, so a seckill and its goods
     * id are passed independently.
     */
    public static final String SECKILL_ID= "key_seckillId_id";


    /**
     * Keyword search and ISBN search use separate keys, so a receiver can tell which kind of
     * search text it was given by which key holds a value.
     */
    public static final String SEARCH_KEYWORDS = "key_search_keywords";//关键字搜索
    public static final String SEARCH_ISBN = "key_search_isbn";//isbn搜索


    public static final String GROUP_TYPE = "key_group_type";
    public static final String SCAN_TYPE = "key_scan_type";//扫码结果类型

    public static final String SKU_ID = "key_sku_id";
    public static final String ADDRESS_DEL = "key_address_del";//删除地址
    public static final String ORDER_DEL_ITEM = "key_order_del_item";

    public static final String SHOW_STATUS = "key_show_status";

    public static final String EXPERT_SCAN_RESULT ="key_expert_scan_result";
    public static final String EXPERT_RETAKE_BOOK ="key_expert_retake_book";
    public static final String EXPERT_BOOK_ITEM ="key_expert_book_item";

    /**
     * The SECKILL_* keys carry status, start time, time and end time as separate entries rather
     * than one combined value.
     */
    public static final String SECKILL_STATUS ="key_seckill_status";
    public static final String SECKILL_START_TIME ="key_seckill_start_time";

    public static final String SECKILL_TIME = "key_seckill_time";
    public static final String SECKILL_END_TIME ="key_seckill_end_time";
    public static final String SECKILL_GOODS_ID ="key_seckill_goods_id";
    public static final String VIDEO_URL ="key_video_url";
    public static final String RETURN_ORDER_ALL ="key_return_order_all";

    /**
     * GOODS_TYPE, GOODS_TITLE, GOODS_SELLING_PRICE and GOODS_PIC_URL let a receiver show a goods
     * summary without loading the goods again.
     */
    public static final String GOODS_TYPE ="key_goods_type";
    public static final String GOODS_TITLE ="key_goods_title";
    public static final String GOODS_SELLING_PRICE ="key_goods_selling_price";
    public static final String GOODS_PIC_URL ="key_goods_pic_url";
    public static final String RECEIVE_GOODS  = "key_receive_goods";
    public static final String SCAN_RESULT  = "key_scan_result";
    public static final String ITEM_LIST = "key_item_list";
    /**
     * A new key must not equal any existing value here. Putting a second value under an equal
     * string replaces the first one in the same bundle.
     */
    public static final String EXPRESS_COMPANY = "key_express_company";
}
