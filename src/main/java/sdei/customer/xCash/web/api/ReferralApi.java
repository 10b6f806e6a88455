/*
 * Declares the referral endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits the server's BaseModel envelope,
 * whose data type differs per call. Calls typed BaseModel<Object> hand back data only as generic
 * Gson values, so callers mostly rely on status and message.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.referral.InvitedFriend;
import sdei.customer.xCash.web.model.referral.ReferralInfo;

public interface ReferralApi
{
    /**
     * Retrofit leaves a form field with a null value out of the body, so a null type sends only
     * code.
     */
    @FormUrlEncoded
    @POST("customer/verifyReferralCode")
    Observable<BaseModel<Object>> verifyReferral(@Field("code") String code, @Field("type") String type);

    @GET("customer/getReferralCode")
    Observable<BaseModel<Object>> getReferralCode();

    @FormUrlEncoded
    @POST("customer/inviteFriend")
    Observable<BaseModel<Object>> inviteFriend(@Field("code") String code);

    @GET("customer/joinedFriendList")
    Observable<BaseModel<List<InvitedFriend>>> getJoinedFriendList();

    @GET("customer/referEarnText")
    Observable<BaseModel<ReferralInfo>> getReferEarnText();

    @FormUrlEncoded
    @POST("customer/userRegisteredViaCompanyInvitation")
    Observable<BaseModel<Object>> registerViaCompanyInvitation(@Field("code") String code, @Field("phone_number") String  phoneNumber);
}
