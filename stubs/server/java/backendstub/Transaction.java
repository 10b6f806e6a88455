// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonObject;

/**
 * One entry of a customer's points history. {@code points} is the size of the movement;
 * {@link #credit} says whether it added to the balance. {@code extra} holds what an area's
 * endpoint wants to keep besides (voucher id, partner reference...).
 */
public class Transaction {
    // Types used by the report (customer/getCustomerReport); areas may add others.
    public static final String COLLECT = "collect";
    public static final String PROMO_COLLECT = "promotional_collect";
    public static final String SCAN_TO_PAY = "scan_to_pay";
    public static final String TRANSFER_OUT = "transfer_out";
    public static final String TRANSFER_IN = "transfer_in";
    public static final String DONATE = "donate";
    public static final String CONVERT_IN = "convert_in";
    public static final String CONVERT_OUT = "convert_out";
    public static final String VOUCHER_PURCHASE = "voucher_purchase";
    public static final String TOPUP = "topup";
    public static final String BONUS = "bonus";
    public static final String DEPOSIT = "deposit";
    public static final String PRODUCT_PURCHASE = "product_purchase";
    public static final String ONLINE_PAYMENT = "online_payment";

    public int id;
    public String transactionId;
    public String customerId;
    public String type;
    public String title;
    public String merchantId;
    public double amount;
    public double points;
    public double fee;
    public double balanceAfter;
    public String status = "success";
    public String time;
    public JsonObject extra = new JsonObject();

    public int getId() { return id; }
    public String getTransactionId() { return transactionId; }
    public String getCustomerId() { return customerId; }
    public String getType() { return type; }
    public String getTitle() { return title; }
    public double getAmount() { return amount; }
    public double getPoints() { return points; }
    public double getBalanceAfter() { return balanceAfter; }
    public String getStatus() { return status; }

    /** Whether this type adds points to the customer's balance. */
    public boolean credit() {
        return COLLECT.equals(type) || PROMO_COLLECT.equals(type) || TRANSFER_IN.equals(type)
                || CONVERT_IN.equals(type) || BONUS.equals(type) || DEPOSIT.equals(type);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("transaction_id", transactionId);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("merchant_id", merchantId);
        o.addProperty("amount", Customer.money(amount));
        o.addProperty("total_amount", Customer.money(amount));
        o.addProperty("redeemed_points", credit() ? "0.00" : Customer.money(points));
        o.addProperty("collected", credit() ? Customer.money(points) : "0.00");
        o.addProperty("balance", Customer.money(balanceAfter));
        o.addProperty("status", status);
        o.addProperty("status_label", "success".equals(status) ? "Success" : status);
        o.addProperty("time", time);
        for (String k : extra.keySet()) {
            o.add(k, extra.get(k));
        }
        return o;
    }
}
