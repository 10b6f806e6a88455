/*
 * Models one row of the transaction history: a customer part and a transaction part parsed from
 * JSON, plus a month and a hidden flag that are set on the client for display. A data-binding
 * adapter colours a status text view from the numeric status code. The inner Transaction class
 * turns raw strings into display values such as paid-by labels, grouped totals, dates and status
 * icons. Type strings decide whether a row counts as received money, a transfer or a top-up, and
 * isPendingCustomer combines that with the customer id.
 */
package sdei.customer.xCash.web.model;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import customer.dlc.xcash.R;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;

import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.widgets.CustomTextView;

public class TransactionListModel implements Serializable {
    @Expose
    @SerializedName("customer")
    private Customer customer;

    @Expose
    @SerializedName("transaction")
    private Transaction transaction;
    /**
     * month and isHidden have no serialized name and are managed by the client; isHidden starts as
     * true.
     */
    private String month;
    private boolean isHidden = true;

    /**
     * Called by data binding for views that set the bindTransactionStatus attribute. The status
     * code picks a colour resource, which is resolved against the view's context.
     */
    @BindingAdapter({"bindTransactionStatus"})
    public static void bindTransactionStatus(CustomTextView textView, TransactionListModel.Transaction transaction) {

        int textColor;

        // Codes 5 and 8 share the red colour and 9 uses plain black. getStatusIconRes switches
        // over the same codes for icons, so a new status needs a case in both places.
        switch (transaction.getStatus()) {
            case 1:
                //Done
                textColor = R.color.transaction_green;
                break;
            case 0:
                //Waiting
                textColor = R.color.transaction_yellow;
                break;
            case 5:
                //Cancelled
                textColor = R.color.transaction_red;
                break;
            case 8:
                //Cancelled
                textColor = R.color.transaction_red;
                break;
            case 7:
                //Refund
                textColor = R.color.transaction_refund;
                break;
            case 3:
                //Disputed
                textColor = R.color.transaction_disputed;
                break;
            case 4:
                //Suspicious
                textColor = R.color.transaction_suspicious;
                break;
            case 9:
                //Expire
                textColor = R.color.black;
                break;
            default:
                //unknown status: keep the current text color
                textView.setText(transaction.getStatusLabel());
                return;
        }
        // For every known code the colour is set first and then the text. The text is always the
        // server's status_label, never a name derived from the code.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColor));
        textView.setText(transaction.getStatusLabel());

    }

    public Customer getCustomer() {
        return customer;
    }

    public String getMonth() {
        return month;
    }

    public TransactionListModel.Transaction getTransaction() {
        return transaction;
    }

    public boolean isPendingCustomer() {
        // && binds tighter than ||. A convert row is always pending; any other row is pending only
        // when it is neither a transfer nor a top-up and has no customer id. Example: is_convert
        // "0", type "Top Up" and a null id give false. Both transaction and customer must be
        // present.
        return transaction.isConvert() || !transaction.isTransferOrTopUp() && customer.getId() == null;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing TransactionListModel.
     */
    public class Customer implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("phone_number")
        private String phoneNumber;

        @Expose
        @SerializedName("total_points")
        private String totalPoints;


        public String getId() {
            return id;
        }

        public String getDisplayName() {
            // A blank or whitespace-only name is reported as null so callers can treat it as
            // absent; otherwise the untrimmed name is returned.
            if (name == null) return null;
            return name.trim().isEmpty() ? null : name;
        }

        public String getPhoneNumber() {
            // A null phone number is returned as "" so it can be shown without a null check.
            return phoneNumber == null ? "" : phoneNumber;
        }
    }

    /**
     * Every field holds the server's raw string except status, which is an int code used by both
     * status switches.
     */
    public class Transaction implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("is_convert")
        public String is_convert;

        @Expose
        @SerializedName("redemption_amount")
        public String redemptionAmount;

        @Expose
        @SerializedName("redemption_rate")
        public String redemptionRate;

        @Expose
        @SerializedName("redeemed_points")
        public String redeemedPoints;

        @Expose
        @SerializedName("paid_by")
        public String paidBy;

        @Expose
        @SerializedName("amount")
        public String amount;

        @Expose
        @SerializedName("collected")
        public String collected;

        @Expose
        @SerializedName("customer_rate")
        public String customerRate;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("status_label")
        public String status_label;

        @Expose
        @SerializedName("total_amount")
        public String totalAmount;

        @Expose
        @SerializedName("transaction_id")
        public String transactionId;

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("time")
        public String time;

        @Expose
        @SerializedName("balance")
        public String balance;

        @Expose
        @SerializedName("xcash_rate")
        public String xcashRate;

        @Expose
        @SerializedName("point_names")
        public String point_names;

        @Expose
        @SerializedName("xpay_fee")
        public String xpayFee;

        @Expose
        @SerializedName("xpay_fee_amount")
        public String xpayFeeAmount;

        @Expose
        @SerializedName("commission")
        public String commission;

        @Expose
        @SerializedName("title")
        public String title;

        /**
         * Groups an integer string with US separators; for example, "1234567" becomes "1,234,567".
         * A string that already has a comma is returned as it is. Decimals or values beyond int
         * range fail parseInt and are also returned unchanged.
         */
        private String formatWithCommas(String amount) {
            try {
                if (amount.contains(",")) return amount;
                return NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(amount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return amount;
            }
        }

        /**
         * Types matched here are shown with "-" as the paid-by label. The comparison ignores case,
         * and type must not be null.
         */
        private boolean isReceivedType() {
            return
                    type.equalsIgnoreCase("Lucky Draw") ||
                            type.equalsIgnoreCase("Privilege") ||
                            type.equalsIgnoreCase("Receive Transfer") ||
                            type.equalsIgnoreCase("Convert In") ||
                            type.equalsIgnoreCase("xCash Rewards") ||
                            type.equalsIgnoreCase("Referral Program");
        }

        public String getBalance() {
            return balance;
        }

        public String getCollected() {
            return collected;
        }

        public String getCollectedAmount() {
            return getCollected();
        }

        public String getCustomerRate() {
            return customerRate;
        }

        public String getDate() {
            // The raw time string is passed to DateFormatter, which produces the display date.
            return DateFormatter.getInstance().formatStringDateOrToday(time);
        }

        public String getTimeText() {
            return DateFormatter.getInstance().getMonthName(time);
        }

        public String getPaidByLabel() {

            // For received types the method returns "-" before paidBy is read.
            if (isReceivedType()) return "-";
            String pointsPrefix = "";
            // Any redeemed points above zero add a prefix to the cash, card and other labels.
            // Example: paidBy "1" with redeemedPoints "1,200" gives 1200 > 0, so the label is
            // "xCashPoints + Credit/Debit Card".
            if (getRedeemedPointsValue() > 0F)
                pointsPrefix = "xCashPoints + ";

            switch (paidBy) {
                case "0":
                    return pointsPrefix + "Cash";
                case "1":
                    return pointsPrefix + "Credit/Debit Card";
                case "2":
                    return pointsPrefix + "Other";
                case "3":
                    // Code "3" never takes the prefix, and unknown codes are shown as their raw
                    // value.
                    return "xCashPoints";
                default:
                    return this.paidBy;
            }
        }

        public String getPointNames() {
            return point_names == null ? "" : point_names;
        }

        public float getRedeemedPointsValue() {
            try {
                if (redeemedPoints != null) {
                    // Writes the comma-free value back into the field before parsing. A null or
                    // unparsable value yields 0, so it never adds the points prefix.
                    redeemedPoints = redeemedPoints.replaceAll(",", "");
                    return Float.parseFloat(redeemedPoints);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();

            }
            return 0F;
        }

        public String getRedemptionAmount() {
            return redemptionAmount;
        }

        public String getRedemptionRate() {
            return redemptionRate;
        }

        public int getStatus() {
            return status;
        }

        public int getStatusIconRes() {
            switch (getStatus()) {
                case 1:
                    return R.mipmap.ic_done_green;
                case 0:
                    return R.mipmap.ic_waiting_yellow;
                case 5:
                    return R.mipmap.ic_cancel_red;
                case 8:
                    return R.mipmap.ic_cancel_red;
                case 7:
                    return R.mipmap.ic_refund;
                case 3:
                    return R.mipmap.ic_dispute;
                case 4:
                    return R.mipmap.ic_suspicious;
                case 9:
                    return R.mipmap.ic_expire;
                default:
                    // Unknown codes fall back to the cancel icon, whereas bindTransactionStatus
                    // leaves the colour unchanged for them.
                    return R.mipmap.ic_cancel_red;
            }
        }

        public String getStatusLabel() {
            return status_label;
        }

        public String getTotalAmountFormatted() {
            try {
                if (totalAmount != null) {
                    // The text from formatToTwoDecimals is split at its first '.', the whole part
                    // is grouped by formatWithCommas and the fraction is put back. If it yields
                    // "12345.50", the result is "12,345.50".
                    String toReturn = CommonUtils.formatToTwoDecimals(totalAmount);
                    if (toReturn.contains(".")) {
                        String digits = formatWithCommas(toReturn.substring(0, toReturn.indexOf(".")));
                        return digits + toReturn.substring(toReturn.indexOf("."));
                    } else {
                        return formatWithCommas(toReturn);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null total, or any exception along the way, gives "0.00".
            return "0.00";
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isTransfer() {
            // "Transfer" and "Referral Program" are matched with case, while "Receive Transfer"
            // ignores case. isTransferOrTopUp checks the same three plus "Top Up" and "Internet
            // Top Up".
            return type.equals("Transfer") || type.equalsIgnoreCase("Receive Transfer") || type.equals("Referral Program");
        }

        public boolean isConvert() {
            // Only the exact string "1" means a convert row; is_convert must be present.
            return is_convert.equals("1");
        }

        public boolean isTransferOrTopUp() {
            return type.equals("Transfer") ||
                    type.equalsIgnoreCase("Receive Transfer") ||
                    type.equals("Top Up") ||
                    type.equals("Referral Program") ||
                    type.equals("Internet Top Up");
        }
    }
}
