/*
 * Declares the Retrofit service the app uses to reach its backend. It covers sign-in and
 * registration, profile and addresses, book lists and reviews, goods search, cart pricing, orders
 * and returns, coupons, flash sales, group buys, book recycling and payouts. Retrofit builds the
 * implementation from the annotations, and every method returns an RxJava Observable of
 * ApiResponse around the expected entity, so the request runs once that Observable is subscribed.
 * Each parameter's annotation decides where its value lands: a prebuilt RequestBody, a query map,
 * a path segment or a multipart part. The interface holds no state of its own.
 */
package app.api;

import com.dorlevia.commonlibrary.entity.AliAuthEntity;
import com.dorlevia.commonlibrary.entity.AuthorVoDtoEntity;
import com.dorlevia.commonlibrary.entity.AuthorVoEntity;
import com.dorlevia.commonlibrary.entity.BackOrderDetailEntity;
import com.dorlevia.commonlibrary.entity.BackOrderPageListEntity;
import com.dorlevia.commonlibrary.entity.BannerVoEntity;
import com.dorlevia.commonlibrary.entity.BookBackDescEntity;
import com.dorlevia.commonlibrary.entity.BookDetailsVoEntity;
import com.dorlevia.commonlibrary.entity.BookListBackgroundEntity;
import com.dorlevia.commonlibrary.entity.BookListDetailsVoEntity;
import com.dorlevia.commonlibrary.entity.BookListVoEntity;
import com.dorlevia.commonlibrary.entity.BookPaginationEntity;
import com.dorlevia.commonlibrary.entity.JalraFenDetailsDtoEntity;
import com.dorlevia.commonlibrary.entity.BookReviewVoEntity;
import com.dorlevia.commonlibrary.entity.JalrafenCountVoEntity;
import com.dorlevia.commonlibrary.entity.CartBalanceVoEntity;
import com.dorlevia.commonlibrary.entity.ChangeRecordListPageEntity;
import com.dorlevia.commonlibrary.entity.CipBookSearchDtoEntity;
import com.dorlevia.commonlibrary.entity.CollectVoEntity;
import com.dorlevia.commonlibrary.entity.CommentListVoEntity;
import com.dorlevia.commonlibrary.entity.CommonPageEntity;
import com.dorlevia.commonlibrary.entity.ConsigneeVoEntity;
import com.dorlevia.commonlibrary.entity.Coupon4DetailVoEntity;
import com.dorlevia.commonlibrary.entity.CouponDetailEntity;
import com.dorlevia.commonlibrary.entity.CouponGoodsPageEntity;
import com.dorlevia.commonlibrary.entity.CouponPageEntity;
import com.dorlevia.commonlibrary.entity.DistributorVoEntity;
import com.dorlevia.commonlibrary.entity.EvaluateVoEntity;
import com.dorlevia.commonlibrary.entity.ExpressCompanyVoEntity;
import com.dorlevia.commonlibrary.entity.ExpressPackageVoEntity;
import com.dorlevia.commonlibrary.entity.GetRecoveryOrderPageListEntity;
import com.dorlevia.commonlibrary.entity.GmsCategoryDtoEntity;
import com.dorlevia.commonlibrary.entity.Goods4SearchListVoEntity;
import com.dorlevia.commonlibrary.entity.GoodsCategoryAggrVoEntity;
import com.dorlevia.commonlibrary.entity.GoodsDetailVoEntity;
import com.dorlevia.commonlibrary.entity.GroupBuyListVoEntity;
import com.dorlevia.commonlibrary.entity.GroupInfoVoEntity;
import com.dorlevia.commonlibrary.entity.HotCategoryVoEntity;
import com.dorlevia.commonlibrary.entity.IndexAggrVoEntity;
import com.dorlevia.commonlibrary.entity.IsbnInfoEntity;
import com.dorlevia.commonlibrary.entity.Kd100Entity;
import com.dorlevia.commonlibrary.entity.LogoutReasonVoEntity;
import com.dorlevia.commonlibrary.entity.NoticeListPageEntity;
import com.dorlevia.commonlibrary.entity.OpsSeckillGoodsVoPageEntity;
import com.dorlevia.commonlibrary.entity.OpsSeckillVoEntity;
import com.dorlevia.commonlibrary.entity.OrderCountVoEntity;
import com.dorlevia.commonlibrary.entity.OrderDetailByOrderNoEntity;
import com.dorlevia.commonlibrary.entity.OrderDetailVoEntity;
import com.dorlevia.commonlibrary.entity.OrderItemVoEntity;
import com.dorlevia.commonlibrary.entity.OrderTabEntity;
import com.dorlevia.commonlibrary.entity.PageEntity;
import com.dorlevia.commonlibrary.entity.PaginationOrderEntity;
import com.dorlevia.commonlibrary.entity.PayChannelListEntity;
import com.dorlevia.commonlibrary.entity.PayInfoVoEntity;
import com.dorlevia.commonlibrary.entity.PaymentEntity;
import com.dorlevia.commonlibrary.entity.PressDtoEntity;
import com.dorlevia.commonlibrary.entity.PressVoEntity;
import com.dorlevia.commonlibrary.entity.RetakeBookEntity;
import com.dorlevia.commonlibrary.entity.ReturnDetailsVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnListDtoEntity;
import com.dorlevia.commonlibrary.entity.ReturnOrderGoVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnReasonVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnVoEntity;
import com.dorlevia.commonlibrary.entity.ReturnWayEntity;
import com.dorlevia.commonlibrary.entity.SecKillTimeLineDetailsVoEntity;
import com.dorlevia.commonlibrary.entity.SelectedListEntity;
import com.dorlevia.commonlibrary.entity.ThirdAuthVoEntity;
import com.dorlevia.commonlibrary.entity.TmsStateTrackVoEntity;
import com.dorlevia.commonlibrary.entity.UpTimeEntity;
import com.dorlevia.commonlibrary.entity.UserAccountDetailEntity;
import com.dorlevia.commonlibrary.entity.UserCountVoEntity;
import com.dorlevia.commonlibrary.entity.UserHaveBookByIsbnEntity;
import com.dorlevia.commonlibrary.entity.UserVoEntity;
import com.dorlevia.commonlibrary.entity.VersionVoEntity;
import com.dorlevia.commonlibrary.entity.address.CityVoEntity;
import com.dorlevia.commonlibrary.entity.address.DistrictVoEntity;
import com.dorlevia.commonlibrary.entity.address.ProvinceVoEntity;

import app.net.error.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths resolve against the base URL given to the Retrofit builder, and the two forms used here
 * differ. With a base path of /api/, "app/v1/index" becomes /api/app/v1/index on that host.
 * "/app/v1/kd100" drops the base path and stays /app/v1/kd100.
 */
public interface BookstoreApi {

    // 登陆
    @POST("app/v1/auth/login1st")
    Observable<ApiResponse<UserVoEntity>> loginByPassword(@Body RequestBody requestBody);

    /**
     * Returns the same entity as loginByPassword. The RequestBody carries its own media type and
     * bytes, so the caller fully decides the wire format. A null body makes Retrofit throw
     * IllegalArgumentException before anything is sent.
     */
    @POST("app/v1/auth/login-sms")
    Observable<ApiResponse<UserVoEntity>> loginBySms(@Body RequestBody requestBody);

    /**
     * All three sign-in calls yield UserVoEntity, so their results can go through one success
     * path.
     */
    @POST("app/v1/auth/login3rd")
    Observable<ApiResponse<UserVoEntity>> loginByThirdParty(@Body RequestBody requestBody);

    // 注销
    @DELETE("app/v1/auth/logout")
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<Object>> requestCacheCheck();

    // 注册
    @POST("app/v1/auth/register")
    Observable<ApiResponse<UserVoEntity>> accountRegister(@Body RequestBody requestBody);

    /**
     * Registers and binds in one call. Use this instead of accountRegister when an existing
     * third-party authorization has to be linked.
     */
    @POST("app/v1/auth/register-bind")
    Observable<ApiResponse<UserVoEntity>> bindThirdParty(@Body RequestBody requestBody);

    // 短信验证码
    @GET("app/v1/auth/sms-cap")
    Observable<ApiResponse<Object>> sendCaptcha(@QueryMap Map<String, String> map);

    /**
     * No parameters are sent. Unlike sendCaptcha, the request carries nothing from the caller.
     */
    @GET("app/v1/auth/sms-cap/by/user")
    Observable<ApiResponse<Object>> verifyMobile();

    /**
     * Works like sendCaptcha but targets the sms-pwd path. Each map entry becomes one key=value
     * query pair, and an empty map adds nothing. A null key or value makes Retrofit throw
     * IllegalArgumentException when the call is built.
     */
    @GET("app/v1/auth/sms-pwd")
    Observable<ApiResponse<Object>> sendSms(@QueryMap Map<String, String> map);

    /**
     * Posts to the password reset path and, like the login calls, yields a UserVoEntity.
     */
    @POST("app/v1/reset/pwd")
    Observable<ApiResponse<UserVoEntity>> registerAccount(@Body RequestBody requestBody);

    // 个人中心
    @GET("app/users")
    Observable<ApiResponse<UserVoEntity>> getUserInfo();

    @GET("app/users/count")
    Observable<ApiResponse<UserCountVoEntity>> getUserCount();

    /**
     * Takes no arguments and returns the whole list in one response, with no paging parameters.
     */
    @GET("app/v1/distributor/codes")
    Observable<ApiResponse<List<DistributorVoEntity>>> getDistributors();

    /**
     * Posts a new consignee to the singular path. Edits go through submitConsignee with the id in
     * the path, and removal goes through removeConsignee.
     */
    @POST("app/users/consignee")
    Observable<ApiResponse<Object>> checkConsignee(@Body RequestBody requestBody);

    /**
     * Parameter order does not matter to Retrofit, because the annotations alone place the body
     * and the path value. A second submitConsignee further down takes a Map and posts to
     * createBackOrder. Java picks between the two by argument type, so passing a RequestBody
     * always reaches this PUT.
     */
    @PUT("app/users/consignees/{consigneeId}")
    Observable<ApiResponse<ConsigneeVoEntity>> submitConsignee(@Body RequestBody requestBody, @Path("consigneeId") String consigneeId);

    @GET("app/users/consignee/list")
    Observable<ApiResponse<List<ConsigneeVoEntity>>> getConsigneeList();

    /**
     * Path values are percent-encoded, so an id containing "/" is sent as one escaped segment
     * instead of splitting the path. Retrofit rejects "." or ".." as a path value with
     * IllegalArgumentException.
     */
    @DELETE("app/users/consignees/{consigneeId}")
    Observable<ApiResponse<Object>> removeConsignee(@Path("consigneeId") String consigneeId);

    @GET("app/provinces")
    Observable<ApiResponse<List<ProvinceVoEntity>>> getProvinceList();

    /**
     * The int is written as its decimal string, so a code such as 110000 is sent as "110000" and
     * no leading zeros can ever appear in the segment.
     */
    @GET("app/provinces/{provinceCode}/cities")
    Observable<ApiResponse<List<CityVoEntity>>> getCityList(@Path("provinceCode") int provinceCode);

    /**
     * The city code is an int too, so the same leading-zero loss applies as in getCityList.
     */
    @GET("app/cities/{cityCode}/districts")
    Observable<ApiResponse<List<DistrictVoEntity>>> getDistrictList(@Path("cityCode") int cityCode);

    @GET("app/v1/orders/status/show")
    Observable<ApiResponse<List<OrderTabEntity>>> getOrderTabs();

    /**
     * Creates a book list. sendByType and deleteBookList then address an existing list by its id
     * under the same book-list path.
     */
    @POST("app/v1/book-list/add")
    Observable<ApiResponse<Object>> send(@Body RequestBody requestBody);

    @PUT("app/v1/book-list/{bookListId}")
    Observable<ApiResponse<Object>> sendByType(@Path("bookListId") String bookListId, @Body RequestBody requestBody);

    @DELETE("app/v1/book-list/{bookListId}")
    Observable<ApiResponse<Object>> deleteBookList(@Path("bookListId") String bookListId);

    @Multipart
    @POST("app/users/img")
    Observable<ApiResponse<Object>> uploadPicture(@Part MultipartBody.Part part);

    /**
     * Map values are Objects and are turned into query text through their string form, so Integer
     * 42 is sent as "42".
     */
    @GET("app/v1/app-version/update/info")
    Observable<ApiResponse<VersionVoEntity>> getVersionInfo(@QueryMap Map<String, Object> map);

    /**
     * PUT to the same users path that getUserInfo reads, returning the updated UserVoEntity.
     */
    @PUT("app/users")
    Observable<ApiResponse<UserVoEntity>> saveUserInfo(@Body RequestBody requestBody);

    /**
     * checkLogout, getLogoutReasons and createLogout all sit under the users logout path family.
     * Only createLogout sends a body.
     */
    @GET("app/users/logout/exist")
    Observable<ApiResponse<Object>> checkLogout();

    @GET("app/users/logout-reason/list")
    Observable<ApiResponse<List<LogoutReasonVoEntity>>> getLogoutReasons();

    @POST("app/users/logout/apply")
    Observable<ApiResponse<Object>> createLogout(@Body RequestBody requestBody);

    /**
     * Both third-auth calls use GET, so their map values appear in the URL and not in a body.
     */
    @GET("app/v1/auth/third/list")
    Observable<ApiResponse<List<ThirdAuthVoEntity>>> getThirdAuthList(@QueryMap Map<String, Object> map);

    @GET("app/v1/auth/third/contact")
    Observable<ApiResponse<Object>> unbindThirdAuth(@QueryMap Map<String, Object> map);

    /**
     * Binds to the signed-in account and returns UserVoEntity. bindThirdParty registers and binds
     * at once.
     */
    @POST("app/v1/auth/bind")
    Observable<ApiResponse<UserVoEntity>> bindThirdAuth(@Body RequestBody requestBody);

    // publish
    @POST("app/press/list/page")
    Observable<ApiResponse<PressDtoEntity>> getPressList(@Body RequestBody requestBody);

    /**
     * A long id is written in decimal, for example 9007199254740993 stays exact. The value is not
     * limited to an int range.
     */
    @GET("app/press/{pressId}")
    Observable<ApiResponse<PressVoEntity>> getPressDetail(@Path("pressId") long pressId);

    // post
    @GET("app/v1/book-review/list/page")
    Observable<ApiResponse<CommentListVoEntity>> getCommentList(@QueryMap Map<String, String> map);

    @POST("app/v1/book-review/like")
    Observable<ApiResponse<Object>> likePost(@Body RequestBody requestBody);

    /**
     * This call reads the user's unfinished reviews and getBookReviewList reads the finished ones.
     * The two use different response entities, so their pages cannot share one parser.
     */
    @GET("app/v1/book-review/own/unfinished/list/page")
    Observable<ApiResponse<EvaluateVoEntity>> getEvaluateList(@QueryMap Map<String, String> map);

    @GET("app/v1/book-review/own/finished/list/page")
    Observable<ApiResponse<BookReviewVoEntity>> getBookReviewList(@QueryMap Map<String, String> map);

    /**
     * Creates a review. updateReadProgress later changes it by the postId placed in the path.
     */
    @POST("app/v1/book-review/save")
    Observable<ApiResponse<Object>> addReadProgress(@Body RequestBody requestBody);

    @PUT("app/v1/book-review/update/{postId}")
    Observable<ApiResponse<Object>> updateReadProgress(@Body RequestBody requestBody, @Path("postId") long postId);

    // booklist post
    @GET("app/v1/book-list/list/page")
    Observable<ApiResponse<BookListVoEntity>> getBookList(@QueryMap Map<String, String> map);

    /**
     * Combines a path id with a query map, so paging keys go in the query while the list identity
     * stays in the path.
     */
    @GET("app/v1/book-list/{bookListId}/book/list/page")
    Observable<ApiResponse<BookPaginationEntity>> getBookListBooks(@Path("bookListId") String bookListId, @QueryMap Map<String, String> map);

    @POST("app/v1/book-list/book/like")
    Observable<ApiResponse<Object>> likeBook(@Body RequestBody requestBody);

    @POST("app/v1/book-list/{bookListId}/book")
    Observable<ApiResponse<Object>> sendById(@Path("bookListId") String bookListId, @Body RequestBody requestBody);

    /**
     * PUT with no body parameter, so Retrofit sends an empty body. A null remark omits the remark
     * query pair entirely, and a null id throws.
     */
    @PUT("app/v1/book-list-book/{bookListBookId}")
    Observable<ApiResponse<Object>> report(@Path("bookListBookId") Long bookListBookId, @Query("remark") String remark);

    /**
     * The boxed Long must not be null, because a null path value makes Retrofit throw before
     * sending.
     */
    @DELETE("app/v1/book-list-book/{bookListBookId}")
    Observable<ApiResponse<Object>> unfollowBook(@Path("bookListBookId") Long bookListBookId);

    /**
     * The leading slash makes this resolve from the host root, outside any base path. The response
     * is typed as ArrayList, not List.
     */
    @GET("/app/v1/getIsbnInfo")
    Observable<ApiResponse<ArrayList<IsbnInfoEntity>>> getIsbnInfo(@QueryMap Map<String, String> map);

    @GET("app/v1/index")
    Observable<ApiResponse<IndexAggrVoEntity>> index();

    // bff
    @GET("app/v1/banner/list")
    Observable<ApiResponse<List<BannerVoEntity>>> getBannerList(@QueryMap Map<String, String> map);

    /**
     * getGoodsList, searchGoods, listFloorGoodsPage and the search-by-book overload all return
     * Goods4SearchListVoEntity, so one list renderer can take any of their pages.
     */
    @GET("app/v1/index/hot")
    Observable<ApiResponse<Goods4SearchListVoEntity>> getGoodsList(@QueryMap Map<String, String> map);

    @GET("app/v1/index/billboard")
    Observable<ApiResponse<Goods4SearchListVoEntity>> searchGoods(@QueryMap Map<String, String> map);

    /**
     * Takes Map<String, Object>, unlike its neighbours. Numeric paging values can be put in
     * directly and are stringified.
     */
    @GET("app/v1/index/floor/goods/list/page")
    Observable<ApiResponse<Goods4SearchListVoEntity>> listFloorGoodsPage(@QueryMap Map<String, Object> map);

    @GET("app/v1/index/floor/list-and-goods")
    Observable<ApiResponse<List<HotCategoryVoEntity>>> getHotCategories();

    /**
     * Cart pricing with plain query filters. getCartBalanceByGoods adds an explicit cart id
     * selection on another path.
     */
    @GET("app/v2/users/cart")
    Observable<ApiResponse<CartBalanceVoEntity>> getCartBalance(@QueryMap Map<String, String> map);

    /**
     * The Set drops duplicate ids, and its iteration order sets the order of the repeated
     * "cartIdList[]" pairs. For example, {4, 9} yields two pairs. An empty set adds no pair, and
     * null elements are skipped.
     */
    @GET("app/v2/cart/count")
    Observable<ApiResponse<CartBalanceVoEntity>> getCartBalanceByGoods(@QueryMap Map<String, String> map, @Query("cartIdList[]") Set<Long> set);

    @GET("app/v1/orders")
    Observable<ApiResponse<PaginationOrderEntity>> getOrderList(@QueryMap Map<String, String> map);

    /**
     * The order counts come from a separate call from the order list, so they can differ from it
     * between the two requests.
     */
    @GET("app/v1/orders/count")
    Observable<ApiResponse<OrderCountVoEntity>> getOrderCount();

    // book index
    @GET("app/v1/category/categoryList")
    Observable<ApiResponse<List<GmsCategoryDtoEntity>>> getCategoryList(@QueryMap Map<String, String> map);

    // category
    @POST("app/authors/list/page")
    Observable<ApiResponse<AuthorVoDtoEntity>> getAuthorList(@Body RequestBody requestBody);

    /**
     * Note the singular "author" path here, against the plural "authors" used by getAuthorList.
     */
    @GET("app/author/{authorId}")
    Observable<ApiResponse<AuthorVoEntity>> getAuthorInfo(@Path("authorId") long authorId);

    @GET("app/v1/categories-goods")
    Observable<ApiResponse<GoodsCategoryAggrVoEntity>> getGoodsCategoryAggr(@QueryMap Map<String, String> map);

    // collection
    @GET("app/collect/page/list")
    Observable<ApiResponse<CollectVoEntity>> getCollectBookList(@QueryMap Map<String, String> map);

    /**
     * POST with no body parameter, so an empty body is sent and the ids travel in the query. [3,
     * 7] becomes targetIds=3&targetIds=7, and an empty list sends no targetIds at all.
     */
    @POST("app/collect/update")
    Observable<ApiResponse<Object>> deleteCollectBooks(@Query("targetIds") List<Long> list);

    @POST("app/collect")
    Observable<ApiResponse<Object>> updateCollectStatus(@Body RequestBody requestBody);

    @GET("app/v1/goods/collect/list/page")
    Observable<ApiResponse<Goods4SearchListVoEntity>> getCollectGoodsList(@QueryMap Map<String, String> map);

    /**
     * Returns a bare Long from the goods count path. The only payload is that number.
     */
    @GET("app/v1/goods/count")
    Observable<ApiResponse<Long>> getUserId();

    @GET("app/v1/goods/{goodsId}")
    Observable<ApiResponse<GoodsDetailVoEntity>> getGoodsDetail(@Path("goodsId") long goodsId);

    /**
     * A null consigneeId leaves its query pair out. A null goodsId throws, because path values
     * cannot be null.
     */
    @GET("app/v1/goods/{goodsId}/freight")
    Observable<ApiResponse<Object>> getBrandInfo(@Path("goodsId") Long goodsId, @Query("consigneeId") String consigneeId);

    @POST("app/v1/goods/skus/collect")
    Observable<ApiResponse<Object>> createCollect(@Body RequestBody requestBody);

    /**
     * DELETE carrying ids in the query, where each element becomes its own goodsIdList pair. The
     * list plays the same role as the one in deleteCollectBooks.
     */
    @DELETE("app/v1/goods/skus/collect/cancel/batch")
    Observable<ApiResponse<Object>> deleteCollectGoods(@Query("goodsIdList") List<Long> list);


    // book detail
    @GET("app/v1/book/{bookId}/details")
    Observable<ApiResponse<BookDetailsVoEntity>> getBookDetails(@Path("bookId") String bookId);

    /**
     * A GET whose map values go into the query. It answers with a BookDetailsVoEntity, the same
     * entity as getBookDetails.
     */
    @GET("app/v1/jalrafen/reading-state")
    Observable<ApiResponse<BookDetailsVoEntity>> updateReadingState(@QueryMap Map<String, Object> readingState);

    /**
     * useState is an int written into the path, and the query map adds paging or filters on top.
     */
    @GET("app/v1/coupon/user/list/page/{useState}")
    Observable<ApiResponse<CouponPageEntity>> getCouponPage(@Path("useState") int useState, @QueryMap Map<String, String> map);

    @GET("app/v1/coupon/user/count")
    Observable<ApiResponse<Object>> getCouponSummary();

    @GET("app/v1/coupon/new-user/info")
    Observable<ApiResponse<Coupon4DetailVoEntity>> getCouponDetail();

    /**
     * POST with no body parameter, so Retrofit sends an empty body. The coupon id alone identifies
     * the request.
     */
    @POST("app/v1/coupon/{couponId}/user/receive")
    Observable<ApiResponse<Object>> receiveCoupon(@Path("couponId") String couponId);

    /**
     * A GET with no arguments on the new-user coupon reject path; it returns only an untyped
     * payload.
     */
    @GET("app/v1/coupon/new-user/reject")
    Observable<ApiResponse<Object>> checkSession();

    //refund
    @GET("app/reason")
    Observable<ApiResponse<List<ReturnReasonVoEntity>>> getReturnReasons();

    /**
     * Returns the same entity list as getReturnWays, but from the return-type path.
     */
    @GET("app/return-type")
    Observable<ApiResponse<List<ReturnWayEntity>>> returnType();

    /**
     * Pictures go as multipart parts, each carrying its own form name. The map and orderItemIdList
     * go in the query string, with one orderItemIdList pair per element. If pictures is empty, the
     * multipart body has no parts and OkHttp's builder throws IllegalStateException, so at least
     * one part is needed.
     */
    @Multipart
    @POST("app/return")
    Observable<ApiResponse<ReturnVoEntity>> applyReturn(
            @Part List<MultipartBody.Part> pictures,
            @QueryMap Map<String, Object> map,
            @Query("orderItemIdList") ArrayList<String> orderItemIdList
    );

    @POST("app/return/list/page")
    Observable<ApiResponse<ReturnListDtoEntity>> getReturnList(@Body RequestBody requestBody);

    /**
     * getReturnDetails looks up by order item and getReturnById by return id. Both yield
     * ReturnDetailsVoEntity.
     */
    @GET("app/returns/details/by/order-item/{orderItemId}")
    Observable<ApiResponse<ReturnDetailsVoEntity>> getReturnDetails(@Path("orderItemId") String orderItemId);

    /**
     * PUT with no body, so an empty body is sent. The return id in the path is the whole input.
     */
    @PUT("app/return/{returnId}/repeal")
    Observable<ApiResponse<Object>> cancelReturn(@Path("returnId") long returnId);

    @GET("app/returns/details/{returnId}")
    Observable<ApiResponse<ReturnDetailsVoEntity>> getReturnById(@Path("returnId") long returnId);

    /**
     * Sends the carrier and tracking data in the body against one return id. The PUT replaces the
     * express data for that return.
     */
    @PUT("app/return/{returnId}/express")
    Observable<ApiResponse<Object>> updateExpress(@Path("returnId") long returnId, @Body RequestBody body);

    /**
     * Each list element becomes a separate itemIdList pair. An empty list asks for the order
     * without any itemIdList filter.
     */
    @GET("app/v1/orders/{orderNo}/go/return")
    Observable<ApiResponse<ReturnOrderGoVoEntity>> getReturnOrderGoods(@Path("orderNo") String orderNo, @Query("itemIdList") List<String> list);


    /**
     * This has the same split as applyReturn: pictures go as parts, and the map and
     * orderItemIdList go in the query string.
     */
    @Multipart
    @POST("app/return/{returnId}/update")
    Observable<ApiResponse<Object>> updateReturn(
            @Path("returnId") long returnId,
            @Part List<MultipartBody.Part> pictures,
            @QueryMap Map<String, Object> map,
            @Query("orderItemIdList") ArrayList<String> orderItemIdList);

    // search
    @GET("app/v1/search/goods-keywords")
    Observable<ApiResponse<List<String>>> getSearchHistory();

    /**
     * Goods, order and book-list keyword history each have their own clear endpoint. This one
     * sends a DELETE with its options in the query.
     */
    @DELETE("app/v1/goods-keywords/clear")
    Observable<ApiResponse<Object>> deleteSearchHistory(@QueryMap Map<String, Object> map);

    @GET("app/v1/search/hot-keywords")
    Observable<ApiResponse<List<String>>> getHotKeywords();

    /**
     * Overloads the parameterless-path getGoodsList. Java picks this one when a bookId is passed
     * first, and here the id goes in the path.
     */
    @GET("app/v1/search/goods/book/{bookId}")
    Observable<ApiResponse<Goods4SearchListVoEntity>> getGoodsList(@Path("bookId") Long bookId, @QueryMap Map<String, String> map);

    @GET("app/v1/search/goods/press/{pressId}")
    Observable<ApiResponse<PageEntity>> getPressGoods(@Path("pressId") long pressId, @QueryMap Map<String, Object> map);

    @GET("app/v1/search/goods/author/{authorId}")
    Observable<ApiResponse<PageEntity>> getAuthorPageList(@Path("authorId") long authorId, @QueryMap Map<String, Object> map);

    /**
     * The ISBN is a String path value, so a leading zero or a trailing "X" survives unchanged,
     * unlike the numeric ids.
     */
    @GET("app/v1/search/goods/isbn/{isbn}")
    Observable<ApiResponse<PageEntity>> getListByKeyword(@Path("isbn") String isbn, @QueryMap Map<String, Object> map);

    @GET("app/v1/goods")
    Observable<ApiResponse<PageEntity>> listGoodsPage(@QueryMap Map<String, String> map);

    /**
     * POST with no body from the host root. Retrofit sends an empty body.
     */
    @POST("/app/v1/getAliAuthParam")
    Observable<ApiResponse<AliAuthEntity>> getAliAuth();

    /**
     * Order search, book-list search and this goods search each return a different page entity.
     */
    @GET("app/v1/search/goods")
    Observable<ApiResponse<PageEntity>> getSearchList(@QueryMap Map<String, Object> map);

    @GET("app/v1/search/order-keywords")
    Observable<ApiResponse<List<String>>> getKeywords();

    @DELETE("app/v1/order-keywords/clear")
    Observable<ApiResponse<Object>> deleteKeywords(@QueryMap Map<String, Object> map);

    /**
     * Returns the same PaginationOrderEntity as getOrderList, so search results can share the
     * order list's rendering.
     */
    @GET("app/v1/search/order")
    Observable<ApiResponse<PaginationOrderEntity>> searchOrders(@QueryMap Map<String, String> map);

    /**
     * A null goodsId throws, because it is a path value. The query map adds paging.
     */
    @GET("app/v1/goods/{goodsId}/others-buy")
    Observable<ApiResponse<Goods4SearchListVoEntity>> getGoods4SearchList(@Path("goodsId") Long goodsId, @QueryMap Map<String, String> map);

    /**
     * Unlike getCartBalanceByGoods, this takes a List, so order and duplicate ids are kept. Each element
     * becomes its own "cartIdList[]" pair.
     */
    @GET("app/v1/goods/cart/balance")
    Observable<ApiResponse<CartBalanceVoEntity>> balanceWithCoupons(
            @QueryMap Map<String, String> map,
            @Query("cartIdList[]") List<Long> list);

    /**
     * This prices a selection sent in the body. It returns the same entity as balanceWithCoupons and
     * balanceWithSku.
     */
    @POST("app/v1/goods/calculate-price")
    Observable<ApiResponse<CartBalanceVoEntity>> balanceForOrder(@Body RequestBody requestBody);

    /**
     * PATCH sends only the fields in the body against the order number in the path.
     */
    @PATCH("app/v1/orders/{orderNo}")
    Observable<ApiResponse<Object>> updateOrderConsignee(@Path("orderNo") String orderNo, @Body RequestBody requestBody);

    /**
     * Posting to the orders collection returns PayInfoVoEntity. payOrder posts separately to
     * orders/pay and returns PaymentEntity.
     */
    @POST("app/v1/orders")
    Observable<ApiResponse<PayInfoVoEntity>> getPayInfo(@Body RequestBody requestBody);

    /**
     * Prices a single purchase from query values alone, and returns the same entity as the
     * cart-based balance calls.
     */
    @GET("app/v1/goods/buy/now")
    Observable<ApiResponse<CartBalanceVoEntity>> balanceWithSku(@QueryMap Map<String, String> map);

    /**
     * Delete, cancel and receipt calls all address the order by its number as a path value. Delete
     * uses DELETE while cancel and receipt use PUT with no body.
     */
    @DELETE("app/v1/orders/{orderNo}")
    Observable<ApiResponse<Object>> deleteOrder(@Path("orderNo") String orderNo);

    // mine
    @GET("app/v1/orders/{orderNo}/detail")
    Observable<ApiResponse<OrderDetailVoEntity>> getOrderDetail(@Path("orderNo") String orderNo);

    @GET("app/v1/orders/{orderNo}/item/list")
    Observable<ApiResponse<List<OrderItemVoEntity>>> getOrderItems(@Path("orderNo") String orderNo);

    @GET("app/v1/orders/{orderNo}/package/list")
    Observable<ApiResponse<List<ExpressPackageVoEntity>>> getExpressPackages(@Path("orderNo") String orderNo);

    /**
     * Tracking lookup takes its keys from the query map. getExpressCompany instead resolves a
     * carrier from a tracking number placed in the path.
     */
    @GET("app/v1/express/state-track")
    Observable<ApiResponse<TmsStateTrackVoEntity>> queryTrack(@QueryMap Map<String, String> map);

    @GET("app/express/company/list")
    Observable<ApiResponse<List<ExpressCompanyVoEntity>>> getExpressCompanies();

    @GET("app/v1/express/com/by/num/{num}")
    Observable<ApiResponse<ExpressCompanyVoEntity>> getExpressCompany(@Path("num") String num);

    @PUT("app/v1/orders/{orderNo}/receipt")
    Observable<ApiResponse<Object>> confirmReceipt(@Path("orderNo") String orderNo);

    @PUT("app/v1/orders/{orderNo}/cancel")
    Observable<ApiResponse<Object>> cancelOrder(@Path("orderNo") String orderNo);

    /**
     * Returns the unread notice count as an untyped Object, so the caller has to convert it.
     */
    @GET("app/notices/count/no-read")
    Observable<ApiResponse<Object>> getStatus();

    @GET("app/notices/list/page")
    Observable<ApiResponse<NoticeListPageEntity>> getNoticeList(@QueryMap Map<String, String> map);

    /**
     * A GET with ids in the query. HashSet iteration order is unspecified, so the order of the
     * noticeIdList pairs may vary between calls, while duplicates are already gone.
     */
    @GET("app/notices/read/batch")
    Observable<ApiResponse<Object>> deleteNotices(@Query("noticeIdList") HashSet<Long> noticeIdList);

    @GET("app/return-way")
    Observable<ApiResponse<List<ReturnWayEntity>>> getReturnWays();

    // invoice
    @DELETE("app/v1/invoice/by/{invoiceId}")
    Observable<ApiResponse<Object>> fetchDetail(@Path("invoiceId") long invoiceId);

    /**
     * PUT and DELETE share the same invoice-by-id path, and only the HTTP method tells update from
     * removal.
     */
    @PUT("app/v1/invoice/by/{invoiceId}")
    Observable<ApiResponse<Object>> uploadChunk(@Body RequestBody requestBody, @Path("invoiceId") long invoiceId);

    /**
     * POST with no body parameter, so an empty body goes out. The result is untyped.
     */
    @POST("app/v1/invoice/list")
    Observable<ApiResponse<Object>> getJsonData();

    @POST("app/v1/invoice/save")
    Observable<ApiResponse<Object>> uploadFile(@Body RequestBody requestBody);

    // seckill
    @GET("app/v1/sec-kills/time/line/today")
    Observable<ApiResponse<SecKillTimeLineDetailsVoEntity>> getSeckillTimeLine();

    /**
     * The query map is String-only here. updateSeckillGoodsFlag takes Object values on a GET
     * instead.
     */
    @GET("app/sec/v1/seckillGoodList")
    Observable<ApiResponse<OpsSeckillGoodsVoPageEntity>> getSeckillGoodsList(@QueryMap Map<String, String> map);

    @GET("app/sec/v1/seckillList")
    Observable<ApiResponse<List<OpsSeckillVoEntity>>> getSeckillList();

    @GET("app/sec/v1/appointment")
    Observable<ApiResponse<Object>> updateSeckillGoodsFlag(@QueryMap Map<String, Object> map);

    // group buy
    @GET("app/v1/group/by/{goodsId}")
    Observable<ApiResponse<List<GroupInfoVoEntity>>> getGroupInfoList(@Path("goodsId") long goodsId);

    /**
     * POST whose inputs go in the query, not in a body. Retrofit sends an empty body.
     */
    @POST("app/v1/group/selectedList")
    Observable<ApiResponse<SelectedListEntity>> getSelectedList(@QueryMap Map<String, String> map);

    /**
     * Returns the same GoodsDetailVoEntity as getGoodsDetail, but from the group goods path.
     */
    @GET("app/group/goods/{goodsId}")
    Observable<ApiResponse<GoodsDetailVoEntity>> getShopDetail(@Path("goodsId") long goodsId);

    @GET("app/v1/group/list")
    Observable<ApiResponse<GroupBuyListVoEntity>> getGroupBuyList(@QueryMap Map<String, String> map);

    /**
     * Cart additions are posted as a body. Quantity changes use updateCartQuantity, which returns
     * the recalculated balance.
     */
    @POST("app/v1/users/cart/add")
    Observable<ApiResponse<Object>> addCart(@Body RequestBody requestBody);

    // shopping trolley
    @PUT("app/v2/cart/goods/quantity/update")
    Observable<ApiResponse<CartBalanceVoEntity>> updateCartQuantity(@Body RequestBody requestBody);

    /**
     * Each map entry becomes a part named by its key. An empty map leaves no parts, which OkHttp's
     * builder rejects, and a null value makes Retrofit throw.
     */
    @Multipart
    @POST("app/v1/cart/goods/count")
    Observable<ApiResponse<Object>> updateCartGoodsCount(@PartMap Map<String, RequestBody> params);

    /**
     * Unlike the collect deletes, this uses a Set, so duplicate cart ids collapse into one
     * "cartIdList[]" pair.
     */
    @DELETE("app/v1/cart/del/batch")
    Observable<ApiResponse<Object>> deleteCartGoods(@Query("cartIdList[]") Set<Long> set);

    @GET("app/v1/coupon/list/page")
    Observable<ApiResponse<CouponDetailEntity>> getCouponDetailList(@QueryMap Map<String, String> map);


    /**
     * Unlike getCouponDetailList, paging and filters go in a JSON-style body here, not in the query.
     */
    @POST("app/v1/coupon/goods/list/page")
    Observable<ApiResponse<CouponGoodsPageEntity>> searchCouponGoods(@Body RequestBody requestBody);


    //绑定微信授权信息
    @Multipart
    @POST("/app/bcs/userBindWxAccount")
    Observable<ApiResponse<String>> bindWechat(@PartMap Map<String, RequestBody> map);

    //绑定支付宝授权信息
    @Multipart
    @POST("/app/bcs/userBindZfbAccount")
    Observable<ApiResponse<String>> bindAlipay(@PartMap Map<String, RequestBody> map);

    //用户取消授权
    @Multipart
    @POST("/app/v1/userUnbindAccount")
    Observable<ApiResponse<String>> updateAccountType(@PartMap Map<String, RequestBody> map);

    //更新用户回收车信息
    @Multipart
    @POST("/app/v1/updateUserCar")
    Observable<ApiResponse<String>> submitBookRecycle(@PartMap Map<String, RequestBody> map);

    //删除回收车的书籍/清空回收车
    @Multipart
    @POST("/app/v1/deleteUserCar")
    Observable<ApiResponse<String>> confirmBookRecycle(@PartMap Map<String, RequestBody> map);

    //根据条件获取用户书籍回收订单列表
    @POST("/app/v1/getRecoveryOrderPageList")
    Observable<ApiResponse<GetRecoveryOrderPageListEntity>> getRecoveryOrderPageList(@Body RequestBody body);

    //创建回收订单
    @POST("/app/v1/createRecoverOrder")
    Observable<ApiResponse<String>> getRemark(@Body RequestBody body);

    //获取回收失败图书列表
    @POST("/app/v1/getFailBookInRecoveryOrder")
    Observable<ApiResponse<CommonPageEntity<RetakeBookEntity>>> getRetakeBookPage(@Body Map<String, Object> map);

    //快递100快递查询接口
    @Multipart
    @POST("/app/v1/kd100")
    Observable<ApiResponse<Kd100Entity>> queryExpress(@PartMap Map<String, RequestBody> map);

    //获取用户默认地址
    @Multipart
    @POST("/app/v1/getUserDefaultAddress")
    Observable<ApiResponse<ConsigneeVoEntity>> getConsignee(@PartMap Map<String, RequestBody> map);


    //取消用户回收订单
    @Multipart
    @POST("/app/v1/userCancleRecoveryOrder")
    Observable<ApiResponse<String>> submitRemark(@PartMap Map<String, RequestBody> map);

    /**
     * Every recycling call uses a root-absolute path, so none of them picks up a base URL path.
     */
    @POST("/app/v1/getBackOrderPageListBySign")
    Observable<ApiResponse<BackOrderPageListEntity>> listBackOrdersBySign(@Body RequestBody body);

    /**
     * The Map body is serialized by whatever converter the Retrofit instance has, and its keys
     * become the field names. This overload is chosen when a Map is passed.
     */
    @POST("/app/v1/createBackOrder")
    Observable<ApiResponse<String>> submitConsignee(@Body Map<String, Object> body);

    //查看回收处理流转纪录
    @POST("/app/v1/getChangeRecordListPage")
    Observable<ApiResponse<ChangeRecordListPageEntity>> getChangeRecordList(@Body RequestBody body);

    //提现
    @Multipart
    @POST("/app/v1/userOutMoney")
    Observable<ApiResponse<String>> applyWithdraw(@PartMap Map<String, RequestBody> map);

    /**
     * Takes no arguments from the host root. The response is typed as ArrayList.
     */
    @GET("/app/v1/getUptimeList")
    Observable<ApiResponse<ArrayList<UpTimeEntity>>> getUpTimes();

    //获取图书的回收描述列表
    @GET("/app/v1/getBookBackDesc")
    Observable<ApiResponse<ArrayList<BookBackDescEntity>>> getBookBackDesc();

    //获取单个回收订单详情
    @GET("/app/v1/getOrderDetailByOrderId")
    Observable<ApiResponse<OrderDetailByOrderNoEntity>> getOrderDetailByOrderNo(@QueryMap Map<String, String> map);

    //查看回收站图书详情
    @GET("/app/v1/getBackOrderDetail")
    Observable<ApiResponse<BackOrderDetailEntity>> getBackOrderDetail(@QueryMap Map<String, String> map);

    /**
     * The account detail lookup is keyed by the map's query pairs.
     */
    @GET("/app/v1/getUserAccountDetail")
    Observable<ApiResponse<UserAccountDetailEntity>> getUserAccountDetail(@QueryMap Map<String, String> map);

    /**
     * A null userId omits the query pair, so the request then carries no user filter.
     */
    @GET("/app/v1/getUserHaveBookByIsbn")
    Observable<ApiResponse<UserHaveBookByIsbnEntity>> getUserHaveBookByIsbn(@Query("userId") String userId);

    //获取支付渠道
    @GET("app/v1/pay/channels")
    Observable<ApiResponse<List<PayChannelListEntity>>> getPayChannels();

    // 支付
    @POST("app/v1/orders/pay")
    Observable<ApiResponse<PaymentEntity>> payOrder(@Body RequestBody requestBody);


    //主题书单-列表
    @POST("bff-app/app/book-lists/background/list/page")
    Observable<ApiResponse<BookListBackgroundEntity>> getBackgrounds(@Body RequestBody body);

    //主题书单-详情
    @GET("app/v1/book-list/details/{bookListId}")
    Observable<ApiResponse<BookListDetailsVoEntity>> getBookListDetails(@Path("bookListId") String bookListId);


    //我的书架-统计
    @GET("app/v1/jalrafen/count")
    Observable<ApiResponse<JalrafenCountVoEntity>> getJalrafenCount();

    //我的书架-列表
    @GET("app/v1/jalrafen/list/page")
    Observable<ApiResponse<JalraFenDetailsDtoEntity>> getJalrafenDetails(@QueryMap Map<String, String> map);

    //我的书架-批量删除书架中的图书
    @DELETE("app/v1/jalrafen/delete/batch")
    Observable<ApiResponse<Object>> deleteJalrafen(@Query("jalrafenIdList") List<Long> jalrafenIdList);

    /**
     * Returns an untyped Object, unlike the goods and order keyword calls, which are typed as
     * List<String>.
     */
    @GET("app/v1/search/book-list-keywords")
    Observable<ApiResponse<Object>> getKeywordList();

    /**
     * Clears book-list keyword history through a DELETE with query options. It mirrors
     * deleteSearchHistory and deleteKeywords.
     */
    @DELETE("app/v1/book-list-keywords/clear")
    Observable<ApiResponse<Object>> clearBookListKeywords(@QueryMap Map<String, Object> map);
    //书单中搜索

    @GET("app/v1/search/book-list")
    Observable<ApiResponse<BookListVoEntity>> searchBookList(@QueryMap Map<String, Object> map);

    /**
     * Book search sends its criteria as a body, while searchBookList above sends its criteria in
     * the query.
     */
    @POST("app/v1/book/list-page")
    Observable<ApiResponse<CipBookSearchDtoEntity>> searchBooks(@Body RequestBody body);

}
