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

import g.a.a.c.i0;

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
 * Retrofit builds the implementation from these annotations. Paths that start with "/" resolve
 * from the host root and drop any path segment of the base URL. Relative paths such as "app/..."
 * are appended to that segment. Keep the leading slash as it is on each method when moving
 * endpoints.
 */
public interface BookstoreApi {

    // 登陆
    @POST("app/v1/auth/login1st")
    i0<ApiResponse<UserVoEntity>> loginFirstStep(@Body RequestBody requestBody);

    /**
     * Same body-only shape as the first login step. Which credentials go in the body is decided by
     * the caller's RequestBody.
     */
    @POST("app/v1/auth/login-sms")
    i0<ApiResponse<UserVoEntity>> loginWithSms(@Body RequestBody requestBody);

    /**
     * The third-party variant of login. Like the other auth calls it returns the user entity, so
     * callers can treat every login path the same way.
     */
    @POST("app/v1/auth/login3rd")
    i0<ApiResponse<UserVoEntity>> loginThirdParty(@Body RequestBody requestBody);

    // 注销
    @DELETE("app/v1/auth/logout")
    @Headers("Content-Type:application/json")
    i0<ApiResponse<Object>> logout();

    // 注册
    @POST("app/v1/auth/register")
    i0<ApiResponse<UserVoEntity>> registerUser(@Body RequestBody requestBody);

    /**
     * Registers and binds in one call. Use this instead of registerUser when an existing
     * third-party authorization has to be linked.
     */
    @POST("app/v1/auth/register-bind")
    i0<ApiResponse<UserVoEntity>> registerBind(@Body RequestBody requestBody);

    // 短信验证码
    @GET("app/v1/auth/sms-cap")
    i0<ApiResponse<Object>> getSmsCaptcha(@QueryMap Map<String, String> map);

    /**
     * No parameters are sent. Unlike getSmsCaptcha, the request carries nothing from the caller.
     */
    @GET("app/v1/auth/sms-cap/by/user")
    i0<ApiResponse<Object>> getSmsCaptchaByUser();

    @GET("app/v1/auth/sms-pwd")
    i0<ApiResponse<Object>> sendSmsPassword(@QueryMap Map<String, String> map);

    @POST("app/v1/reset/pwd")
    i0<ApiResponse<UserVoEntity>> resetPassword(@Body RequestBody requestBody);

    // 个人中心
    @GET("app/users")
    i0<ApiResponse<UserVoEntity>> getCurrentUser();

    @GET("app/users/count")
    i0<ApiResponse<UserCountVoEntity>> getUserCount();

    @GET("app/v1/distributor/codes")
    i0<ApiResponse<List<DistributorVoEntity>>> getDistributorCodes();

    @POST("app/users/consignee")
    i0<ApiResponse<Object>> addConsignee(@Body RequestBody requestBody);

    /**
     * The order of the parameters does not matter to Retrofit. The consigneeId is percent-encoded
     * into the path.
     */
    @PUT("app/users/consignees/{consigneeId}")
    i0<ApiResponse<ConsigneeVoEntity>> updateConsignee(@Body RequestBody requestBody, @Path("consigneeId") String consigneeId);

    @GET("app/users/consignee/list")
    i0<ApiResponse<List<ConsigneeVoEntity>>> listConsignees();

    @DELETE("app/users/consignees/{consigneeId}")
    i0<ApiResponse<Object>> deleteConsignee(@Path("consigneeId") String consigneeId);

    @GET("app/provinces")
    i0<ApiResponse<List<ProvinceVoEntity>>> getProvinces();

    /**
     * The province code is an int and is written with Integer.toString. A code with leading zeros
     * loses them, for example 0110 becomes "110".
     */
    @GET("app/provinces/{provinceCode}/cities")
    i0<ApiResponse<List<CityVoEntity>>> getCities(@Path("provinceCode") int provinceCode);

    /**
     * The city code is an int too, so the same leading-zero loss applies as in getCities.
     */
    @GET("app/cities/{cityCode}/districts")
    i0<ApiResponse<List<DistrictVoEntity>>> getDistricts(@Path("cityCode") int cityCode);

    @GET("app/v1/orders/status/show")
    i0<ApiResponse<List<OrderTabEntity>>> getOrderStatusTabs();

    @POST("app/v1/book-list/add")
    i0<ApiResponse<Object>> createBookList(@Body RequestBody requestBody);

    @PUT("app/v1/book-list/{bookListId}")
    i0<ApiResponse<Object>> updateBookList(@Path("bookListId") String bookListId, @Body RequestBody requestBody);

    @DELETE("app/v1/book-list/{bookListId}")
    i0<ApiResponse<Object>> deleteBookList(@Path("bookListId") String bookListId);

    @Multipart
    @POST("app/users/img")
    i0<ApiResponse<Object>> uploadUserImage(@Part MultipartBody.Part part);

    /**
     * Map values are turned into text with toString(). A null key or value makes Retrofit throw
     * when the request is built.
     */
    @GET("app/v1/app-version/update/info")
    i0<ApiResponse<VersionVoEntity>> getAppVersionUpdateInfo(@QueryMap Map<String, Object> map);

    @PUT("app/users")
    i0<ApiResponse<UserVoEntity>> updateUser(@Body RequestBody requestBody);

    @GET("app/users/logout/exist")
    i0<ApiResponse<Object>> checkLogoutExist();

    @GET("app/users/logout-reason/list")
    i0<ApiResponse<List<LogoutReasonVoEntity>>> getLogoutReasons();

    @POST("app/users/logout/apply")
    i0<ApiResponse<Object>> applyLogout(@Body RequestBody requestBody);

    @GET("app/v1/auth/third/list")
    i0<ApiResponse<List<ThirdAuthVoEntity>>> listThirdAuths(@QueryMap Map<String, Object> map);

    @GET("app/v1/auth/third/contact")
    i0<ApiResponse<Object>> getThirdAuthContact(@QueryMap Map<String, Object> map);

    @POST("app/v1/auth/bind")
    i0<ApiResponse<UserVoEntity>> bindUserAuth(@Body RequestBody requestBody);

    // publish
    @POST("app/press/list/page")
    i0<ApiResponse<PressDtoEntity>> listPressesPage(@Body RequestBody requestBody);

    @GET("app/press/{pressId}")
    i0<ApiResponse<PressVoEntity>> getPressDetail(@Path("pressId") long pressId);

    // post
    @GET("app/v1/book-review/list/page")
    i0<ApiResponse<CommentListVoEntity>> listBookReviewsPage(@QueryMap Map<String, String> map);

    @POST("app/v1/book-review/like")
    i0<ApiResponse<Object>> likeBookReview(@Body RequestBody requestBody);

    @GET("app/v1/book-review/own/unfinished/list/page")
    i0<ApiResponse<EvaluateVoEntity>> listUnfinishedOwnBookReviews(@QueryMap Map<String, String> map);

    @GET("app/v1/book-review/own/finished/list/page")
    i0<ApiResponse<BookReviewVoEntity>> listFinishedOwnBookReviews(@QueryMap Map<String, String> map);

    @POST("app/v1/book-review/save")
    i0<ApiResponse<Object>> saveBookReview(@Body RequestBody requestBody);

    /**
     * The review is selected by postId in the path, not by a field in the body.
     */
    @PUT("app/v1/book-review/update/{postId}")
    i0<ApiResponse<Object>> updateBookReview(@Body RequestBody requestBody, @Path("postId") long postId);

    // booklist post
    @GET("app/v1/book-list/list/page")
    i0<ApiResponse<BookListVoEntity>> listBookListsPage(@QueryMap Map<String, String> map);

    /**
     * The id goes in the path and paging goes in the query map. The map must not repeat a key that
     * appears in the path.
     */
    @GET("app/v1/book-list/{bookListId}/book/list/page")
    i0<ApiResponse<BookPaginationEntity>> listBookListBooksPage(@Path("bookListId") String bookListId, @QueryMap Map<String, String> map);

    @POST("app/v1/book-list/book/like")
    i0<ApiResponse<Object>> likeBookListBook(@Body RequestBody requestBody);

    @POST("app/v1/book-list/{bookListId}/book")
    i0<ApiResponse<Object>> addBookToBookList(@Path("bookListId") String bookListId, @Body RequestBody requestBody);

    /**
     * The Long is boxed, so a null id makes Retrofit throw before any request is sent. The remark
     * travels as a query parameter and the PUT body is empty.
     */
    @PUT("app/v1/book-list-book/{bookListBookId}")
    i0<ApiResponse<Object>> updateBookListBook(@Path("bookListBookId") Long bookListBookId, @Query("remark") String remark);

    @DELETE("app/v1/book-list-book/{bookListBookId}")
    i0<ApiResponse<Object>> deleteBookListBook(@Path("bookListBookId") Long bookListBookId);

    /**
     * The leading slash sends this request to the host root, outside any base path.
     */
    @GET("/app/v1/getIsbnInfo")
    i0<ApiResponse<ArrayList<IsbnInfoEntity>>> getIsbnInfo(@QueryMap Map<String, String> map);

    @GET("app/v1/index")
    i0<ApiResponse<IndexAggrVoEntity>> index();

    // bff
    @GET("app/v1/banner/list")
    i0<ApiResponse<List<BannerVoEntity>>> getBannerList(@QueryMap Map<String, String> map);

    @GET("app/v1/index/hot")
    i0<ApiResponse<Goods4SearchListVoEntity>> getHotGoods(@QueryMap Map<String, String> map);

    @GET("app/v1/index/billboard")
    i0<ApiResponse<Goods4SearchListVoEntity>> getBillboardGoods(@QueryMap Map<String, String> map);

    @GET("app/v1/index/floor/goods/list/page")
    i0<ApiResponse<Goods4SearchListVoEntity>> listFloorGoodsPage(@QueryMap Map<String, Object> map);

    @GET("app/v1/index/floor/list-and-goods")
    i0<ApiResponse<List<HotCategoryVoEntity>>> listFloorsWithGoods();

    @GET("app/v2/users/cart")
    i0<ApiResponse<CartBalanceVoEntity>> getUserCart(@QueryMap Map<String, String> map);

    /**
     * Each id in the set becomes its own query pair under the literal name "cartIdList[]". For
     * example, {3, 7} gives two cartIdList[] entries. A Set cannot repeat an id, and the order
     * follows the set's iteration.
     */
    @GET("app/v2/cart/count")
    i0<ApiResponse<CartBalanceVoEntity>> getCartCount(@QueryMap Map<String, String> map, @Query("cartIdList[]") Set<Long> set);

    @GET("app/v1/orders")
    i0<ApiResponse<PaginationOrderEntity>> listOrders(@QueryMap Map<String, String> map);

    @GET("app/v1/orders/count")
    i0<ApiResponse<OrderCountVoEntity>> getOrderCount();

    // book index
    @GET("app/v1/category/categoryList")
    i0<ApiResponse<List<GmsCategoryDtoEntity>>> getCategoryList(@QueryMap Map<String, String> map);

    // category
    @POST("app/authors/list/page")
    i0<ApiResponse<AuthorVoDtoEntity>> listAuthorsPage(@Body RequestBody requestBody);

    /**
     * The id is a long written in decimal into the path.
     */
    @GET("app/author/{authorId}")
    i0<ApiResponse<AuthorVoEntity>> getAuthorDetail(@Path("authorId") long authorId);

    @GET("app/v1/categories-goods")
    i0<ApiResponse<GoodsCategoryAggrVoEntity>> getCategoriesGoods(@QueryMap Map<String, String> map);

    // collection
    @GET("app/collect/page/list")
    i0<ApiResponse<CollectVoEntity>> listCollectPage(@QueryMap Map<String, String> map);

    /**
     * The ids go as repeated "targetIds" query pairs. Retrofit sends an empty body for this POST.
     * An empty list adds no pairs at all.
     */
    @POST("app/collect/update")
    i0<ApiResponse<Object>> updateCollectTargets(@Query("targetIds") List<Long> list);

    @POST("app/collect")
    i0<ApiResponse<Object>> addCollect(@Body RequestBody requestBody);

    @GET("app/v1/goods/collect/list/page")
    i0<ApiResponse<Goods4SearchListVoEntity>> listCollectedGoodsPage(@QueryMap Map<String, String> map);

    @GET("app/v1/goods/count")
    i0<ApiResponse<Long>> getGoodsCount();

    @GET("app/v1/goods/{goodsId}")
    i0<ApiResponse<GoodsDetailVoEntity>> getGoodsDetail(@Path("goodsId") long goodsId);

    /**
     * A null consigneeId is left out of the URL rather than sent as an empty value. A null goodsId
     * throws.
     */
    @GET("app/v1/goods/{goodsId}/freight")
    i0<ApiResponse<Object>> getGoodsFreight(@Path("goodsId") Long goodsId, @Query("consigneeId") String consigneeId);

    @POST("app/v1/goods/skus/collect")
    i0<ApiResponse<Object>> addSkuCollect(@Body RequestBody requestBody);

    /**
     * The ids go as repeated "goodsIdList" query pairs. The DELETE has no body.
     */
    @DELETE("app/v1/goods/skus/collect/cancel/batch")
    i0<ApiResponse<Object>> cancelSkuCollectBatch(@Query("goodsIdList") List<Long> list);


    // book detail
    @GET("app/v1/book/{bookId}/details")
    i0<ApiResponse<BookDetailsVoEntity>> getBookDetails(@Path("bookId") String bookId);

    /**
     * The map values are sent with toString(). Note that this returns the same detail entity as
     * getBookDetails.
     */
    @GET("app/v1/jalrafen/reading-state")
    i0<ApiResponse<BookDetailsVoEntity>> getJalrafenReadingState(@QueryMap Map<String, Object> readingState);

    /**
     * useState is a path segment here, not a query key. The map carries only paging and filters.
     */
    @GET("app/v1/coupon/user/list/page/{useState}")
    i0<ApiResponse<CouponPageEntity>> listUserCouponsPage(@Path("useState") int useState, @QueryMap Map<String, String> map);

    @GET("app/v1/coupon/user/count")
    i0<ApiResponse<Object>> getUserCouponCount();

    @GET("app/v1/coupon/new-user/info")
    i0<ApiResponse<Coupon4DetailVoEntity>> getNewUserCouponInfo();

    @POST("app/v1/coupon/{couponId}/user/receive")
    i0<ApiResponse<Object>> receiveCoupon(@Path("couponId") String couponId);

    @GET("app/v1/coupon/new-user/reject")
    i0<ApiResponse<Object>> rejectNewUserCoupon();

    //refund
    @GET("app/reason")
    i0<ApiResponse<List<ReturnReasonVoEntity>>> getReturnReasons();

    /**
     * This returns the same element type as getReturnWays but hits a different endpoint. The two
     * are not interchangeable.
     */
    @GET("app/return-type")
    i0<ApiResponse<List<ReturnWayEntity>>> returnType();

    /**
     * Only the pictures go in the multipart body. The scalar fields in the map and each
     * orderItemIdList entry are query parameters in the URL.
     */
    @Headers("Content-Type:multipart/form-data")
    @Multipart
    @POST("app/return")
    i0<ApiResponse<ReturnVoEntity>> submitReturn(
            @Part List<MultipartBody.Part> pictures,
            @QueryMap Map<String, Object> map,
            @Query("orderItemIdList") ArrayList<String> orderItemIdList
    );

    @POST("app/return/list/page")
    i0<ApiResponse<ReturnListDtoEntity>> listReturnsPage(@Body RequestBody requestBody);

    @GET("app/returns/details/by/order-item/{orderItemId}")
    i0<ApiResponse<ReturnDetailsVoEntity>> getReturnDetailsByOrderItem(@Path("orderItemId") String orderItemId);

    /**
     * A PUT with no body parameter, so an empty body is sent.
     */
    @PUT("app/return/{returnId}/repeal")
    i0<ApiResponse<Object>> repealReturn(@Path("returnId") long returnId);

    @GET("app/returns/details/{returnId}")
    i0<ApiResponse<ReturnDetailsVoEntity>> getReturnDetails(@Path("returnId") long returnId);

    /**
     * The returnId is a long in the path, and the express details come in the body.
     */
    @PUT("app/return/{returnId}/express")
    i0<ApiResponse<Object>> updateReturnExpress(@Path("returnId") long returnId, @Body RequestBody body);

    /**
     * Each item id becomes a repeated "itemIdList" pair. An empty list sends none.
     */
    @GET("app/v1/orders/{orderNo}/go/return")
    i0<ApiResponse<ReturnOrderGoVoEntity>> getOrderReturnGoInfo(@Path("orderNo") String orderNo, @Query("itemIdList") List<String> list);


    /**
     * This has the same split as submitReturn: pictures go as parts, and the map and
     * orderItemIdList go in the query string.
     */
    @Multipart
    @POST("app/return/{returnId}/update")
    i0<ApiResponse<Object>> updateReturn(
            @Path("returnId") long returnId,
            @Part List<MultipartBody.Part> pictures,
            @QueryMap Map<String, Object> map,
            @Query("orderItemIdList") ArrayList<String> orderItemIdList);

    // search
    @GET("app/v1/search/goods-keywords")
    i0<ApiResponse<List<String>>> getGoodsKeywords();

    /**
     * The clear options go as query parameters. The DELETE carries no body.
     */
    @DELETE("app/v1/goods-keywords/clear")
    i0<ApiResponse<Object>> clearGoodsKeywords(@QueryMap Map<String, Object> map);

    @GET("app/v1/search/hot-keywords")
    i0<ApiResponse<List<String>>> getHotKeywords();

    @GET("app/v1/search/goods/book/{bookId}")
    i0<ApiResponse<Goods4SearchListVoEntity>> searchGoodsByBook(@Path("bookId") Long bookId, @QueryMap Map<String, String> map);

    /**
     * The map values are written with toString(). A null value throws when the request is built.
     */
    @GET("app/v1/search/goods/press/{pressId}")
    i0<ApiResponse<PageEntity>> searchGoodsByPress(@Path("pressId") long pressId, @QueryMap Map<String, Object> map);

    @GET("app/v1/search/goods/author/{authorId}")
    i0<ApiResponse<PageEntity>> searchGoodsByAuthor(@Path("authorId") long authorId, @QueryMap Map<String, Object> map);

    /**
     * The ISBN stays a String so that leading zeros and an ISBN-10 "X" check character survive.
     * The value is percent-encoded into the path.
     */
    @GET("app/v1/search/goods/isbn/{isbn}")
    i0<ApiResponse<PageEntity>> searchGoodsByIsbn(@Path("isbn") String isbn, @QueryMap Map<String, Object> map);

    @GET("app/v1/goods")
    i0<ApiResponse<PageEntity>> listGoodsPage(@QueryMap Map<String, String> map);

    @POST("/app/v1/getAliAuthParam")
    i0<ApiResponse<AliAuthEntity>> fetchAliAuthParam();

    @GET("app/v1/search/goods")
    i0<ApiResponse<PageEntity>> searchGoods(@QueryMap Map<String, Object> map);

    @GET("app/v1/search/order-keywords")
    i0<ApiResponse<List<String>>> getOrderKeywords();

    @DELETE("app/v1/order-keywords/clear")
    i0<ApiResponse<Object>> clearOrderKeywords(@QueryMap Map<String, Object> map);

    @GET("app/v1/search/order")
    i0<ApiResponse<PaginationOrderEntity>> searchOrders(@QueryMap Map<String, String> map);

    @GET("app/v1/goods/{goodsId}/others-buy")
    i0<ApiResponse<Goods4SearchListVoEntity>> getOthersBuyGoods(@Path("goodsId") Long goodsId, @QueryMap Map<String, String> map);

    /**
     * Unlike getCartCount, this takes a List, so order and duplicate ids are kept. Each element
     * becomes its own "cartIdList[]" pair.
     */
    @GET("app/v1/goods/cart/balance")
    i0<ApiResponse<CartBalanceVoEntity>> getCartBalance(
            @QueryMap Map<String, String> map,
            @Query("cartIdList[]") List<Long> list);

    /**
     * This prices a selection sent in the body. It returns the same entity as getCartBalance and
     * getBuyNowBalance.
     */
    @POST("app/v1/goods/calculate-price")
    i0<ApiResponse<CartBalanceVoEntity>> calculatePrice(@Body RequestBody requestBody);

    /**
     * PATCH with the order number in the path. The body holds only the fields to change.
     */
    @PATCH("app/v1/orders/{orderNo}")
    i0<ApiResponse<Object>> updateOrder(@Path("orderNo") String orderNo, @Body RequestBody requestBody);

    @POST("app/v1/orders")
    i0<ApiResponse<PayInfoVoEntity>> createOrder(@Body RequestBody requestBody);

    @GET("app/v1/goods/buy/now")
    i0<ApiResponse<CartBalanceVoEntity>> getBuyNowBalance(@QueryMap Map<String, String> map);

    /**
     * The orderNo string is percent-encoded into the path.
     */
    @DELETE("app/v1/orders/{orderNo}")
    i0<ApiResponse<Object>> deleteOrder(@Path("orderNo") String orderNo);

    // mine
    @GET("app/v1/orders/{orderNo}/detail")
    i0<ApiResponse<OrderDetailVoEntity>> getOrderDetail(@Path("orderNo") String orderNo);

    @GET("app/v1/orders/{orderNo}/item/list")
    i0<ApiResponse<List<OrderItemVoEntity>>> getOrderItems(@Path("orderNo") String orderNo);

    @GET("app/v1/orders/{orderNo}/package/list")
    i0<ApiResponse<List<ExpressPackageVoEntity>>> getOrderPackages(@Path("orderNo") String orderNo);

    @GET("app/v1/express/state-track")
    i0<ApiResponse<TmsStateTrackVoEntity>> getExpressStateTrack(@QueryMap Map<String, String> map);

    @GET("app/express/company/list")
    i0<ApiResponse<List<ExpressCompanyVoEntity>>> getExpressCompanies();

    /**
     * The tracking number is a String path segment and is percent-encoded.
     */
    @GET("app/v1/express/com/by/num/{num}")
    i0<ApiResponse<ExpressCompanyVoEntity>> getExpressCompanyByNumber(@Path("num") String num);

    /**
     * A PUT with an empty body. The order is identified only by the path.
     */
    @PUT("app/v1/orders/{orderNo}/receipt")
    i0<ApiResponse<Object>> confirmReceipt(@Path("orderNo") String orderNo);

    @GET("app/notices/count/no-read")
    i0<ApiResponse<Object>> getUnreadNoticeCount();

    @GET("app/notices/list/page")
    i0<ApiResponse<NoticeListPageEntity>> listNoticesPage(@QueryMap Map<String, String> map);

    /**
     * The ids go as repeated "noticeIdList" query pairs on a GET. HashSet order is unspecified,
     * and an empty set sends no pairs.
     */
    @GET("app/notices/read/batch")
    i0<ApiResponse<Object>> markNoticesRead(@Query("noticeIdList") HashSet<Long> noticeIdList);

    @GET("app/return-way")
    i0<ApiResponse<List<ReturnWayEntity>>> getReturnWays();

    // invoice
    @DELETE("app/v1/invoice/by/{invoiceId}")
    i0<ApiResponse<Object>> deleteInvoice(@Path("invoiceId") long invoiceId);

    /**
     * The invoice id in the path picks the record, and the body holds the new values.
     */
    @PUT("app/v1/invoice/by/{invoiceId}")
    i0<ApiResponse<Object>> updateInvoice(@Body RequestBody requestBody, @Path("invoiceId") long invoiceId);

    /**
     * A POST without parameters, so an empty body is sent.
     */
    @POST("app/v1/invoice/list")
    i0<ApiResponse<Object>> listInvoices();

    @POST("app/v1/invoice/save")
    i0<ApiResponse<Object>> saveInvoice(@Body RequestBody requestBody);

    // seckill
    @GET("app/v1/sec-kills/time/line/today")
    i0<ApiResponse<SecKillTimeLineDetailsVoEntity>> getTodaySeckillTimeline();

    @GET("app/sec/v1/seckillGoodList")
    i0<ApiResponse<OpsSeckillGoodsVoPageEntity>> listSeckillGoodsPage(@QueryMap Map<String, String> map);

    @GET("app/sec/v1/seckillList")
    i0<ApiResponse<List<OpsSeckillVoEntity>>> getSeckillList();

    @GET("app/sec/v1/appointment")
    i0<ApiResponse<Object>> getSeckillAppointment(@QueryMap Map<String, Object> map);

    // group buy
    @GET("app/v1/group/by/{goodsId}")
    i0<ApiResponse<List<GroupInfoVoEntity>>> getGroupInfo(@Path("goodsId") long goodsId);

    /**
     * A POST whose data goes entirely in the query string through the map. The body is empty.
     */
    @POST("app/v1/group/selectedList")
    i0<ApiResponse<SelectedListEntity>> getSelectedGroupList(@QueryMap Map<String, String> map);

    @GET("app/group/goods/{goodsId}")
    i0<ApiResponse<GoodsDetailVoEntity>> getGroupGoodsDetail(@Path("goodsId") long goodsId);

    @GET("app/v1/group/list")
    i0<ApiResponse<GroupBuyListVoEntity>> getGroupBuyList(@QueryMap Map<String, String> map);

    @POST("app/v1/users/cart/add")
    i0<ApiResponse<Object>> addCartItem(@Body RequestBody requestBody);

    // shopping trolley
    @PUT("app/v2/cart/goods/quantity/update")
    i0<ApiResponse<CartBalanceVoEntity>> updateCartGoodsQuantity(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one form-data part named by its key. The RequestBody sets that part's
     * content type.
     */
    @Multipart
    @POST("app/v1/cart/goods/count")
    i0<ApiResponse<Object>> updateCartGoodsCount(@PartMap Map<String, RequestBody> params);

    /**
     * Each id becomes a "cartIdList[]" query pair on the DELETE. A Set cannot send the same id
     * twice.
     */
    @DELETE("app/v1/cart/del/batch")
    i0<ApiResponse<Object>> deleteCartBatch(@Query("cartIdList[]") Set<Long> set);

    @GET("app/v1/coupon/list/page")
    i0<ApiResponse<CouponDetailEntity>> listCouponsPage(@QueryMap Map<String, String> map);


    /**
     * Unlike listCouponsPage, paging and filters go in a JSON-style body here, not in the query.
     */
    @POST("app/v1/coupon/goods/list/page")
    i0<ApiResponse<CouponGoodsPageEntity>> listCouponGoodsPage(@Body RequestBody requestBody);


    //绑定微信授权信息
    @Multipart
    @POST("/app/bcs/userBindWxAccount")
    i0<ApiResponse<String>> bindWechatAccount(@PartMap Map<String, RequestBody> map);

    //绑定支付宝授权信息
    @Multipart
    @POST("/app/bcs/userBindZfbAccount")
    i0<ApiResponse<String>> bindAlipayAccount(@PartMap Map<String, RequestBody> map);

    //用户取消授权
    @Multipart
    @POST("/app/v1/userUnbindAccount")
    i0<ApiResponse<String>> unbindAccount(@PartMap Map<String, RequestBody> map);

    //更新用户回收车信息
    @Multipart
    @POST("/app/v1/updateUserCar")
    i0<ApiResponse<String>> updateUserCar(@PartMap Map<String, RequestBody> map);

    //删除回收车的书籍/清空回收车
    @Multipart
    @POST("/app/v1/deleteUserCar")
    i0<ApiResponse<String>> deleteUserCar(@PartMap Map<String, RequestBody> map);

    //根据条件获取用户书籍回收订单列表
    @POST("/app/v1/getRecoveryOrderPageList")
    i0<ApiResponse<GetRecoveryOrderPageListEntity>> listRecoveryOrdersPage(@Body RequestBody body);

    //创建回收订单
    @POST("/app/v1/createRecoverOrder")
    i0<ApiResponse<String>> createRecoverOrder(@Body RequestBody body);

    //获取回收失败图书列表
    @POST("/app/v1/getFailBookInRecoveryOrder")
    i0<ApiResponse<CommonPageEntity<RetakeBookEntity>>> listFailedRecoveryBooks(@Body Map<String, Object> map);

    //快递100快递查询接口
    @Multipart
    @POST("/app/v1/kd100")
    i0<ApiResponse<Kd100Entity>> getKd100Express(@PartMap Map<String, RequestBody> map);

    //获取用户默认地址
    @Multipart
    @POST("/app/v1/getUserDefaultAddress")
    i0<ApiResponse<ConsigneeVoEntity>> getDefaultAddress(@PartMap Map<String, RequestBody> map);


    //取消用户回收订单
    @Multipart
    @POST("/app/v1/userCancleRecoveryOrder")
    i0<ApiResponse<String>> cancelRecoveryOrder(@PartMap Map<String, RequestBody> map);

    /**
     * This path starts with "/", so it bypasses any base path.
     */
    @POST("/app/v1/getBackOrderPageListBySign")
    i0<ApiResponse<BackOrderPageListEntity>> listBackOrdersBySign(@Body RequestBody body);

    /**
     * The map is serialized by whatever converter the Retrofit instance was built with. Its values
     * must be types that converter can write.
     */
    @POST("/app/v1/createBackOrder")
    i0<ApiResponse<String>> createBackOrder(@Body Map<String, Object> body);

    //查看回收处理流转纪录
    @POST("/app/v1/getChangeRecordListPage")
    i0<ApiResponse<ChangeRecordListPageEntity>> listChangeRecordsPage(@Body RequestBody body);

    //提现
    @Multipart
    @POST("/app/v1/userOutMoney")
    i0<ApiResponse<String>> submitUserOutMoney(@PartMap Map<String, RequestBody> map);

    /**
     * This path is rooted at the host.
     */
    @GET("/app/v1/getUptimeList")
    i0<ApiResponse<ArrayList<UpTimeEntity>>> getUptimeList();

    //获取图书的回收描述列表
    @GET("/app/v1/getBookBackDesc")
    i0<ApiResponse<ArrayList<BookBackDescEntity>>> getBookBackDescriptions();

    //获取单个回收订单详情
    @GET("/app/v1/getOrderDetailByOrderId")
    i0<ApiResponse<OrderDetailByOrderNoEntity>> getOrderDetailByOrderId(@QueryMap Map<String, String> map);

    //查看回收站图书详情
    @GET("/app/v1/getBackOrderDetail")
    i0<ApiResponse<BackOrderDetailEntity>> getBackOrderDetail(@QueryMap Map<String, String> map);

    /**
     * The query map keys are sent verbatim. A null value throws.
     */
    @GET("/app/v1/getUserAccountDetail")
    i0<ApiResponse<UserAccountDetailEntity>> getUserAccountDetail(@QueryMap Map<String, String> map);

    /**
     * A null userId drops the parameter from the URL instead of sending it empty.
     */
    @GET("/app/v1/getUserHaveBookByIsbn")
    i0<ApiResponse<UserHaveBookByIsbnEntity>> getUserHaveBookByIsbn(@Query("userId") String userId);

    //获取支付渠道
    @GET("app/v1/pay/channels")
    i0<ApiResponse<List<PayChannelListEntity>>> getPayChannels();

    // 支付
    @POST("app/v1/orders/pay")
    i0<ApiResponse<PaymentEntity>> payOrder(@Body RequestBody requestBody);


    //主题书单-列表
    @POST("bff-app/app/book-lists/background/list/page")
    i0<ApiResponse<BookListBackgroundEntity>> listBookListBackgrounds(@Body RequestBody body);

    //主题书单-详情
    @GET("app/v1/book-list/details/{bookListId}")
    i0<ApiResponse<BookListDetailsVoEntity>> getBookListDetails(@Path("bookListId") String bookListId);


    //我的书架-统计
    @GET("app/v1/jalrafen/count")
    i0<ApiResponse<JalrafenCountVoEntity>> getJalrafenCount();

    //我的书架-列表
    @GET("app/v1/jalrafen/list/page")
    i0<ApiResponse<JalraFenDetailsDtoEntity>> listJalrafenPage(@QueryMap Map<String, String> map);

    //我的书架-批量删除书架中的图书
    @DELETE("app/v1/jalrafen/delete/batch")
    i0<ApiResponse<Object>> deleteJalrafenBatch(@Query("jalrafenIdList") List<Long> jalrafenIdList);

    /**
     * The result is typed as Object, so callers must cast or inspect the parsed value themselves.
     */
    @GET("app/v1/search/book-list-keywords")
    i0<ApiResponse<Object>> getBookListKeywords();

    /**
     * The clear options go as query parameters. The DELETE carries no body.
     */
    @DELETE("app/v1/book-list-keywords/clear")
    i0<ApiResponse<Object>> clearBookListKeywords(@QueryMap Map<String, Object> map);
    //书单中搜索

    @GET("app/v1/search/book-list")
    i0<ApiResponse<BookListVoEntity>> searchBookListsByName(@QueryMap Map<String, Object> map);

    /**
     * The search criteria go in the body, and the method is POST even though nothing is created.
     */
    @POST("app/v1/book/list-page")
    i0<ApiResponse<CipBookSearchDtoEntity>> searchCipBookList(@Body RequestBody body);

}
