// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

/**
 * One voucher code a customer holds (redeemed with points, by a shop's code, or bought). Its id is
 * the "voucher_code_id" the app sends back (markVoucher, voucherDetail of a redeemed voucher).
 */
public class VoucherCode {
    public String id;
    public String customerId;
    public String voucherId;
    public String code;
    public String redeemedAt;
    /** When the code stops being valid at the counter ("yyyy-MM-dd HH:mm:ss"); null = until the voucher's expiry date. */
    public String endTime;
    public boolean used;
    public String transactionId;

    public String getId() { return id; }
    public String getCustomerId() { return customerId; }
    public String getVoucherId() { return voucherId; }
    public String getCode() { return code; }
    public boolean isUsed() { return used; }
    public String getTransactionId() { return transactionId; }
}
