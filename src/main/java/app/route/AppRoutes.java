/*
 * Builds the path strings that name each screen, grouped into one nested class per module. Each
 * nested class starts from a one-segment root such as "/home" and doubles it for its page base,
 * "/home/home". It then derives child paths by concatenating literal segments onto earlier
 * constants, so a path usually begins with its parent's value. Every field is a compile-time
 * constant expression, so the values are fixed at compile time and inlined into callers. Some
 * paths rebuild a parent's segments from literals instead of referring to the parent constant, so
 * changing that parent does not move them.
 */
package app.route;

/**
 * 路由路径
 */
public class AppRoutes {

    /**
     * 主模块
     */
    public final class MainRoutes {
        /**
         * MAIN is the root segment "/main". MAIN_PAGE doubles it to "/main/main", and every later
         * path in this class extends MAIN_PAGE; WEB, for example, becomes "/main/main/web".
         */
        public static final String MAIN = "/main";
        public static final String MAIN_PAGE = MAIN + "/main";
        public static final String WEB = MAIN_PAGE + "/web";
        public static final String SPLASH = MAIN_PAGE + "/splash";
        //引导页
        public static final String GUIDE = MAIN_PAGE + "/guide";
        //问卷调查
        public static final String SURVEY = MAIN_PAGE + "/survey";
        /**
         * Both survey children repeat the "/survey" literal instead of extending SURVEY. Their
         * values, such as "/main/main/survey/work", start with SURVEY's value but would not follow
         * a change to it.
         */
        public static final String SURVEY_WORK = MAIN_PAGE + "/survey/work";
        public static final String SURVEY_DIPLOMA = MAIN_PAGE + "/survey/diploma";
        //相关推荐列表详情
        public static final String DETAIL = MAIN_PAGE + "/detail";
    }

    /**
     * 登录模块
     */
    public final class LoginRoutes {
        /**
         * Paths here nest by concatenation. QUICK_LOGIN is "/login/login/quick/login", and
         * BIND_PHONE_NUM appends three more segments to give
         * "/login/login/quick/login/bind/phone/num".
         */
        public static final String LOGIN = "/login";
        public static final String LOGIN_MAIN = LOGIN + "/login";
        public static final String QUICK_LOGIN = LOGIN_MAIN + "/quick" + "/login";
        public static final String BIND_PHONE_NUM = QUICK_LOGIN + "/bind" + "/phone" + "/num";
        /**
         * REGISTER and RETRIEVE_PASSWORD extend PASSWORD_LOGIN, giving for example
         * "/login/login/password/login/register". VERIFICATION_CODE and SET_PASSWORD hang directly
         * off LOGIN_MAIN.
         */
        public static final String PASSWORD_LOGIN = LOGIN_MAIN + "/password" + "/login";
        public static final String REGISTER = PASSWORD_LOGIN + "/register";
        public static final String RETRIEVE_PASSWORD = PASSWORD_LOGIN + "/retrieve";
        public static final String VERIFICATION_CODE = LOGIN_MAIN + "/verification" + "/code";
        public static final String SET_PASSWORD = LOGIN_MAIN + "/set" + "/password";
    }

    /**
     * 首页模块
     */
    public final class HomeRoutes {
        /**
         * HOME_PAGE, "/home/home", is the base for every path in this class except
         * ORDER_RETAKE_ITEM. That one is written as a full literal with the same prefix.
         */
        public static final String HOME = "/home";
        public static final String HOME_PAGE = HOME + "/home";
        public static final String FLOOR_GOODS = HOME_PAGE + "/floor" + "/goods";
        //三级分销
        public static final String DISTRIBUTION = HOME_PAGE + "/distribution";
        /**
         * Distribution paths chain through DISTRIBUTION. DISTRIBUTION_GOODS_DETAIL works out to
         * "/home/home/distribution/goods/dis/detail".
         */
        public static final String DISTRIBUTION_GOODS = DISTRIBUTION + "/goods";
        public static final String DISTRIBUTION_GOODS_DETAIL = DISTRIBUTION_GOODS + "/dis" + "/detail";
        public static final String DISTRIBUTION_COMMISSION = DISTRIBUTION + "/commission";
        public static final String DISTRIBUTION_MINE = DISTRIBUTION + "/mine";
        public static final String DEMO = HOME_PAGE + "/demo";
        public static final String DISTRIBUTION_SHARE = DISTRIBUTION + "/share";
        /**
         * ORDER is "/home/home/order". The order paths further down start with the same segments
         * but are built from HOME_PAGE plus an "/order" literal, so changing ORDER does not move
         * them.
         */
        public static final String ORDER = HOME_PAGE + "/order";
        public static final String RANKING = HOME_PAGE + "/ranking";
        public static final String STOP_PROJECT = HOME_PAGE + "/stop" + "/project";
        /**
         * SECKILL is "/home/home/seckill". SECKILL_GOODS_PAGE later repeats the "/seckill" literal
         * rather than extending this constant.
         */
        public static final String SECKILL = HOME_PAGE + "/seckill";
        public static final String TIME_LIMIT_SECKILL = HOME_PAGE + "/time" + "/limit" + "/seckill";
        //作者专区
        public static final String AUTHOR_ZONE = HOME_PAGE + "/author" + "/zone";
        //出版社|专区
        public static final String OUTLETS_PREFECTURES = HOME_PAGE + "/outlets" + "/prefectures";
        //出版社
        public static final String OUTLETS_PUBLISHING_HOUSE = OUTLETS_PREFECTURES + "/publishing" + "/house";
        //出版社（精选）
        public static final String OUTLETS_CLASSIFY = OUTLETS_PREFECTURES + "/outlets" + "/classify";
        //出版社详情
        public static final String PRESS_INFO = HOME_PAGE + "/press" + "/info";
        //签到中心
        public static final String SIGN_IN_CENTER = HOME_PAGE + "/sign" + "/in" + "/center";
        //积分明细
        public static final String SIGN_IN_INTEGRAL_RECORD = SIGN_IN_CENTER + "/integral" + "/record";
        public static final String SECKILL_GOODS_PAGE = HOME_PAGE + "/seckill" + "/goods" + "/page";
        /**
         * 拼团
         */
        public static final String BOOKING = HOME_PAGE + "/group" + "/booking";
        /**
         * Group-booking paths extend BOOKING, "/home/home/group/booking". BOOKING_SCAN, for
         * instance, is "/home/home/group/booking/scan".
         */
        public static final String BOOKING_SPELL_GROUP = BOOKING + "/spell" + "/group";
        public static final String TUXEDO_BOOKING = BOOKING + "/tuxedo";
        public static final String BOOKING_SCAN = BOOKING + "/scan";//扫码页
        public static final String BOOKING_RETAKE_LIST = BOOKING + "/retake" + "/list";
        //补拍确认
        public static final String BOOKING_RETAKE_CONFIRM = BOOKING + "/retake" + "/confirm";
        //补拍成功页面
        public static final String BOOKING_RETAKE_SUCCESS = BOOKING + "/retake" + "/success";
        /**
         * 扫码
         */
        public static final String SCAN_CODE = HOME_PAGE + "/scan" + "/code";
        /**
         * 搜索
         */
        public static final String SEARCH = HOME_PAGE + "/search";
        /**
         * The search chain nests three deep. SEARCH_COMMENT_DETAIL works out to
         * "/home/home/search/detail/comment/comment/detail", with "/comment" appearing twice.
         */
        public static final String SEARCH_DETAIL = SEARCH + "/detail";
        public static final String SEARCH_COMMENT = SEARCH_DETAIL + "/comment";
        public static final String SEARCH_COMMENT_DETAIL = SEARCH_COMMENT + "/comment" + "/detail";
        /**
         * Although declared among the search paths, this extends BOOKING, giving
         * "/home/home/group/booking/retake/photo/cause".
         */
        public static final String BOOKING_RETAKE_PHOTO_CAUSE = BOOKING + "/retake" + "/photo" + "/cause";
        /**
         * 商品详情
         */
        public static final String GOODS_DETAIL = HOME_PAGE + "/goods" + "/detail";

        /**
         * Both detail children extend GOODS_DETAIL, "/home/home/goods/detail", as does
         * GOODS_DETAIL_RECYCLING below.
         */
        public static final String GOODS_DETAIL_MORE = GOODS_DETAIL + "/more";

        public static final String GOODS_DETAIL_AUTHOR = GOODS_DETAIL + "/author";

        /**
         * 商品详情-回收按钮
         */
        public static final String GOODS_DETAIL_RECYCLING = GOODS_DETAIL + "/recycling";

        /**
         * 订单列表
         */
        public static final String ORDER_LIST = HOME_PAGE + "/order" + "/lists";
        /**
         * 预约回收
         */
        public static final String ORDER_RETRIEVE = HOME_PAGE + "/order" + "/retrieve";

        /**
         * This and the order paths around it each rebuild "/home/home/order" from HOME_PAGE;
         * ORDER_ACQUISITION, for example, is "/home/home/order/acquisition".
         */
        public static final String ORDER_ACQUISITION = HOME_PAGE + "/order" + "/acquisition";
        //订单详情
        public static final String ORDER_NEW_DETAIL = HOME_PAGE + "/order" + "/new/detail";
        //订单详情（完成）
        public static final String ORDER_NEW_DETAIL_COMPLETE = HOME_PAGE + "/order" + "/new/detail_complete";
        //预约回收详情
        public static final String ORDER_RETRIEVE_DETAIL = HOME_PAGE + "/order" + "/retrievedetail";
        /**
         *订单模块
         */
        public static final String ORDER_CONFIRM = HOME_PAGE + "/order" + "/confirm";
        /**
         * ORDER_SUBMIT, ORDER_LOGISTICS and ORDER_PARCEL are siblings under "/home/home/order",
         * none derived from another.
         */
        public static final String ORDER_SUBMIT = HOME_PAGE + "/order" + "/submit";
        public static final String ORDER_LOGISTICS = HOME_PAGE + "/order" + "/logistics";
        public static final String ORDER_PARCEL = HOME_PAGE + "/order" + "/parcel";
        /**
         * 补拍失败的结果
         */
        public static final String ORDER_RETAKE_ITEM = "/home/home/order/retake/item";
    }

    /**
     * The discovery module's base is "/found/found". Its expert, hot-search and book-digest paths
     * all nest under FOUND_PAGE.
     */
    public final class FoundRoutes {
        public static final String FOUND = "/found";
        /**
         * Each path below must be declared after any constant it concatenates, because a static
         * field initializer cannot use a later field by its simple name.
         */
        public static final String FOUND_PAGE = FOUND + "/found";
        /**
         * 专家
         */
        public static final String EXPERT = FOUND_PAGE + "/expert";
        /**
         * 专家详情
         */
        public static final String DETAIL = FOUND_PAGE + "/detail";

        /**
         * 专家列表->详情->商品详情
         */
        public static final String GOODS_DETAIL = DETAIL + "/goods" + "/detail";
        /**
         * 分享列表
         */
        public static final String SHARE_BOOK = FOUND_PAGE + "/detail" + "/share" + "/book";
        /**
         * 热门
         */
        public static final String HOT = FOUND_PAGE + "/hot";
        /**
         * 热门搜索
         */
        public static final String HOT_SEARCH = HOT + "/search";
        /**
         * 热门搜索详情
         */
        public static final String HOT_SEARCH_DETAIL = HOT_SEARCH + "/detail";

        /**
         * 我的书摘
         */
        public static final String MINE = FOUND_PAGE + "/mine";
        /**
         * 书签详情
         */
        public static final String MINE_DETAIL = MINE + "/detail" + "/mine";
        /**
         * 创建分享
         */
        public static final String CREATE_BOOK = MINE + "/create" + "/book";
        /**
         * 创建封面
         */
        public static final String CREATE_BOOK_COVER = CREATE_BOOK + "/cover";
        /**
         * 添加图书
         */
        public static final String ADD_BOOK = CREATE_BOOK + "/add" + "/book";
        /**
         * 修改备注
         */
        public static final String UPDATE_REMARK = CREATE_BOOK + "/update" + "/remark";
    }

    /**
     * The classify module has a root and a single page path, "/classify/classify".
     */
    public final class ClassifyRoutes {
        public static final String CLASSIFY = "/classify";
        public static final String CLASSIFY_PAGE = CLASSIFY + "/classify";
    }

    /**
     * This class uses two bases. MINE_HOME, "/mine/mine", roots the settings, wallet, order and
     * book-case paths. MINE_ROOT, "/mine", roots the collection, footprint, badge, after-sale and
     * comment paths, which therefore sit one segment shallower.
     */
    public final class MineRoutes {
        public static final String MINE_ROOT = "/mine";
        public static final String MINE_HOME = MINE_ROOT + "/mine";

        /**
         *
         * 设置
         */
        public static final String SETTING = MINE_HOME + "/setting";
        /**
         * Settings children extend SETTING, "/mine/mine/setting". ABOUT_US, for example, is
         * "/mine/mine/setting/about/us".
         */
        public static final String ABOUT_US = SETTING + "/about" + "/us";
        public static final String FEES_BACK = SETTING + "/fees" + "/back";
        public static final String INVOICE_TITLE = SETTING + "/invoice" + "/title";
        /**
         * INVOICE_TITLE_STATUS repeats the "/invoice/title" literals rather than extending
         * INVOICE_TITLE. The value still begins with INVOICE_TITLE's value.
         */
        public static final String INVOICE_TITLE_STATUS = SETTING + "/invoice" + "/title" + "/status";
        public static final String SECURITY = SETTING + "/security";
        public static final String APPLY_INVOICE = SETTING + "/apply" + "/invoice";
        //账号与安全
        public static final String UPDATE_PWD = SECURITY + "/update" + "/pwd";
        //自助注销账号
        public static final String CANCELLATION = SECURITY + "/cancellation";
        //选择注销原因
        public static final String CANCELLATION_REASON = SECURITY + "/cancellation" + "/select/reason";
        //注销规则
        public static final String CANCELLATION_RULES = SECURITY + "/cancellation" + "/cancellation/rules";
        //注销成功
        public static final String CANCELLATION_SUCCESS = SECURITY + "/cancellation" + "/success/cancellation";
        //短信验证，判断账号是否可以注销
        public static final String CANCELLATION_SMS = SECURITY + "/cancellation" + "/sms/cancellation";
        //更换手机号
        public static final String REPLACE_NUM = SECURITY + "/replace/num";
        //生成新的手机号码
        public static final String SET_PHONE_NUM = REPLACE_NUM + "/set/phone/num";
        //更换手机号成功页面
        public static final String REPLACE_PHONE_SUCCESS = REPLACE_NUM + "/success/phone/num";
        //验证原来的手机号
        public static final String REPLACE_SMS_NUM = REPLACE_NUM + "/sms/num";
        //重新设置密码
        public static final String UPDATE_PWD_SMS = UPDATE_PWD + "/sms/pwd";
        /**
         * The password-change steps share UPDATE_PWD, "/mine/mine/setting/security/update/pwd".
         * UPDATE_PWD_SET appends "/set/pwd" to it.
         */
        public static final String UPDATE_PWD_SET = UPDATE_PWD + "/set/pwd";
        public static final String UPDATE_PWD_SUCCESS = UPDATE_PWD + "/success/pwd";
        //消息中心
        public static final String MESSAGE_CENTER = MINE_HOME + "/message/center";
        //发票中心
        public static final String INVOICE_CENTER = MINE_HOME + "/invoice/center";
        /**
         * Invoice paths nest under INVOICE_CENTER. INVOICE_MANAGER_EDITOR goes one level deeper,
         * to "/mine/mine/invoice/center/manager/editor".
         */
        public static final String INVOICE_CENTER_ALL = INVOICE_CENTER + "/all";
        public static final String INVOICE_APPLY_RECORD = INVOICE_CENTER + "/apply/record";
        public static final String INVOICE_MANAGER = INVOICE_CENTER + "/manager";
        public static final String INVOICE_MANAGER_EDITOR = INVOICE_MANAGER + "/editor";
        //钱包
        public static final String WALLET = MINE_HOME + "/wallet";
        //账号绑定
        public static final String ACCOUNT_BINDING = MINE_HOME + "/accountBinding";
        /**
         * OLDER, "/mine/mine/older", is the parent of the address, logistics and order-status
         * paths declared below it. It must stay above them in the file.
         */
        public static final String OLDER = MINE_HOME + "/older";
        //提现
        public static final String WITHDRAWAL = MINE_HOME + "/withdrawal";

        /**
         * 代券卡优惠
         */
        public static final String VOUCHER = MINE_HOME + "/card/voucher";
        /**
         * OLDER_UPDATE_ADDRESS evaluates to "/mine/mine/older/update/address".
         */
        public static final String OLDER_UPDATE_ADDRESS = OLDER + "/update/address";
        //代券-未使用
        public static final String VOUCHER_UNUSED = VOUCHER + "/unused";
        //代券-已使用 已过期
        public static final String VOUCHER_USED = VOUCHER + "/used";
        /**
         * The three voucher tabs extend VOUCHER, "/mine/mine/card/voucher". The expired tab uses
         * the segment "/out".
         */
        public static final String VOUCHER_EXPIRED = VOUCHER + "/out";
        /**
         * 优惠券中心
         */
        public static final String COUPON_CENTER = MINE_HOME + "/coupon/center";
        /**
         * COUPON_GOODS is "/mine/mine/coupon/center/goods".
         */
        public static final String COUPON_GOODS = COUPON_CENTER + "/goods";
        public static final String OLDER_CHECK_LOGISTICS = OLDER + "/check/logistics";
        /**
         * ORDER_STATUS, "/mine/mine/older/order/status", is the start of the longest chain here.
         * Its detail, search and after-sale paths all derive from it.
         */
        public static final String ORDER_STATUS = OLDER + "/order/status";
        public static final String ORDER_STATUS_DETAIL = ORDER_STATUS + "/detail";
        public static final String ORDER_STATUS_SEARCH_DETAIL = ORDER_STATUS + "/search/detail";
        public static final String ORDER_STATUS_SEARCH = ORDER_STATUS + "/search";
        //个人信息
        public static final String USER_INFO = MINE_HOME + "/user" + "/info";
        //选择服务类型退货还是仅退款
        public static final String SERVICE_TYPE = ORDER_STATUS_DETAIL + "/service" + "/type";
        /**
         * The refund flow nests each step under the previous one. REFUND_RETURN is
         * "/mine/mine/older/order/status/detail/service/type/refund/return", and DEL_REFUND and
         * FILL_LOGISTICS each add two more segments.
         */
        public static final String REFUND_RETURN = SERVICE_TYPE + "/refund" + "/return";
        //删除退款信息
        public static final String DEL_REFUND = REFUND_RETURN + "/del" + "/refund";
        public static final String FILL_LOGISTICS = DEL_REFUND + "/fill" + "/logistics";
        /**
         * FILL_LOGISTICS_AGAIN appends "/fill/logistics" onto FILL_LOGISTICS, so the value ends in
         * that pair of segments twice and stays distinct from its parent.
         */
        public static final String FILL_LOGISTICS_AGAIN = FILL_LOGISTICS + "/fill" + "/logistics";
        /**
         * 书柜
         */
        public static final String BOOK_CASE = MINE_HOME + "/book" + "/case";
        /**
         * Book-case paths extend BOOK_CASE, "/mine/mine/book/case". REVIEW and INTRO sit one level
         * under BOOK_CASE_DETAIL.
         */
        public static final String BOOK_CASE_DETAIL = BOOK_CASE + "/book" + "/detail";
        public static final String BOOK_CASE_REVIEW = BOOK_CASE_DETAIL + "/review";
        public static final String BOOK_CASE_INTRO = BOOK_CASE_DETAIL + "/intro";
        /**
         * 批量退款
         */
        public static final String BATCH_REFUND = ORDER_STATUS_DETAIL + "/batch" + "/refund";
        /**
         * 个人中心->收藏->商品收藏
         */
        public static final String COLLECTION_GOODS = MINE_ROOT + "/collection" + "/goods";
        /**
         * 个人中心->收藏->商品收藏->详情
         */
        public static final String COLLECTION_GOODS_DETAIL = COLLECTION_GOODS + "/detail";
        /**
         * 个人中心->收藏->盘点书单->详情
         */
        public static final String COLLECTION_BOOK_DETAIL = MINE_ROOT + "/collection" + "/book" + "/list" + "/detail";
        /**
         * 个人中心->收藏->盘点书单
         */
        public static final String COLLECTION_LISTS = MINE_ROOT + "/collection" + "/lists";
        /**
         * 我的足迹
         */
        public static final String FOOTPRINT = MINE_ROOT + "/footprint";
        /**
         * 个人中心->勋章
         */
        public static final String BADGE = MINE_ROOT + "/badge";
        /**
         * 售后检测
         */
        public static final String AFTER_SALE = MINE_ROOT + "/after" + "/sale";
        /**
         * COLLECTION, "/mine/collection", is the prefix of the earlier collection paths. Those are
         * written from MINE_ROOT plus a "/collection" literal rather than from this constant.
         */
        public static final String COLLECTION = MINE_ROOT + "/collection";
        /**
         * 评价晒单
         */
        //点评本书
        public static final String COMMENT_BOOK = MINE_ROOT + "/comment" + "/book";
        //点评本书 无可点评商品
        public static final String COMMENT_BOOK_NONE = MINE_ROOT + "/comment" + "/book" + "/no" + "/comment";
        //评价 售后评价显示
        public static final String AFTER_SALE_EVALUATION = MINE_ROOT + "/after" + "/sale" + "/evaluation";
        //补评
        public static final String COMMENT_BOOK_ADDITIONAL = MINE_ROOT + "/comment" + "/book" + "/additional";
    }
    /**
     * The shopping module's root is "/shopping". Order confirmation, address and payment paths
     * chain from SHOPPING_PAGE.
     */
    public final class ShoppingRoutes{
        public static final String SHOPPING = "/shopping";
        /**
         * MAIN, "/shopping/main", and SHOPPING_PAGE, "/shopping/shopping", are separate siblings
         * under the root; neither extends the other.
         */
        public static final String MAIN = SHOPPING+"/main";
        public static final String SHOPPING_PAGE = SHOPPING+"/shopping";
        /**
         * CONFIRM_ORDER, "/shopping/shopping/confirm/order", is the parent of the address and
         * payment paths below.
         */
        public static final String CONFIRM_ORDER = SHOPPING_PAGE+"/confirm"+"/order";
        public static final String ALL_ADDRESS = CONFIRM_ORDER+"/all"+"/address";
        public static final String PAY = CONFIRM_ORDER+"/pay";
        /**
         * PAY_SUCCESS works out to "/shopping/shopping/confirm/order/pay/success".
         */
        public static final String PAY_SUCCESS = PAY+"/success";

        /**
         * ADD_ADDRESS is a sibling of ALL_ADDRESS under CONFIRM_ORDER, not a child of it.
         */
        public static final String ADD_ADDRESS = CONFIRM_ORDER+"/add"+"/address";


    }
}
