/*
 * Declares the payment endpoints: QR verification and scanning, card storage and selection, online
 * payment by points or by card, voucher purchases, donations, deposits, payments built from a
 * PaymentRequestModel, transaction history, and province, district and sub-district lookups. The
 * three lookups use paths without the customer/ prefix and are keyed by id: districts take a
 * province_id and sub-districts take a district_id. The scan, deposit, history and
 * PaymentRequestModel calls post a model object as a serialized body, while the rest use string
 * form fields or no parameters. Each request is sent when its Observable is subscribed.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.features.home.present.QrCodeModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.PaymentOptionStatus;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.PaymentRequestModel;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.features.xCashStatement.TransactionHistoryInput;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.DepositModel;
import sdei.customer.xCash.web.model.DistrictSelectionModel;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ScanRequestModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.TransactionWithCountModel;
import sdei.customer.xCash.web.model.UserHelpPagesModel;

public interface PaymentApi {

    @FormUrlEncoded
    @POST("customer/verifyShopPin")
    Observable<BaseModel<Object>> verifyShopPin(@Field("shop_id") String shop_id,
                                                    @Field("pin") String pin);


    @GET("customer/getPaymentMethods")
    Observable<BaseModel<PaymentOptionStatus>> getPaymentMethods();


    /**
     * The by-points variant sends no unique_card_id. payOnlineByCard and payOnlinePayment send
     * these same four fields plus unique_card_id, and they differ in path and in declared payload
     * type.
     */
    @FormUrlEncoded
    @POST("customer/payOnlineByPoints")
    Observable<BaseModel<TransactionCompleteModel>> payOnlineByPoints(@Field("merchant_id") String merchant_id,
                                                                 @Field("shop_id") String shop_id,
                                                                 @Field("total_amount") String total_amount,
                                                                 @Field("redeemed_points") String redeemed_points);


    @FormUrlEncoded
    @POST("customer/verifyQR")
    Observable<BaseModel<Object>> verifyQr(@Field("qr_code_value") String qr_code_value);

    /**
     * Sends exactly the same four fields as purchaseVoucher further down. The two differ in path
     * and in that only this one declares a VoucherRedeemResponse payload.
     */
    @FormUrlEncoded
    @POST("customer/purchaseVoucher2c2p")
    Observable<BaseModel<VoucherRedeemResponse>> purchaseVoucher2c2p(@Field("voucher_code_id") String voucher_code_id,
                                                            @Field("total_amount") String total_amount,
                                                            @Field("redeemed_points") String redeemed_points,
                                                            @Field("unique_card_id") String unique_card_id);


    /**
     * The card is named by a field called id, the same field name deleteCard uses.
     */
    @FormUrlEncoded
    @POST("customer/setDefaultCard")
    Observable<BaseModel<Object>> setDefaultCard(@Field("id") String id);


    @GET("customer/customerHelpPages")
    Observable<BaseModel<UserHelpPagesModel>> getCustomerHelpPages();


    @FormUrlEncoded
    @POST("customer/purchaseVoucher")
    Observable<BaseModel<Object>> purchaseVoucher(@Field("voucher_code_id") String voucher_code_id,
                                         @Field("total_amount") String total_amount,
                                         @Field("redeemed_points") String redeemed_points,
                                         @Field("unique_card_id") String unique_card_id);


    /**
     * This call, payViaAppDirect and the other ScanRequestModel call further down all post the
     * same body type to different paths. Only the path decides which operation the server
     * performs, and only this one declares an untyped payload.
     */
    @POST("customer/xpay")
    Observable<BaseModel<Object>> xpay(@Body ScanRequestModel scanRequestModel);


    @GET("customer/collect")
    Observable<BaseModel<QrCodeModel>> collect();


    @POST("customer/payViaAppDirect")
    Observable<BaseModel<TransactionCompleteModel>> payViaAppDirect(@Body ScanRequestModel scanRequestModel);


    @FormUrlEncoded
    @POST("customer/donateNow")
    Observable<BaseModel<TransactionCompleteModel>> donateNow(@Field("address_id") String address_id,
                                                         @Field("merchant_id") String merchant_id,
                                                         @Field("redeemed_points") String redeemed_points,
                                                         @Field("remarks") String remarks);


    /**
     * Posts the same PaymentRequestModel body type as directDebitPayment further down; the two
     * differ only in path.
     */
    @POST("customer/truemoneyPayment")
    Observable<BaseModel<Object>> truemoneyPayment(@Body PaymentRequestModel paymentRequestModel);


    @GET("customer/listOfCards")
    Observable<BaseModel<List<CreditCardModel>>> getCards();


    /**
     * The same fields as payOnlinePayment below, but the reply is typed as
     * TransactionCompleteModel.
     */
    @FormUrlEncoded
    @POST("customer/payOnlineByCard")
    Observable<BaseModel<TransactionCompleteModel>> payOnlineByCard(@Field("merchant_id") String merchant_id,                                                                                   @Field("shop_id") String shop_id,
                                                               @Field("total_amount") String total_amount,
                                                               @Field("redeemed_points") String redeemed_points,
                                                               @Field("unique_card_id") String unique_card_id);


    @FormUrlEncoded
    @POST("customer/payOnlinePayment")
    Observable<BaseModel<Object>> payOnlinePayment(@Field("merchant_id") String merchant_id,
                                                   @Field("shop_id") String shop_id,
                                                   @Field("total_amount") String total_amount,
                                                   @Field("redeemed_points") String redeemed_points,
                                                   @Field("unique_card_id") String unique_card_id);


    /**
     * The path has no customer/ prefix, so it resolves directly under the base URL. A province is
     * selected by its id, sent as province_id.
     */
    @FormUrlEncoded
    @POST("get_districts")
    Observable<BaseModel<List<DistrictSelectionModel>>> getDistricts(@Field("province_id") String province_id);


    /**
     * Card number, expiry month, year and cvv go as separate string fields. Because they are
     * strings, leading zeros survive, so month "07" is sent as "07".
     */
    @FormUrlEncoded
    @POST("customer/savexPayCard")
    Observable<BaseModel<Object>> saveXPayCard(@Field("cardnumber") String cardnumber,
                                                   @Field("month") String month,
                                                   @Field("year") String year,
                                                   @Field("cvv") String cvv);


    /**
     * The request carries no transaction id or any other parameter.
     */
    @GET("customer/getTransactionDetail")
    Observable<BaseModel<TransactionCompleteModel>> getTransactionDetail();

    @POST("customer/xPoint")
    Observable<BaseModel<TransactionCompleteModel>> xPoint(@Body ScanRequestModel scanRequestModel);


    /**
     * The deposit is described entirely by the serialized DepositModel body, and the reply payload
     * is untyped.
     */
    @POST("customer/deposit")
    Observable<BaseModel<Object>> deposit(@Body DepositModel depositModel);


    @GET("get_province")
    Observable<BaseModel<List<DistrictSelectionModel>>> getProvinces();


    @POST("customer/directDebitPayment")
    Observable<BaseModel<Object>> directDebitPayment(@Body PaymentRequestModel paymentRequestModel);


    @GET("customer/getPaymentMethodBanks")
    Observable<BaseModel<List<DirectDebitBankModel>>> getPaymentMethodBanks();


    /**
     * The history filter goes as a serialized body, and the reply is a TransactionWithCountModel
     * rather than a bare list.
     */
    @POST("customer/getTransactions")
    Observable<BaseModel<TransactionWithCountModel>> getTransactions(@Body TransactionHistoryInput input);

    @FormUrlEncoded
    @POST("customer/deleteCard")
    Observable<BaseModel<Object>> deleteCard(@Field("id") String id);

    @GET("customer/getTrueMoneyAccounts")
    Observable<BaseModel<Object>> getTrueMoneyAccounts();


    /**
     * Like get_districts, this path sits outside customer/. It takes the id of a district, sent as
     * district_id.
     */
    @FormUrlEncoded
    @POST("get_sub_districts")
    Observable<BaseModel<List<DistrictSelectionModel>>> getSubDistricts(@Field("district_id") String district_id);

    /**
     * Returns a MerchantDetailsModel, the same payload type that merchantDetail in the merchant
     * interface returns for a merchant id.
     */
    @FormUrlEncoded
    @POST("customer/merchantQrScan")
    Observable<BaseModel<MerchantDetailsModel>> merchantQrScan(@Field("merchant_qr_code") String merchant_qr_code);

}
