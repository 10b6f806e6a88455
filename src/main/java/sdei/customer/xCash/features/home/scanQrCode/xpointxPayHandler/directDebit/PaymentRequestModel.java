/*
 * The body of a payment request, serialized by Gson under snake_case keys. Each static factory
 * sets payment_type to a fixed code, copies the redeemed points, total and web_banks id, and fills
 * only the fields its flow needs. Fields a factory does not set stay null, and Gson leaves null
 * fields out of its output by default. The account number is set only through setAccountNumber,
 * after the model is built.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sdei.customer.xCash.features.topUp.topUpPayment.TopUpPaymentActivity;

public class PaymentRequestModel implements Serializable {

    @SerializedName("redeemed_points")
    @Expose
    private String redeemedPoints;

    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    @SerializedName("merchant_id")
    @Expose
    private String merchantId;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("merchant_qr_code")
    @Expose
    private String merchantQRcode;
    @SerializedName("web_banks")
    @Expose
    private String webBanks;

    @SerializedName("product_category_id")
    @Expose
    public String productCategoryId;

    @SerializedName("product_id")
    @Expose
    public String productId;

    @SerializedName("delivery_fee")
    @Expose
    public String deliveryFee;

    @SerializedName("service_id")
    @Expose
    public String serviceId;

    @SerializedName("authentication_number")
    @Expose
    public String authenticationNumber;

    @SerializedName("plan_id")
    @Expose
    public String planId;

    @SerializedName("voucher_code_id")
    @Expose
    public String voucherCodeId;

    @SerializedName("delivery_address_id")
    @Expose
    public String deliveryAddressId;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;


    /**
     * Product purchase, payment_type "2": stores the delivery fee, category, product and delivery
     * address ids; the id argument goes to web_banks.
     */
    public static PaymentRequestModel createProductPayment(String redeemedPoints, String totalAmount, String deliveryFee,
                                                           String productCategoryId, String productId, String addressId, String id) {
        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();

        paymentRequestModel.paymentType = "2";
        paymentRequestModel.webBanks = id;
        paymentRequestModel.redeemedPoints = redeemedPoints;
        paymentRequestModel.totalAmount = totalAmount;
        paymentRequestModel.deliveryFee = deliveryFee;
        paymentRequestModel.productCategoryId = productCategoryId;
        paymentRequestModel.productId = productId;
        paymentRequestModel.deliveryAddressId = addressId;
        return paymentRequestModel;
    }

    /**
     * Voucher purchase, payment_type "1": the only product-related field set is voucherCodeId.
     */
    public static PaymentRequestModel createVoucherPayment(String redeemedPoints, String totalAmount, String voucherCodeId, String id) {
        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();

        paymentRequestModel.paymentType = "1";
        paymentRequestModel.webBanks = id;
        paymentRequestModel.redeemedPoints = redeemedPoints;
        paymentRequestModel.totalAmount = totalAmount;
        paymentRequestModel.voucherCodeId = voucherCodeId;
        return paymentRequestModel;
    }

    /**
     * Shop payment, payment_type "4": carries the shop and merchant ids but no QR code.
     */
    public static PaymentRequestModel createShopPayment(String redeemedPoints, String totalAmount, String shopId,
                                                        String merchantId, String id) {
        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();

        paymentRequestModel.paymentType = "4";
        paymentRequestModel.webBanks = id;
        paymentRequestModel.redeemedPoints = redeemedPoints;
        paymentRequestModel.totalAmount = totalAmount;
        paymentRequestModel.shopId = shopId;
        paymentRequestModel.merchantId = merchantId;
        return paymentRequestModel;
    }


    /**
     * QR payment, payment_type "5": sends the merchant QR string under merchant_qr_code instead of
     * the shop and merchant ids.
     */
    public static PaymentRequestModel createQrPayment(String redeemedPoints, String totalAmount, String merchantQRcode, String id) {
        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();

        paymentRequestModel.paymentType = "5";
        paymentRequestModel.webBanks = id;
        paymentRequestModel.redeemedPoints = redeemedPoints;
        paymentRequestModel.totalAmount = totalAmount;
        paymentRequestModel.merchantQRcode = merchantQRcode;
        return paymentRequestModel;
    }

    /**
     * The only writer of account_number; no factory sets it.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Service payment: stores the service, plan and authentication number. The topUp flag picks
     * the code; for example, topUp equal to TopUpPaymentActivity.topUpCategory gives "6", and any
     * other value gives "3".
     */
    public static PaymentRequestModel createServicePayment(String redeemedPoints, String totalAmount, String serviceId,
                                                           String planId, String authenticationNumber, String id, int topUp) {

        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();

        paymentRequestModel.serviceId = serviceId;
        paymentRequestModel.planId = planId;
        paymentRequestModel.authenticationNumber = authenticationNumber;
        paymentRequestModel.totalAmount = totalAmount;
        paymentRequestModel.redeemedPoints = redeemedPoints;
        // Compares against the current value of TopUpPaymentActivity.topUpCategory at the time of
        // the call.
        paymentRequestModel.paymentType = topUp == TopUpPaymentActivity.topUpCategory ? "6" : "3";
        paymentRequestModel.webBanks = id;
        return paymentRequestModel;
    }
}
