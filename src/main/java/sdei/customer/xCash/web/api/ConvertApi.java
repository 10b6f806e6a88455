/*
 * Declares the point-conversion endpoints: listing point issuers, looking up and verifying a
 * member with an issuer, reading point balances and tier packages, and submitting conversions in
 * and out. Many of the submitting calls carry a point_issuer_id form field naming the issuer, and
 * many return a TransactionCompleteModel for the finished transaction. Each method maps to one
 * HTTP request, which runs when the returned Observable is subscribed. Amounts, identifiers and
 * codes all travel as strings, so no numeric checking happens in this layer.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.features.convert.ConvertListingModel;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.KrungsriCreditCardResponse;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.MemberBalanceModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.ThaiIdModel;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;
import sdei.customer.xCash.web.model.convertOut.The1VerifyModel;

public interface ConvertApi {

    /**
     * Sends both an msisdn and a thaiid field alongside the amount and action. This is the same
     * msisdn that the lookup returning a ThaiIdModel further down takes as its only field.
     */
    @FormUrlEncoded
    @POST("customer/convertOutTransaction")
    Observable<BaseModel<TransactionCompleteModel>> convertOut(@Field("amount") String amount,
                                                      @Field("action") String action,
                                                      @Field("msisdn") String msisdn,
                                                      @Field("point_issuer_id") String point_issuer_id,
                                                      @Field("thaiid") String thaiid);


    @FormUrlEncoded
    @POST("customer/krungsriAuthorization")
    Observable<BaseModel<KrungsriCreditCardResponse>> krungsriAuthorization(
            @Field("point_issuer_id") String point_issuer_id);


    @FormUrlEncoded
    @POST("customer/verifyTruePointCustomer")
    Observable<BaseModel<ThaiIdModel>> verifyTruePointCustomer(
            @Field("msisdn") String msisdn);


    /**
     * Sends the same two fields, amount and point_issuer_id, as redeem below, and differs only in
     * path. Calling the wrong one still compiles and sends a well-formed request.
     */
    @FormUrlEncoded
    @POST("customer/accural")
    Observable<BaseModel<TransactionCompleteModel>> accrual(@Field("amount") String amount,
                                                   @Field("point_issuer_id") String point_issuer_id);


    /**
     * Sends a code together with the issuer id. convertInByCode at the end of this interface posts
     * the same two field names to a different path.
     */
    @FormUrlEncoded
    @POST("customer/redeemThe1Code")
    Observable<BaseModel<TransactionCompleteModel>> redeemThe1Code(@Field("code") String code,
                                                          @Field("point_issuer_id") String point_issuer_id);


    @GET("customer/getMemberPointsBalance")
    Observable<BaseModel<MemberBalanceModel>> getMemberPointsBalance();


    /**
     * The parameter order here is issuer id first, then amount, which is the reverse of accrual
     * and redeem. Passing arguments in accrual's order would send the amount under
     * point_issuer_id, because only the field names fix the meaning on the wire.
     */
    @FormUrlEncoded
    @POST("customer/ktc")
    Observable<BaseModel<Object>> ktc(@Field("point_issuer_id") String point_issuer_id,
                             @Field("amount") String amount);


    @FormUrlEncoded
    @POST("customer/redeem")
    Observable<BaseModel<TransactionCompleteModel>> redeem(@Field("amount") String amount,
                                                  @Field("point_issuer_id") String point_issuer_id);


    /**
     * Takes a single issuer id but declares a list of ConvertInDetails as the payload.
     */
    @FormUrlEncoded
    @POST("customer/getPointIssuerDetail")
    Observable<BaseModel<List<ConvertInDetails>>> getPointIssuerDetail(@Field("point_issuer_id") String point_issuer_id);


    @FormUrlEncoded
    @POST("customer/verifyThe1Member")
    Observable<BaseModel<The1VerifyModel>> verifyThe1Member(@Field("card_number") String card_number);


    /**
     * The issuer id comes first and phone_number last. Since all three parameters are strings, a
     * swapped argument compiles and is sent under the wrong field name.
     */
    @FormUrlEncoded
    @POST("customer/suscoConvertOut")
    Observable<BaseModel<TransactionCompleteModel>> suscoConvertOut(@Field("point_issuer_id") String point_issuer_id,
                                                           @Field("amount") String amount,
                                                           @Field("phone_number") String phone_number);


    /**
     * Takes no parameters. The whole issuer listing arrives in one ConvertListingModel.
     */
    @GET("customer/listOfPointIssuers")
    Observable<BaseModel<ConvertListingModel>> listOfPointIssuers();

    /**
     * The point quantity travels in the first field rather than in one named amount. It is sent
     * together with the issuer id and the card_id of the chosen card.
     */
    @FormUrlEncoded
    @POST("customer/krungsriPointRedemption")
    Observable<BaseModel<TransactionCompleteModel>> krungsriPointRedemption(@Field("krungsri_point") String krungsri_point,
                                                                   @Field("point_issuer_id") String point_issuer_id,
                                                                   @Field("card_id") String card_id);

    /**
     * Carries a tier_id instead of an amount field, together with the member id, card number and
     * member name. The Java parameter names differ in style from the wire names, for example
     * pointIssuerId is sent as point_issuer_id.
     */
    @FormUrlEncoded
    @POST("customer/the1ConvertOut")
    Observable<BaseModel<TransactionCompleteModel>> the1ConvertOut(
            @Field("member_id") String member_id,
            @Field("point_issuer_id") String pointIssuerId,
            @Field("tier_id") String tierId,
            @Field("card_number") String cardNumber,
            @Field("member_name") String memberName);


    /**
     * The card id field name here, ptt_blue_card_id, is the same one the customer verification
     * call further down sends on its own.
     */
    @FormUrlEncoded
    @POST("customer/pttConvertOut")
    Observable<BaseModel<TransactionCompleteModel>> pttConvertOut(@Field("ptt_blue_card_id") String ptt_blue_card_id,
                                                         @Field("point_issuer_id") String point_issuer_id,
                                                         @Field("amount") String amount
    );


    /**
     * Reads the balance for one card, identified by card_id. The payload type is the same
     * MemberBalanceModel that the parameterless balance call above returns.
     */
    @FormUrlEncoded
    @POST("customer/getKrungsriPointBalance")
    Observable<BaseModel<MemberBalanceModel>> getKrungsriPointBalance(@Field("card_id") String card_id);


    @GET("customer/flp")
    Observable<BaseModel<Object>> getFlp();


    /**
     * Returns a list of ConvertOutPackagesModel entries, the same payload type as the other tiers
     * call below.
     */
    @GET("customer/getSevenElevenTiers")
    Observable<BaseModel<List<ConvertOutPackagesModel>>> getSevenElevenTiers();


    /**
     * Unlike the other tier-based conversion, this one sends both an amount and a tier_id, plus a
     * phone number.
     */
    @FormUrlEncoded
    @POST("customer/sevenElevenConvertOut")
    Observable<BaseModel<TransactionCompleteModel>> sevenElevenConvertOut(
            @Field("amount") String amount,
            @Field("tier_id") String tier_id,
            @Field("point_issuer_id") String point_issuer_id,
            @Field("phone_number") String phone_number);


    @FormUrlEncoded
    @POST("customer/verifyPttCustomer")
    Observable<BaseModel<Object>> verifyPttCustomer(@Field("ptt_blue_card_id") String ptt_blue_card_id);


    @GET("customer/getThe1Tiers")
    Observable<BaseModel<List<ConvertOutPackagesModel>>> getThe1Tiers();


    /**
     * The fields are the same as in the code redemption call above, code then point_issuer_id,
     * posted to a different path.
     */
    @FormUrlEncoded
    @POST("customer/convertInByCode")
    Observable<BaseModel<TransactionCompleteModel>> convertInByCode(
            @Field("code") String code,
            @Field("point_issuer_id") String point_issuer_id);

}
