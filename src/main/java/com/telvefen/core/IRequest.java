/*
 * Describes to Retrofit the HTTP API this app calls: each method is one POST endpoint, its
 * arguments become form fields or multipart parts, and its return type says how the JSON answer is
 * wrapped, usually a Result whose type argument is the payload. Retrofit builds the implementation
 * from these annotations at run time. Methods returning Observable need an RxJava 2 call adapter
 * on the Retrofit instance; they are cold, so no request is sent until something subscribes.
 * addMyAddress instead returns a plain Call that the caller must execute or enqueue. Paths that
 * start with "/" resolve against the host root of the base URL; a path without it is appended to
 * the base URL's own path.
 */
package com.telvefen.core;

import com.telvefen.bean.AdBean;
import com.telvefen.bean.AddAddress;
import com.telvefen.bean.AdviceGoods;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.CircleStoreShow;
import com.telvefen.bean.CityJoin;
import com.telvefen.bean.GoodsInfo;
import com.telvefen.bean.GoodsSearch;
import com.telvefen.bean.HaddAddress;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.HomeSearch;
import com.telvefen.bean.MyAppraise;
import com.telvefen.bean.MyCollect;
import com.telvefen.bean.MyCoupon;
import com.telvefen.bean.MyExtract;
import com.telvefen.bean.MyScore;
import com.telvefen.bean.OrderAddress;
import com.telvefen.bean.OrderForErrand;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopCommend;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.bean.StoreBill;
import com.telvefen.bean.StoreCoupon;
import com.telvefen.bean.StoreDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface IRequest {

    /**
     * This path has no leading slash, so it is appended to the base URL's path instead of the host
     * root. For example, a base ending in ".../api/" gives ".../api/small/user/v1/login", while
     * every "/appapi/..." path ignores that "api/" segment. phone and pwd go as plain form fields
     * in the body.
     */
    @FormUrlEncoded
    @POST("small/user/v1/login")
    Observable<Result> login(@Field("phone") String phone, @Field("pwd") String pwd);

    /**
     * 功能描述:发送验证码
     *
     * @param mobile:要发送的手机号
     */
    @FormUrlEncoded
    @POST("/appapi/user/send_message")
    Observable<Result> getCode(@Field("mobile") String mobile);


    /**
     * 功能描述:注册
     *
     * @param mobile    :手机号
     * @param code:     用户发送的验证码
     * @param user_pass :密码
     * @param re_pass   :确认密码
     * @param type      :端口号
     */
    @FormUrlEncoded
    @POST("/appapi/user/register")
    Observable<Result> regist(@Field("mobile") String mobile, @Field("code") String code, @Field("user_pass") String user_pass,
                              @Field("re_pass") String re_pass, @Field("type") String type);

    /**
     * 功能描述:用户查看商店通过号码
     */
    @FormUrlEncoded
    @POST("/appapi/shop/get_shop_info")
    Observable<Result<ShopInfoBean>> getShopInfo(@Field("shop_id") String shop_id, @Field("page") int page);

    /**
     * 功能描述:用户查看商店，朋友圈信息 (the same answer as getShopInfo: the goods under "info")
     */
    @FormUrlEncoded
    @POST("/appapi/shop/get_shop_info")
    Observable<Result<ShopInfoBean>> getStoreShowData(@Field("shop_id") int shop_id, @Field("page") int page);

    /**
     * Posts to the same endpoint as cate_shop_list but sends only type and page, with no lat, lng
     * or order fields. page is a String here and an int there, and both produce the same form
     * text: 2 and "2" each send page=2.
     */
    @FormUrlEncoded
    @POST("/appapi/shop/cate_shop_list")
    Observable<Result<List<HomeCommon>>> getHomecommonData(@Field("type") int type, @Field("page") String page);

    /**
     * 功能描述:建议首页
     */
    @FormUrlEncoded
    @POST("/appapi/shop/cate_shop_list")
    Observable<Result<List<HomeCommon>>> cate_shop_list(@Field("type") int type, @Field("page") int page, @Field("lat") Double lat, @Field("lng") Double lng, @Field("order") int order);

    /**
     * 功能描述:user获取商店的评论信息
     */
    @FormUrlEncoded
    @POST("/appapi/goods/get_one_shop_comment")
    Observable<Result<List<ShopCommend>>> getShopCommend(@Field("shop_id") int shop_id);

    /**
     * Relative to the Retrofit base URL, "./" posts to the base URL itself (Retrofit refuses an
     * empty path), so the request goes wherever that base points rather than to a named endpoint.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<Result<List<OrderForErrand>>> getOrderForErrand(@Field("uid") String uid, @Field("page") int page);

    /**
     * 功能描述:跑腿下单. goods_id and count are ";"-joined lists in the same order, empty for an
     * errand without goods; shop_id is 0 then.
     */
    @FormUrlEncoded
    @POST("/appapi/order/add_errand_order")
    Observable<Result> addErrandOrder(@Field("uid") String uid, @Field("shop_id") int shop_id, @Field("name") String name,
                                      @Field("address") String address, @Field("goods_id") String goods_id,
                                      @Field("count") String count, @Field("total") String total);

    /**
     * 功能描述:商家获取商品信息
     */
    @FormUrlEncoded
    @POST("/appapi/goods/one_goods")
    Observable<Result<GoodsInfo>> getGoodsInfo(@Field("gid") int gid);

    /**
     * 功能描述:获取商店优惠券
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/get_shop_coupon")
    Observable<Result<List<StoreCoupon>>> getStoreCoupon(@Field("uid") String uid, @Field("shop_id") int shop_id, @Field("page") int page);

    /**
     * The shop's coupons a user can take (ChooseCouponActivity).
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/shop_coupon_list")
    Observable<Result<List<ShopInfoBean.CouponBean>>> getShopCoupon(@Field("shop_id") int shop_id);

    /**
     * Takes one coupon of a shop for the user.
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/take_coupon")
    Observable<Result> takeCoupon(@Field("uid") String uid, @Field("coupon_id") int coupon_id);

    /**
     * One store's information (CompanyActivity).
     */
    @FormUrlEncoded
    @POST("/appapi/shop/shop_detail")
    Observable<Result<StoreDetail.DataBean>> getStoreDetail(@Field("shop_id") String shop_id);

    /**
     * Goods search among the shops of one category type.
     */
    @FormUrlEncoded
    @POST("/appapi/goods/type_search")
    Observable<Result<List<HomeSearch.DataBean>>> typeSearch(@Field("type") int type, @Field("goods_name") String goods_name, @Field("page") int page);

    /**
     * 功能描述:商家获取账单
     */
    @FormUrlEncoded
    @POST("/appapi/shop/get_all_follow")
    Observable<Result<List<StoreBill>>> getStoreBill(@Field("uid") String uid, @Field("shop_id") int shop_id, @Field("page") int page);

    /**
     * 功能描述:注册我的店铺; data is the new shop_id
     */
    @FormUrlEncoded
    @POST("/appapi/shop/register_shop")
    Observable<Result<String>> registerStore(@Field("uid") String uid, @Field("store_name") String store_name, @Field("shop_type") int shop_type,
                                             @Field("management") String management, @Field("mobile") String mobile, @Field("address") String address,
                                             @Field("lat") String lat, @Field("lng") String lng);

    /**
     * 功能描述:提现信息获取
     */
    @FormUrlEncoded
    @POST("/appapi/pay/get_cash_order_shop")
    Observable<Result<List<MyExtract>>> getExtract(@Field("uid") String uid, @Field("shop_id") int shop_id, @Field("page") int page);

    /**
     * 功能描述:商家加入城市
     */
    @FormUrlEncoded
    @POST("/appapi/city/register_city")
    Observable<Result> joinCity(@Field("uid") String uid, @Field("province") String province, @Field("city") String city,
                                @Field("area") String area, @Field("name") String name, @Field("mobile") String mobile,
                                @Field("type") int type);

    /**
     * 功能描述:加入城市
     */
    @FormUrlEncoded
    @POST("/appapi/city/register_city_list")
    Observable<Result<List<CityJoin>>> getCityjoinlist(@Field("page") int page);

    /**
     * 功能描述:好物推荐
     */
    @FormUrlEncoded
    @POST("/appapi/shop/recommend_shop")
    Observable<Result<List<RecommendShopBean>>> recommend_shop(@Field("lat") double lat, @Field("lng") double lng
    );

    /**
     * 功能描述:搜索
     */
    @FormUrlEncoded
    @POST("/appapi/goods/goods_search")
    Observable<Result<List<GoodsSearch>>> goods_search(@Field("goods_name") String goods_name, @Field("page") String page);

    /**
     * 功能描述:发放优惠券
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/add_coupon")
    Observable<Result> sendCoupon(@Field("title") String title, @Field("used") String status, @Field("type") String type,
                              @Field("shop_id") String shop_id, @Field("create_user") String create_user,
                              @Field("with_amount") String with_amount, @Field("count") String count, @Field("start_time") String start_time,
                              @Field("end_time") String end_time, @Field("amount") String amount, @Field("with_special") String with_special);

    /**
     * 功能描述:暂停优惠券
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/stop_coupon")
    Observable<Result> stopCoupon(@Field("uid") String uid, @Field("shop_id") String shop_id, @Field("coupon_id") String coupon_id, @Field("status") String status);

    /**
     * Uses the raw Result, so no payload type is declared for what this endpoint answers.
     */
    @FormUrlEncoded
    @POST("/appapi/shop/get_my_shopinfo")
    Observable<Result> getMyRchant(@Field("uid") String uid);

    /**
     * Keyed by uid alone, and it answers a single MyScore object rather than a list.
     */
    @FormUrlEncoded
    @POST("/appapi/user/get_one_score")
    Observable<Result<MyScore>> getMySorceData(@Field("uid") String uid);

    /**
     * Unlike its neighbours this returns a Call, so nothing is sent until execute() or enqueue()
     * runs. execute() blocks the calling thread, and a Call runs only once, so a retry needs
     * clone(). The answer carries the created AddAddress.
     */
    @FormUrlEncoded
    @POST("/appapi/user/add_address")
    Call<Result<AddAddress>> addMyAddress(@Field("uid") String uid, @Field("province") String province, @Field("city") String city,
                                          @Field("area") String area, @Field("address") String address, @Field("tag") String tag);

    /**
     * Posts to the order module's get_default_address endpoint and expects one OrderAddress, not a
     * list, for this uid.
     */
    @FormUrlEncoded
    @POST("/appapi/order/get_default_address")
    Observable<Result<OrderAddress>> getOrderAddress(@Field("uid") String uid);

    /**
     * Places a delivery order of one shop; goods_id and count are ";"-joined, in the same order.
     * The server prices it and answers the stored order.
     */
    @FormUrlEncoded
    @POST("/appapi/order/add_store_order")
    Observable<Result<AllOrder>> addStoreOrder(@Field("uid") String uid, @Field("shop_id") int shop_id, @Field("goods_id") String goods_id,
                                               @Field("count") String count, @Field("address") String address, @Field("remark") String remark);

    /**
     * Books one goods item of a booking store (a room, a table) for a person; the server prices it
     * and answers the stored order.
     */
    @FormUrlEncoded
    @POST("/appapi/order/add_book_order")
    Observable<Result<AllOrder>> addBookOrder(@Field("uid") String uid, @Field("goods_id") int goods_id, @Field("count") String count,
                                              @Field("person") String person, @Field("phone") String phone);

    /**
     * Sends no page field, so the user's whole list of MyAppraise arrives in one answer.
     */
    @FormUrlEncoded
    @POST("/appapi/goods/my_comments")
    Observable<Result<List<MyAppraise>>> getMyAppraiseData(@Field("uid") String uid);

    /**
     * Like getMyAppraiseData, this is keyed by uid alone and is not paged.
     */
    @FormUrlEncoded
    @POST("/appapi/goods/collect_list")
    Observable<Result<List<MyCollect>>> getMyCollectData(@Field("uid") String uid);

    /**
     * Also unpaged: every MyCoupon of the user comes back in a single list.
     */
    @FormUrlEncoded
    @POST("/appapi/coupon/get_my_coupon")
    Observable<Result<List<MyCoupon>>> getMyCouponData(@Field("uid") String uid);

    /**
     * "./" posts to the Retrofit base URL (Retrofit refuses an empty path), and cid is sent as an
     * int while deleteCollect sends its cid as a String.
     */
    @FormUrlEncoded
    @POST("./")
    Observable<Result> deleteAppraise(@Field("cid") int cid, @Field("uid") String uid);

    /**
     * Paged by the caller's page number. This, getUnfinished and getFinished share the same fields
     * and the same AllOrder list type and differ only in path, so changing one path leaves the
     * other two untouched.
     */
    @FormUrlEncoded
    @POST("/appapi/order/all_orders")
    Observable<Result<List<AllOrder>>> getAllOrder(@Field("uid") String uid, @Field("page") int page);

    /**
     * Same shape as getAllOrder, but posts to the way_order endpoint.
     */
    @FormUrlEncoded
    @POST("/appapi/order/way_order")
    Observable<Result<List<AllOrder>>> getUnfinished(@Field("uid") String uid, @Field("page") int page);

    /**
     * Same shape as getAllOrder, but posts to finish_order_list.
     */
    @FormUrlEncoded
    @POST("/appapi/order/finish_order_list")
    Observable<Result<List<AllOrder>>> getFinished(@Field("uid") String uid, @Field("page") int page);

    /**
     * The Java parameter is named id, but the server receives it under the field name "cid". Only
     * the annotation value reaches the wire.
     */
    @FormUrlEncoded
    @POST("/appapi/goods/del_collect")
    Observable<Result> deleteCollect(@Field("cid") String id, @Field("uid") String uid);

    /**
     * Takes uid first and oid second, while deleteCollect takes the item id first. Both are
     * Strings, so swapping them still compiles but sends each value under the wrong field.
     */
    @FormUrlEncoded
    @POST("/appapi/order/delete_order")
    Observable<Result> deleteOrder(@Field("uid") String uid,@Field("oid") String oid);

    /**
     * Answers the same MyExtract list type as getExtract, but is keyed by the user and a page
     * instead of by uid plus shop_id.
     */
    @FormUrlEncoded
    @POST("/appapi/pay/get_cash_order_user")
    Observable<Result<List<MyExtract>>> getUserExtract(@Field("uid")String uid, @Field("page") int page);

    /**
     * The id argument is sent as the form field "goods_id" next to the owner's uid.
     */
    @FormUrlEncoded
    @POST("/appapi/goods/delete_goods")
    Observable<Result> deletemygoods(@Field("uid") String uid, @Field("goods_id") String id);

    /**
     * Returns the AdviceGoods list for a uid, with no paging.
     */
    @FormUrlEncoded
    @POST("/appapi/suggest/get_my_goods_info")
    Observable<Result<List<AdviceGoods>>> getAdvicegoods(@Field("uid") String uid);

    @Multipart
    @POST("/appapi/suggest/commit_suggest")
    Observable<Result> sumbitAdvice(@Part("uid") String vid, @Part("content") String content, @Part("c_uid") String c_uid,
                                    @Part("goods_id") int goods_id, @Part("goods_name") String goods_name, @Part("shop_id") int shop_id,
                                    @PartMap Map<String, RequestBody> map);

    /**
     * Carries the same address fields as addMyAddress, plus aid to pick which stored address
     * changes. Unlike addMyAddress, it returns an Observable.
     */
    @FormUrlEncoded
    @POST("/appapi/user/edit_address")
    Observable<Result> editMyAddress(@Field("uid") String vid, @Field("aid") String aid, @Field("province") String province, @Field("city") String city,
                                     @Field("area") String area, @Field("address") String address, @Field("tag") String tag);

    /**
     * Removes one address, chosen by aid, from the addresses of the user given as uid.
     */
    @FormUrlEncoded
    @POST("/appapi/user/del_address")
    Observable<Result> deleteMyAddress(@Field("uid") String vid, @Field("aid") String aid);

    /**
     * Answers one HaddAddress object for the user rather than a list.
     */
    @FormUrlEncoded
    @POST("/appapi/user/get_address")
    Observable<Result<HaddAddress>> getMyAddress(@Field("uid") String vid);

    @POST("/appapi/ads/get_ads")
    Observable<Result<List<AdBean>>> get_ads();

    /**
     * 功能描述:预约本地服务, an unpaid order of count times one service for this uid.
     */
    @FormUrlEncoded
    @POST("/appapi/order/local_book")
    Observable<Result> bookLocal(@Field("uid") String uid, @Field("goods_id") String goods_id, @Field("count") String count,
                                 @Field("contact") String contact, @Field("mobile") String mobile);

    /**
     * 功能描述:支付订单(外卖、预订、跑腿或本地服务)
     */
    @FormUrlEncoded
    @POST("/appapi/order/local_pay")
    Observable<Result> payLocal(@Field("uid") String uid, @Field("oid") String oid);
}
