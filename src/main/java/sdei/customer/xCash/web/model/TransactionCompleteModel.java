/*
 * Carries the result of a completed payment as parsed from JSON, with amounts, rates, points,
 * status and reward details kept as raw strings. The getters add small normalisations. The amount
 * loses its thousands separators and the total is reformatted for display. The favourite flag
 * becomes a boolean, and a missing stamp link falls back to a fixed page.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sdei.customer.xCash.utilsG.CommonUtils;

public class TransactionCompleteModel implements Serializable {
    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("collection_rate")
    public String collectionRate;

    @Expose
    @SerializedName("special_collection_rate")
    public String specialCollectionRate;

    public String getAmount() {
        // Strips commas in place, so the field itself changes and later reads also see the plain
        // number; for example, "1,250.00" becomes "1250.00". It expects amount to be set.
        if (amount.contains(",")) amount = amount.replace(",", "");
        return amount;
    }

    public String getCollected() {
        return collected;
    }

    public String getCollectionRate() {
        return collectionRate;
    }

    public String getMStampUrl() {
        // When the server sends no m_stamp_url, the getter returns a fixed page address instead of
        // null.
        return m_stamp_url == null ? "https://www.7eleven.mobi/navPage/SE079" : m_stamp_url;
    }

    @Expose
    @SerializedName("m_stamp_url")
    public String m_stamp_url;

    @Expose
    @SerializedName("customer_id")
    public String customerId;

    @Expose
    @SerializedName("paid_by")
    public String paidBy;

    @Expose
    @SerializedName("collected")
    public String collected;

    @Expose
    @SerializedName("redeemed_points")
    public String redeemedPoints;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("total_amount")
    public String totalAmount;

    @Expose
    @SerializedName("transaction_id")
    public String transactionId;

    @Expose
    @SerializedName("merchant_id")
    public String merchantId;

    @Expose
    @SerializedName("payment_via")
    public String paymentVia;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("remarks")
    public String remarks;

    @Expose
    @SerializedName("is_favourite")
    public String isFavourite;

    /** Reward title shown on the receipt when the payment earned one; null when none. */
    @SerializedName("reward")
    public String reward;

    @SerializedName("reward_detail")
    public String rewardDetail;

    @SerializedName("earned_points")
    public String earnedPoints;

    /** Page the 7-Eleven redirect button opens. */
    @SerializedName("redirect_url")
    public String redirectUrl;

    public String getReward() {
        return reward;
    }

    public String getRewardDetail() {
        return rewardDetail;
    }

    public String getEarnedPoints() {
        return earnedPoints;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getRedeemedPoints() {
        return redeemedPoints;
    }

    public String getSpecialCollectionRate() {
        return specialCollectionRate;
    }

    public String getTotalAmountFormatted() {
        try {
            // Formatting is delegated to CommonUtils.formatThousands; if that throws, the
            // unformatted totalAmount is returned so the receipt still shows a value.
            return CommonUtils.formatThousands(totalAmount);
        } catch (Exception e) {
            e.printStackTrace();
            return totalAmount;
        }
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public boolean isFavourite() {
        // Only the exact string "1" counts as favourite; null and every other value give false.
        if (isFavourite == null) return false;
        return isFavourite.equals("1");
    }
}
