/*
 * Declares the endpoints for moving points between customers: looking up a scanned customer,
 * listing and searching customers, syncing the phone's contacts, and sending transfers by QR code
 * or by shareable link. Most calls send form fields, while syncContacts sends a whole object as
 * the request body.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sdei.customer.xCash.features.transfer.TransferResponseModel;
import sdei.customer.xCash.features.transfer.transferToContact.TransferContactSyncWrapper;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.TransferUserModel;
import sdei.customer.xCash.web.model.UserModel;

public interface TransferApi
{
    @FormUrlEncoded
    @POST("customer/scanCustomerInfo")
    Observable<BaseModel<TransferUserModel>> scanCustomerInfo(@Field("scan_customer_id") String id);

    /**
     * Paging values are strings placed in the query string, and Retrofit drops any null argument.
     * For example, a null categoryId sends only per_page and page.
     */
    @GET("customer/listOfAllCustomers")
    Observable<BaseModel<TransferResponseModel>> listOfAllCustomers(@Query("type") String categoryId,
                                                           @Query("per_page") String limit,
                                                           @Query("page") String page);

    @GET("customer/searchCustomers")
    Observable<BaseModel<TransferResponseModel>> searchCustomers(@Query("q") String query);

    @FormUrlEncoded
    @POST("customer/saveDeeplink")
    Observable<BaseModel<Object>> saveDeeplink(@Field("deeplink_url") String deeplinkUrl);

    /**
     * points is a string, so the caller formats the amount; the reply is parsed into
     * TransactionCompleteModel.
     */
    @FormUrlEncoded
    @POST("customer/scanToTransfer")
    Observable<BaseModel<TransactionCompleteModel>> scanToTransfer(@Field("type") String type, @Field("customer_qr_code") String data, @Field("points") String points);

    @FormUrlEncoded
    @POST("customer/transferToAnyone")
    Observable<BaseModel<Object>> transferToAnyone(@Field("web_url") String sendPage, @Field("deeplink_url") String deeplinkUrl);

    /**
     * The wrapper is serialized into the request body by Retrofit's configured converter, and the
     * reply carries the same wrapper type.
     */
    @POST("customer/syncContacts")
    Observable<BaseModel<TransferContactSyncWrapper>> syncContacts(@Body TransferContactSyncWrapper value);

    @GET("customer/syncContactList")
    Observable<BaseModel<TransferContactSyncWrapper>> syncContactList();

    @FormUrlEncoded
    @POST("customer/getSyncCustomerProfile")
    Observable<BaseModel<UserModel>> getSyncCustomerProfile(@Field("sync_id") String syncCatId);
}
