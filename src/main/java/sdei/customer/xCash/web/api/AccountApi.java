package sdei.customer.xCash.web.api;

import io.reactivex.m;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.c0;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sdei.customer.xCash.features.more.contactUs.ContactSubjectModel;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.FAQModel;
import sdei.customer.xCash.web.model.HtmlPagesModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.TransferUserModel;
import sdei.customer.xCash.web.model.UserModel;

public interface AccountApi {

    /**
     * The Java parameter is named pin, but the wire field is new_pin.
     */
    @FormUrlEncoded
    @POST("customer/changePin")
    m<BaseModel<Object>> changePin(@Field("new_pin") String pin);


    @FormUrlEncoded
    @POST("customer/forgotPassword")
    m<BaseModel<OtpModel>> forgotPassword(@Field("login_via") String login_via);


    /**
     * The value fills one path segment under customer/ and is URL-encoded, so a slash becomes %2F.
     * A null value throws IllegalArgumentException when the call is built.
     */
    @GET("customer/{page}")
    m<BaseModel<HtmlPagesModel>> getCustomerPage(@Path("page") String page);

    /**
     * Null image parts are skipped, so anywhere from zero to four images may be attached.
     */
    @Multipart
    @POST("customer/contact")
    m<BaseModel<Object>> contact(@Part("subject") c0 subject,
                                 @Part("transaction_number") c0 transaction_number,
                                 @Part("problem") c0 problem,
                                 @Part MultipartBody.Part image1,
                                 @Part MultipartBody.Part image2,
                                 @Part MultipartBody.Part image3,
                                 @Part MultipartBody.Part image4);


    /**
     * sendOtpByPhone and sendOtpByEmail share the customer/sendotp route and differ only in the
     * single field they send.
     */
    @FormUrlEncoded
    @POST("customer/sendotp")
    m<BaseModel<OtpModel>> sendOtpByPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/login")
    m<BaseModel<UserModel>> login(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/sendotp")
    m<BaseModel<OtpModel>> sendOtpByEmail(@Field("email") String email);


    @GET("customer/logout")
    m<BaseModel<Object>> logout();


    @FormUrlEncoded
    @POST("customer/verifyotp")
    m<BaseModel<Object>> verifyOtp(@Field("otp") String otp);


    @FormUrlEncoded
    @POST("customer/checkPhone")
    m<BaseModel<OtpModel>> checkPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/checkLoginPhone")
    m<BaseModel<TransferUserModel>> checkLoginPhone(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/verifySuscoMember")
    m<BaseModel<Object>> verifySuscoMember(@Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/savePhone")
    m<BaseModel<Object>> savePhone(@Field("phone_number") String phone_number);


    /**
     * All three settings go in one form. A null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("customer/appSettings")
    m<BaseModel<Object>> appSettings(@Field("transactional_notifications") String transactional_notifications,
                                                 @Field("xcash_notifications") String xcash_notifications,
                                                 @Field("promotional_sms") String promotional_sms);


    @GET("customer/contactSubject")
    m<BaseModel<ContactSubjectModel>> getContactSubjects();


    /**
     * A null referral_code, like any null field here, is left out of the form.
     */
    @FormUrlEncoded
    @POST("customer/signup")
    m<BaseModel<UserModel>> signup(@Field("first_name") String first_name,
                                                @Field("last_name") String last_name,
                                                @Field("phone_code") String phone_code,
                                                @Field("phone_number") String phone_number,
                                                @Field("referral_code") String referral_code);


    @GET("customer/faq")
    m<BaseModel<List<FAQModel>>> getFaq();


    @FormUrlEncoded
    @POST("customer/emailVerification")
    m<BaseModel<Object>> emailVerification(@Field("email") String email);

}
