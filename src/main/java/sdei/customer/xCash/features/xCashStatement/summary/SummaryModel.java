/*
 * Holds one period's statement totals as parsed by Gson from the listed JSON keys. Every amount is
 * kept as the raw text the server sent, and the getters return it unchanged.
 */
package sdei.customer.xCash.features.xCashStatement.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummaryModel implements Serializable {
    @SerializedName("collect")
    @Expose
    public String collect;
    @SerializedName("commission")
    @Expose
    public String commission;
    @SerializedName("deposit")
    @Expose
    public String deposit;
    @SerializedName("month")
    @Expose
    public String month;
    @SerializedName("redeem")
    @Expose
    public String redeem;
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("withdraw")
    @Expose
    public String withdraw;
    @SerializedName("xpay_fee")
    @Expose
    public String xpayFee;

    public String getCollect() {
        return collect;
    }

    public String getCommission() {
        return commission;
    }

    @SerializedName("year")
    @Expose
    public String year;

    /**
     * Joins month and year with one space. A missing field shows as the word null, because Java
     * string concatenation prints null that way.
     */
    public String getMonthYear() {
        return month + " " + year;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getRedeem() {
        return redeem;
    }

    public String getTotal() {
        return total;
    }
    public String getWithdraw() {
        return withdraw;
    }

    public String getXpayFee() {
        return xpayFee;
    }
}
