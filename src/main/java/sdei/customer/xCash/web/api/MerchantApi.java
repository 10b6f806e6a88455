package sdei.customer.xCash.web.api;

import io.reactivex.m;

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
import sdei.customer.xCash.features.xPointsSummary.XPointsSummaryModel;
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

/**
 * Merchant, shop and discovery endpoints. Most POSTs are form-encoded, while getMerchantViaType
 * sends a converter-serialized body.
 */
public interface MerchantApi {

    @FormUrlEncoded
    @POST("customer/main_search")
    m<BaseModel<MainSearchResponse>> mainSearch(@Field("term") String term);


    /**
     * A null page is omitted from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("customer/merchantCategories")
    m<BaseModel<CategoriesResponse>> merchantCategories(@Field("page") String page);


    @FormUrlEncoded
    @POST("customer/merchantDetail")
    m<BaseModel<MerchantDetailsModel>> merchantDetail(@Field("merchant_id") String merchant_id);


    @FormUrlEncoded
    @POST("customer/getProductMerchants")
    m<BaseModel<List<ProductCategoryModel>>> getProductMerchants(@Field("product_merchant_id") String product_merchant_id);


    /**
     * Dates go out exactly as the caller formats them. No date type or conversion is applied here.
     */
    @FormUrlEncoded
    @POST("customer/xPointsSummary")
    m<BaseModel<XPointsSummaryModel>> xPointsSummary(@Field("start_date") String start_date,
                                                          @Field("end_date") String end_date);


    @POST("customer/getMerchantviaType")
    m<BaseModel<GetMerchantViaTypeResponse>> getMerchantViaType(@Body GetMerchantViaModel model);


    @FormUrlEncoded
    @POST("customer/getProductCategories")
    m<BaseModel<List<ProductCategoryModel>>> getProductCategories(@Field("product_category_id") String product_category_id);


    @FormUrlEncoded
    @POST("customer/favourite")
    m<BaseModel<Object>> favourite(
            @Field("merchant_id") String merchant_id,
            @Field("status") String status);


    @FormUrlEncoded
    @POST("customer/makeFavContacts")
    m<BaseModel<Object>> makeFavContacts(
            @Field("fav_customer_id") String fav_customer_id,
            @Field("status") String status);


    @FormUrlEncoded
    @POST("customer/getluckyDrawBanners")
    m<BaseModel<List<Banner>>> getLuckyDrawBanners(
            @Field("transaction_id") String transaction_id);


    @GET("customer/getNewsAndAnnouncements")
    m<BaseModel<NewsAnnouncementMainModel>> getNewsAndAnnouncements();


    /**
     * A GET with shop_id in the query string. A null shop_id sends the request without it.
     */
    @GET("customer/get_shop")
    m<BaseModel<ShopDetailsModel>> getShop(@Query("shop_id") String shop_id);


    @FormUrlEncoded
    @POST("customer/categoryCompleteDetail")
    m<BaseModel<CategoryModel>> categoryCompleteDetail(@Field("category_id") String category_id);


    @FormUrlEncoded
    @POST("customer/getAllBranches")
    m<BaseModel<List<ShopSearchModel>>> getAllBranches(@Field("page") String page,
                                                       @Field("merchant_id") String merchant_id,
                                                       @Field("term") String term);


    @GET("customer/getNotifications")
    m<BaseModel<List<NotificationListModel>>> getNotifications();


    /**
     * Coordinates travel as strings, so their precision and formatting are set by the caller's
     * String conversion.
     */
    @FormUrlEncoded
    @POST("customer/nearby")
    m<BaseModel<List<NearByResponse>>> nearby(@Field("latitude") String latitude,
                                              @Field("longitude") String longitude);


    @GET("customer/bannersCategories")
    m<BaseModel<CategoriesResponse>> getBannersCategories();


    @GET("customer/home")
    m<BaseModel<HomeAPIResponse>> getHome();

}
