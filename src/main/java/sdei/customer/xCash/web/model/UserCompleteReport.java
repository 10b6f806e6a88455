/*
 * Holds a user's summary report as parsed from JSON: collection totals, points converted, donated
 * and transferred, voucher figures, counts per transaction type, gross volume, top-ups and service
 * fees. Every value stays a string exactly as the server sent it, with no parsing or default. Any
 * getter may return null when its key is absent, and callers must format numbers themselves.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCompleteReport implements Serializable {
    @Expose
    @SerializedName("total_promotional_collection")
    private String totalPromotionalCollection;
    @Expose
    @SerializedName("total_normal_collection")
    private String totalNormalCollection;
    @Expose
    @SerializedName("total_points_converted")
    private String totalPointsConverted;
    @Expose
    @SerializedName("total_points_donated")
    private String totalPointsDonated;
    @Expose
    @SerializedName("total_points_transferred")
    private String totalPointsTransferred;
    @Expose
    @SerializedName("value_of_vouchers_redeemed")
    private String valueOfVouchersRedeemed;
    @Expose
    @SerializedName("no_of_vouchers_redeemed")
    private String noOfVouchersRedeemed;
    @Expose
    @SerializedName("no_of_scan_to_pay")
    private String noOfScanToPay;
    @Expose
    @SerializedName("no_of_topups")
    private String no_of_topups;

    @Expose
    @SerializedName("no_of_transfer_transactions")
    private String noOfTransferTransactions;

    @Expose
    @SerializedName("no_of_donate_transactions")
    private String noOfDonateTransactions;

    @Expose
    @SerializedName("no_of_convert_transactions")
    private String noOfConvertTransactions;

    @Expose
    @SerializedName("total_gmv")
    private String total_gmv;

    @Expose
    @SerializedName("total_topups")
    private String total_topups;

    @Expose
    @SerializedName("total_service_fee")
    private String total_service_fee;

    public String getNoOfConvertTransactions() {
        return noOfConvertTransactions;
    }

    public String getNoOfDonateTransactions() {
        return noOfDonateTransactions;
    }

    public String getNoOfScanToPay() {
        return noOfScanToPay;
    }

    public String getNoOfTransferTransactions() {
        return noOfTransferTransactions;
    }

    public String getNoOfVouchersRedeemed() {
        return noOfVouchersRedeemed;
    }

    /**
     * getNoOfTopups reads no_of_topups, while getTotalTopups reads the separate total_topups key.
     */
    public String getNoOfTopups() {
        return no_of_topups;
    }

    public String getTotalGmv() {
        return total_gmv;
    }

    public String getTotalNormalCollection() {
        return totalNormalCollection;
    }

    public String getTotalPointsConverted() {
        return totalPointsConverted;
    }

    public String getTotalPointsDonated() {
        return totalPointsDonated;
    }

    public String getTotalPointsTransferred() {
        return totalPointsTransferred;
    }

    public String getTotalPromotionalCollection() {
        return totalPromotionalCollection;
    }

    /**
     * Returns the total_service_fee string unchanged; it can be null if the key is absent.
     */
    public String getTotalServiceFee() {
        return total_service_fee;
    }

    public String getTotalTopups() {
        return total_topups;
    }

    public String getValueOfVouchersRedeemed() {
        return valueOfVouchersRedeemed;
    }
}
