/*
 * Declares the endpoints behind merchant browsing: search, categories, merchant and shop details,
 * branches, nearby places, banners, news, notifications, favourites and a points summary. Most
 * calls are form posts whose fields are all strings, including page numbers and coordinates.
 * getShop instead sends its id as a URL query parameter, and getMerchantViaType sends a whole
 * model object as the request body. Each request runs when its Observable is subscribed.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.ShopSearchModel;
import sdei.customer.xCash.features.notifications.NotificationListModel;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.features.points.PointsSummary;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CategoriesResponse;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.GetMerchantViaTypeResponse;
import sdei.customer.xCash.web.model.HomeAPIResponse;
import sdei.customer.xCash.web.model.MainSearchResponse;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.web.model.ShopDetailsModel;
import sdei.customer.xCash.web.model.topUp.NewsAnnouncementMainModel;

public interface MerchantApi {

    @FormUrlEncoded
    @POST("customer/main_search")
    Observable<BaseModel<MainSearchResponse>> mainSearch(@Field("term") String term);


    /**
     * The page number travels as a string field, so a caller passes String.valueOf(2) rather than
     * an int for page 2.
     */
    @FormUrlEncoded
    @POST("customer/merchantCategories")
    Observable<BaseModel<CategoriesResponse>> merchantCategories(@Field("page") String page);


    @FormUrlEncoded
    @POST("customer/merchantDetail")
    Observable<BaseModel<MerchantDetailsModel>> merchantDetail(@Field("merchant_id") String merchant_id);


    @FormUrlEncoded
    @POST("customer/getProductMerchants")
    Observable<BaseModel<List<ProductCategoryModel>>> getProductMerchants(@Field("product_merchant_id") String product_merchant_id);


    /**
     * Both dates are plain strings whose format this interface does not fix, and they reach the
     * server exactly as given.
     */
    @FormUrlEncoded
    @POST("customer/xPointsSummary")
    Observable<BaseModel<PointsSummary>> xPointsSummary(@Field("start_date") String start_date,
                                                          @Field("end_date") String end_date);


    /**
     * Sent as a serialized body rather than as form fields, so the body's shape and content type
     * come from the converter the Retrofit instance was built with. A null model throws instead of
     * sending an empty body.
     */
    @POST("customer/getMerchantviaType")
    Observable<BaseModel<GetMerchantViaTypeResponse>> getMerchantViaType(@Body GetMerchantViaModel model);


    @FormUrlEncoded
    @POST("customer/getProductCategories")
    Observable<BaseModel<List<ProductCategoryModel>>> getProductCategories(@Field("product_category_id") String product_category_id);


    /**
     * The status field carries the requested favourite state for a merchant. makeFavContacts below
     * uses the same status field, but for another customer.
     */
    @FormUrlEncoded
    @POST("customer/favourite")
    Observable<BaseModel<Object>> favourite(
            @Field("merchant_id") String merchant_id,
            @Field("status") String status);


    @FormUrlEncoded
    @POST("customer/makeFavContacts")
    Observable<BaseModel<Object>> makeFavContacts(
            @Field("fav_customer_id") String fav_customer_id,
            @Field("status") String status);


    @FormUrlEncoded
    @POST("customer/getluckyDrawBanners")
    Observable<BaseModel<List<Banner>>> getLuckyDrawBanners(
            @Field("transaction_id") String transaction_id);


    @GET("customer/getNewsAndAnnouncements")
    Observable<BaseModel<NewsAnnouncementMainModel>> getNewsAndAnnouncements();


    /**
     * The id is appended to the URL as ?shop_id=..., and a null id drops the parameter rather than
     * sending an empty one.
     */
    @GET("customer/get_shop")
    Observable<BaseModel<ShopDetailsModel>> getShop(@Query("shop_id") String shop_id);


    @FormUrlEncoded
    @POST("customer/categoryCompleteDetail")
    Observable<BaseModel<CategoryModel>> categoryCompleteDetail(@Field("category_id") String category_id);


    /**
     * Page, merchant id and search term are sent together. A null term omits the field, while an
     * empty string sends it with no value.
     */
    @FormUrlEncoded
    @POST("customer/getAllBranches")
    Observable<BaseModel<List<ShopSearchModel>>> getAllBranches(@Field("page") String page,
                                                       @Field("merchant_id") String merchant_id,
                                                       @Field("term") String term);


    @GET("customer/getNotifications")
    Observable<BaseModel<List<NotificationListModel>>> getNotifications();


    /**
     * Coordinates travel as strings, so their precision is whatever text the caller formats; for
     * example, String.valueOf(13.75) sends "13.75".
     */
    @FormUrlEncoded
    @POST("customer/nearby")
    Observable<BaseModel<List<NearByResponse>>> nearby(@Field("latitude") String latitude,
                                              @Field("longitude") String longitude);


    @GET("customer/bannersCategories")
    Observable<BaseModel<CategoriesResponse>> getBannersCategories();


    @GET("customer/home")
    Observable<BaseModel<HomeAPIResponse>> getHome();

}
