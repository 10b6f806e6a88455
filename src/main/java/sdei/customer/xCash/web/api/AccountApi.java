/*
 * Declares the account endpoints as a Retrofit interface. Retrofit builds an implementation in
 * which each method sends one HTTP request to a path relative to the configured base URL and
 * converts the reply into a BaseModel that wraps the declared payload type. With the RxJava call
 * adapter, the request is sent when the returned Observable is subscribed, and a second
 * subscription sends it again. The interface holds no state of its own, so the calls do not depend
 * on each other on the client side.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sdei.customer.xCash.features.more.contactUs.ContactUsData;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.FAQModel;
import sdei.customer.xCash.web.model.HtmlPagesModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.TransferUserModel;
import sdei.customer.xCash.web.model.UserModel;

public interface AccountApi {

    /**
     * Only the new PIN is sent, as the form field new_pin. No other field goes with it.
     */
    @FormUrlEncoded
    @POST("customer/changePin")
    Observable<BaseModel<Object>> changePin(@Field("new_pin") String pin);


    @FormUrlEncoded
    @POST("customer/forgotPassword")
    Observable<BaseModel<OtpModel>> forgotPassword(@Field("login_via") String login_via);


    /**
     * The argument replaces the {page} segment, so getCustomerPage("terms") requests
     * customer/terms. Retrofit URL-encodes the value, so a slash in it becomes %2F rather than a
     * deeper path, and a null page throws before any request is made.
     */
    @GET("customer/{page}")
    Observable<BaseModel<HtmlPagesModel>> getCustomerPage(@Path("page") String page);

    /**
     * The three text values are named parts built from RequestBody. Each image is a
     * MultipartBody.Part that carries its own part name and content. A null image argument is left
     * out of the body, so a message with two attachments can pass null for image3 and image4.
     */
    @Multipart
    @POST("customer/contact")
    Observable<BaseModel<Object>> contact(@Part("subject") RequestBody subject,
                                 @Part("transaction_number") RequestBody transaction_number,
                                 @Part("problem") RequestBody problem,
                                 @Part MultipartBody.Part image1,
                                 @Part MultipartBody.Part image2,
                                 @Part MultipartBody.Part image3,
                                 @Part MultipartBody.Part image4);


    /**
     * Shares the customer/sendotp path with sendOtpByEmail below. The two requests differ only in
     * which form field is present: phone_number here, email there.
     */
    @FormUrlEncoded
    @POST("customer/sendotp")
    Observable<BaseModel<OtpModel>> sendOtpByPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/login")
    Observable<BaseModel<UserModel>> login(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/sendotp")
    Observable<BaseModel<OtpModel>> sendOtpByEmail(@Field("email") String email);


    @GET("customer/logout")
    Observable<BaseModel<Object>> logout();


    /**
     * Sends only the otp field. Nothing in this request names the phone number or email that the
     * code was sent to.
     */
    @FormUrlEncoded
    @POST("customer/verifyotp")
    Observable<BaseModel<Object>> verifyOtp(@Field("otp") String otp);


    @FormUrlEncoded
    @POST("customer/checkPhone")
    Observable<BaseModel<OtpModel>> checkPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/checkLoginPhone")
    Observable<BaseModel<TransferUserModel>> checkLoginPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/verifySuscoMember")
    Observable<BaseModel<Object>> verifySuscoMember(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/savePhone")
    Observable<BaseModel<Object>> savePhone(@Field("phone_number") String phone_number);


    /**
     * All three settings are sent together as strings. A null argument omits that field from the
     * form, whereas an empty string sends the field with no value.
     */
    @FormUrlEncoded
    @POST("customer/appSettings")
    Observable<BaseModel<Object>> appSettings(@Field("transactional_notifications") String transactional_notifications,
                                                 @Field("xcash_notifications") String xcash_notifications,
                                                 @Field("promotional_sms") String promotional_sms);


    @GET("customer/contactSubject")
    Observable<BaseModel<ContactUsData>> getContactSubjects();


    /**
     * The phone code and the number travel as separate fields. A null referral_code leaves the
     * field out of the form entirely, while an empty string sends it empty.
     */
    @FormUrlEncoded
    @POST("customer/signup")
    Observable<BaseModel<UserModel>> signup(@Field("first_name") String first_name,
                                                @Field("last_name") String last_name,
                                                @Field("phone_code") String phone_code,
                                                @Field("phone_number") String phone_number,
                                                @Field("referral_code") String referral_code);


    /**
     * The payload is a list of FAQModel entries rather than a single object.
     */
    @GET("customer/faq")
    Observable<BaseModel<List<FAQModel>>> getFaq();


    @FormUrlEncoded
    @POST("customer/emailVerification")
    Observable<BaseModel<Object>> emailVerification(@Field("email") String email);

}
