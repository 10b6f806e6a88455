/*
 * Collects the fields of a scan payment request as strings and exposes only setters, so values are
 * filled in before the object is passed on. Amounts and points are stored as text, which leaves
 * number formatting to the caller.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class ScanRequestModel implements Serializable {

    /**
     * Each field starts null and stays null until it is set.
     */
    private String unique_card_id, paid_by, total_amount, merchant_qr_code, remarks, merchant_id, redeemed_points, discount_amount;

    public void setTotalAmount(String amount) {
        this.total_amount = amount;
    }

    public void setMerchantQrCode(String qrCode) {
        this.merchant_qr_code = qrCode;
    }

    public void setPaidBy(String paidBy) {
        this.paid_by = paidBy;
    }

    public void setRedeemedPoints(String redeemedPoints) {
        this.redeemed_points = redeemedPoints;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discount_amount = discountAmount;
    }

    public void setUniqueCardId(String id) {
        this.unique_card_id = id;
    }
}
