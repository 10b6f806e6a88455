/*
 * Declares the voucher endpoints: listing, reading details, checking eligibility, redeeming by id
 * or by code, marking, using a voucher code and handling special QR codes. Voucher-level calls
 * send voucher_id, while markVoucher and useVoucher send voucher_code_id instead.
 */
package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import sdei.customer.xCash.features.home.newScan.SpecialQrModel;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.VoucherModel;

public interface VoucherApi
{
    /**
     * getVoucherDetail and getVoucherRedeemDetail post the same request to the same path. They
     * differ only in the type the response data is parsed into.
     */
    @FormUrlEncoded
    @POST("customer/voucherDetail")
    Observable<BaseModel<VoucherModel>> getVoucherDetail(@Field("voucher_id") String vocId);

    @FormUrlEncoded
    @POST("customer/voucherDetail")
    Observable<BaseModel<VoucherRedeemResponse>> getVoucherRedeemDetail(@Field("voucher_id") String vocId);

    @FormUrlEncoded
    @POST("customer/redeemVoucher")
    Observable<BaseModel<VoucherRedeemResponse>> redeemVoucher(@Field("voucher_id") String vocId);

    @FormUrlEncoded
    @POST("customer/redeemSpecialQrCode")
    Observable<BaseModel<Object>> redeemSpecialQrCode(@Field("qr_code_value") String qrCode, @Field("privilege_type") String privilegeType);

    /**
     * marked is a string field, so its encoding is chosen by the caller and not checked here.
     */
    @FormUrlEncoded
    @POST("customer/markVoucher")
    Observable<BaseModel<Object>> markVoucher(@Field("voucher_code_id") String id, @Field("marked") String marked);

    @FormUrlEncoded
    @POST("customer/useVoucher")
    Observable<BaseModel<VoucherRedeemResponse>> useVoucher(@Field("voucher_code_id") String vocId);

    /**
     * Pages by a string page number and filters by main_service_id; a null mainServiceId is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("customer/listOfVouchers")
    Observable<BaseModel<List<VoucherModel>>> listOfVouchers(@Field("page") String page, @Field("main_service_id") String mainServiceId);

    @GET("customer/listOfRedeemedVouchers")
    Observable<BaseModel<List<VoucherModel>>> listOfRedeemedVouchers();


    @FormUrlEncoded
    @POST("customer/validateCustomerForVoucher")
    Observable<BaseModel<Object>> validateCustomerForVoucher(@Field("voucher_id") String vocId);

    /**
     * Fetches the QR code's details as a SpecialQrModel. This is separate from
     * redeemSpecialQrCode, which sends the same qr_code_value plus a privilege_type.
     */
    @FormUrlEncoded
    @POST("customer/specialQrCodeInfo")
    Observable<BaseModel<SpecialQrModel>> specialQrCodeInfo(@Field("qr_code_value") String data);

    @FormUrlEncoded
    @POST("customer/redeemVoucherByCode")
    Observable<BaseModel<VoucherRedeemResponse>> redeemVoucherByCode(@Field("voucher_id") String vocId, @Field("code") String code);
}
