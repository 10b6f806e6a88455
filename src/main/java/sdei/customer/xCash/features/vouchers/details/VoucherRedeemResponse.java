/*
 * Gson-mapped server reply for a voucher redemption, with JSON keys given by @SerializedName and
 * every value kept as a string. It is Serializable so it can travel as an Intent extra, as the 791
 * activity result in VoucherDetailsPresenter does. Public fields are read directly and private
 * ones through getters.
 */
package sdei.customer.xCash.features.vouchers.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoucherRedeemResponse implements Serializable {

    @Expose
    @SerializedName("voucher_code_id")
    public String voucherCodeId;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("paid_by")
    public String paidBy;

    @Expose
    @SerializedName("payment_via")
    public String paymentVia;

    @Expose
    @SerializedName("customer_id")
    public String customerId;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("redeemed_points")
    public String redeemedPoints;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("total_amount")
    public String totalAmount;

    @Expose
    @SerializedName("qrcode")
    public String qrcode;

    @Expose
    @SerializedName("transaction_id")
    public String transactionId;

    /**
     * A null status leaves the voucher's existing status untouched in VoucherDetailsActivity.
     */
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("voucher_code")
    public String voucher_code;

    /**
     * Also gates the countdown: without it no timer starts and the voucher keeps its current end
     * time.
     */
    @Expose
    @SerializedName("end_time")
    private String end_time;

    @Expose
    @SerializedName("end_date")
    private String end_date;

    @Expose
    @SerializedName("current_time")
    private String current_time;

    @Expose
    @SerializedName("voucher_type")
    private String voucher_type;

    /**
     * Read by applyCode and stored on the voucher before details are reloaded.
     */
    @Expose
    @SerializedName("redeemed_voucher_id")
    private String redeemed_voucher_id;

    /**
     * When present, VoucherDetailsActivity stores it and clicks the use button, which opens this
     * link for CPI vouchers.
     */
    @Expose
    @SerializedName("cpi_link")
    private String cpiLink;

    /**
     * Passed to UseVoucherConfirmationActivity when the use button is tapped.
     */
    @Expose
    @SerializedName("voucher_confirmation_text")
    private String voucher_confirmation_text;

    public String getVoucherConfirmationText() {
        return voucher_confirmation_text;
    }

    public String getCpiLink() {
        return cpiLink;
    }

    public String getCurrentTime() {
        return current_time;
    }

    public String getEndDate() {
        return end_date;
    }

    public String getEndTime() {
        return end_time;
    }

    public String getRedeemedVoucherId() {
        return redeemed_voucher_id;
    }

    public String getVoucherType() {
        return voucher_type;
    }
}
