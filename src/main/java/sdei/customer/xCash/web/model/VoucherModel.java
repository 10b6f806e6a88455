package sdei.customer.xCash.web.model;

public class VoucherModel implements java.io.Serializable {

    /*
     * A voucher as the voucher lists and the voucher screen read it. status holds one of the
     * VoucherType codes: 1 available, 2 redeemed (not used yet), 3 expired, 4 sold out, 5 used.
     * Times use "yyyy-MM-dd HH:mm:ss" like the rest of the API.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("voucher_id")
    private String voucher_id;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("merchant_name")
    private String merchant_name;
    @com.google.gson.annotations.SerializedName("merchant_logo")
    private String merchant_logo;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("cover_images")
    private java.util.List<CoverImage> cover_images;
    @com.google.gson.annotations.SerializedName("confirmation_message")
    private String confirmation_message;
    @com.google.gson.annotations.SerializedName("terms_conditions")
    private String terms_conditions;
    @com.google.gson.annotations.SerializedName("instruction")
    private String instruction;
    @com.google.gson.annotations.SerializedName("how_to_use")
    private String how_to_use;
    @com.google.gson.annotations.SerializedName("url")
    private String url;
    @com.google.gson.annotations.SerializedName("url_text")
    private String url_text;
    @com.google.gson.annotations.SerializedName("cpi_link")
    private String cpi_link;
    @com.google.gson.annotations.SerializedName("voucher_key")
    private String voucher_key;
    @com.google.gson.annotations.SerializedName("qrcode")
    private String qrcode;
    @com.google.gson.annotations.SerializedName("voucher_code")
    private String voucher_code;
    @com.google.gson.annotations.SerializedName("end_time")
    private String end_time;
    @com.google.gson.annotations.SerializedName("end_date")
    private String end_date;
    @com.google.gson.annotations.SerializedName("current_time")
    private String current_time;
    /** "code" vouchers are redeemed with a code from the merchant; "cpi" vouchers open cpi_link. */
    @com.google.gson.annotations.SerializedName("voucher_type")
    private String voucher_type;
    @com.google.gson.annotations.SerializedName("price")
    private String price;
    @com.google.gson.annotations.SerializedName("campaign_id")
    private String campaign_id;
    @com.google.gson.annotations.SerializedName("start_date")
    private String start_date;
    /** Set on the device when a row's countdown runs out, e.g. "#64000000". */
    private String overlayColor;

    /** Binds the row's action text: redeem, redeemed, expired or sold out. */
    @androidx.databinding.BindingAdapter("voucherText")
    public static void bindVoucherText(android.widget.TextView textView, VoucherModel voucher) {
        if (voucher == null) {
            return;
        }
        if (voucher.isAvailable()) {
            textView.setText(customer.dlc.xcash.R.string.redeem);
        } else if (voucher.isExpired()) {
            textView.setText(customer.dlc.xcash.R.string.expired);
        } else if (voucher.isRedeemed()) {
            textView.setText(customer.dlc.xcash.R.string.redeemed);
        } else {
            textView.setText(customer.dlc.xcash.R.string.sold_out);
        }
    }

    /** For a redeemed voucher the id of its code (voucher_code_id); otherwise the voucher's id. */
    public String getId() {
        return id;
    }

    public String getVoucherId() {
        return voucher_id;
    }

    public String getName() {
        return name;
    }

    public String getMerchantName() {
        return merchant_name;
    }

    public String getLogoUrl() {
        return merchant_logo;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public java.util.List<CoverImage> getCoverImages() {
        return cover_images == null ? new java.util.ArrayList<>() : cover_images;
    }

    /** The first cover image, or "" when there is none. */
    public String getImageUrl() {
        return getCoverImages().isEmpty() ? "" : getCoverImages().get(0).getCoverImageOrg();
    }

    public String getConfirmationMessage() {
        return confirmation_message;
    }

    public String getTerms() {
        return terms_conditions;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getCouponUsageText() {
        return how_to_use;
    }

    public String getUrl() {
        return url;
    }

    public String getShareButtonText() {
        return url_text;
    }

    public String getCpiLink() {
        return cpi_link;
    }

    public void setCpiLink(String cpiLink) {
        this.cpi_link = cpiLink;
    }

    public String getVoucherKey() {
        return voucher_key;
    }

    public String getQrCode() {
        return qrcode;
    }

    public void setQrCode(String qrCode) {
        this.qrcode = qrCode;
    }

    public String getVoucherCode() {
        return voucher_code;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucher_code = voucherCode;
    }

    public void setEndTime(String endTime) {
        this.end_time = endTime;
    }

    public String getEndDate() {
        return end_date;
    }

    public void setEndDate(String endDate) {
        this.end_date = endDate;
    }

    public void setCurrentTime(String currentTime) {
        this.current_time = currentTime;
    }

    public void setVoucherType(String voucherType) {
        this.voucher_type = voucherType;
    }

    /**
     * After a redeem by code the voucher on screen is the customer's redeemed copy, so its id
     * becomes the redeemed voucher's id and the details reload reads that copy.
     */
    public void setRedeemedVoucherId(String redeemedVoucherId) {
        this.id = redeemedVoucherId;
    }

    public void setOverlayColor(String overlayColor) {
        this.overlayColor = overlayColor;
    }

    /** White, or the overlay colour once the voucher ran out on screen. */
    public int getCardColor() {
        return overlayColor == null ? android.graphics.Color.WHITE : android.graphics.Color.parseColor(overlayColor);
    }

    /** A redeemed, unused voucher whose code runs out at end_time. */
    public boolean hasTimer() {
        return isUnused() && end_time != null && !end_time.isEmpty() && current_time != null && !current_time.isEmpty();
    }

    /** Milliseconds from the server's current_time to end_time; 0 when either is missing. */
    public long getTimeLeft() {
        if (end_time == null || current_time == null) {
            return 0;
        }
        return Math.max(0, sdei.customer.xCash.utilsG.DateFormatter.getInstance().diffMillis(current_time, end_time));
    }

    public boolean isAvailable() {
        return sdei.customer.xCash.features.vouchers.VoucherType.AVAILABLE.equals(status);
    }

    /** Redeemed and not marked used. */
    public boolean isUnused() {
        return sdei.customer.xCash.features.vouchers.VoucherType.REDEEMED.equals(status);
    }

    public boolean isUsed() {
        return sdei.customer.xCash.features.vouchers.VoucherType.USED.equals(status);
    }

    /** Redeemed by this customer, used or not. */
    public boolean isRedeemed() {
        return isUnused() || isUsed();
    }

    public boolean isExpired() {
        return sdei.customer.xCash.features.vouchers.VoucherType.EXPIRED.equals(status);
    }

    public boolean isSoldOut() {
        return sdei.customer.xCash.features.vouchers.VoucherType.SOLD_OUT.equals(status);
    }

    /** Redeemed vouchers can be marked used or unused. */
    public boolean isMarkable() {
        return isRedeemed();
    }

    /** Available or redeemed and unused: drawn at full opacity. */
    public boolean isActive() {
        return isAvailable() || isUnused();
    }

    /** The left column holds the countdown. */
    public boolean hasBaseInfo() {
        return hasTimer();
    }

    public boolean isRedeemWithCode() {
        return "code".equals(voucher_type);
    }

    public boolean isCpiVoucher() {
        return "cpi".equals(voucher_type);
    }

    /** The validity line is hidden when the voucher has no end date. */
    public boolean isBarcodeHidden() {
        return end_date == null || end_date.isEmpty();
    }

    public String getCouponExpireText() {
        return end_time;
    }

    /** The QR image is hidden until a redeemed voucher has a code image. */
    public boolean showBarcodeScanButton() {
        return qrcode == null || qrcode.isEmpty();
    }

    /** Expired and sold-out vouchers offer no actions. */
    public boolean trackUsage() {
        return isExpired() || isSoldOut();
    }

    public boolean showIndicators() {
        return instruction != null && !instruction.isEmpty();
    }

    public boolean showShareFab() {
        return url != null && !url.isEmpty();
    }

    /** Price to pay for the voucher; "0" for a free one. */
    public String getPrice() {
        return price;
    }

    public String getCampaignId() {
        return campaign_id;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getType() {
        return voucher_type;
    }
}
