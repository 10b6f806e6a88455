/*
 * Declares the top-up endpoints: listing services, listing plans for a service, paying for a plan,
 * and paging through a customer's past top-ups. The payment calls share the service, plan,
 * authentication number, total amount and redeemed-points fields. The points-only variants omit
 * the stored card, while the others add it as unique_card_id. Amounts and points travel as
 * strings, so formatting them is left to the caller.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.topUp.PlanModel;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;
import sdei.customer.xCash.web.model.topUp.TopUpMainModel;

public interface TopUpApi
{
    /**
     * Uses POST with a form body rather than a query string, even though it only reads data.
     */
    @FormUrlEncoded
    @POST("customer/listOfPlans")
    Observable<BaseModel<List<PlanModel>>> listOfPlans(@Field("service_id") String id);

    /**
     * Paid with points only, so no card field is sent; the reply is parsed into
     * TransactionCompleteModel so the completed transaction can be shown from it.
     */
    @FormUrlEncoded
    @POST("customer/topupTransactionByPoints")
    Observable<BaseModel<TransactionCompleteModel>> topUpTransactionByPoints(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints);

    @GET("customer/listOfTopupServices")
    Observable<BaseModel<List<TopUpMainModel>>> listOfTopupServices();

    @FormUrlEncoded
    @POST("customer/quickInternetTopupPayment")
    Observable<BaseModel<TransactionCompleteModel>> quickInternetTopupPayment(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints, @Field("unique_card_id") String id);

    @FormUrlEncoded
    @POST("customer/quickTopupPayment")
    Observable<BaseModel<TransactionCompleteModel>> quickTopupPayment(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints, @Field("unique_card_id") String id);

    @FormUrlEncoded
    @POST("customer/topupInternetPackageTransactionByPoints")
    Observable<BaseModel<TransactionCompleteModel>> topUpInternetPackageByPoints(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints);

    /**
     * Unlike topUpInternetPackageByPoints, this returns untyped data, so the caller gets the
     * result as generic Gson maps rather than a TransactionCompleteModel.
     */
    @FormUrlEncoded
    @POST("customer/topupInternetPackage2c2p")
    Observable<BaseModel<Object>> topUpInternetPackage2c2p(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints, @Field("unique_card_id") String id);

    /**
     * page and limit are sent as form integers written in decimal; for example, page 2 and limit
     * 10 put page=2&limit=10 in the body.
     */
    @FormUrlEncoded
    @POST("customer/getCustomerTopups")
    Observable<BaseModel<List<TopUpHistoryModel>>> getCustomerTopups(@Field("page") int page, @Field("limit") int limit, @Field("service_id") String serviceId);

    /**
     * Sends the same field set as quickTopupPayment but returns an untyped result.
     */
    @FormUrlEncoded
    @POST("customer/topupTransaction")
    Observable<BaseModel<Object>> topUpTransaction(@Field("service_id") String serviceId, @Field("plan_id") String plan_id, @Field("authentication_number") String authenticationNumber, @Field("total_amount") String total_amount, @Field("redeemed_points") String redemptionPoints, @Field("unique_card_id") String id);
}
