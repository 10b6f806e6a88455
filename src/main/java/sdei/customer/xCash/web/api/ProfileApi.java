/*
 * Declares the profile endpoints: reading app update information, the profile and a customer
 * report, uploading one image as a multipart part, and editing the profile by posting a whole
 * UserModel as the serialized body.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.UpdateAppModel;
import sdei.customer.xCash.web.model.UserCompleteReport;
import sdei.customer.xCash.web.model.UserModel;

public interface ProfileApi {

    @GET("customer/appUpdate")
    Observable<BaseModel<UpdateAppModel>> getAppUpdate();

    /**
     * The single part carries its own form name and content, so the annotation gives no name.
     */
    @Multipart
    @POST("customer/uploadImage")
    Observable<BaseModel<Object>> uploadImage(@Part MultipartBody.Part file);


    @GET("customer/getProfile")
    Observable<BaseModel<UserModel>> getProfile();

    @GET("customer/getCustomerReport")
    Observable<BaseModel<UserCompleteReport>> getCustomerReport();

    @POST("customer/editProfile")
    Observable<BaseModel<UserModel>> editProfile(@Body UserModel body);

}
