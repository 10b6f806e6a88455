/*
 * Holds one sellable product as read from JSON through Gson annotations, and is passed between
 * screens as Serializable. Getters turn missing strings into "0" or empty values and strip
 * thousands commas. The collection amount, the discount flag and availability are derived from the
 * raw price, collection rate and status strings. The delivery address field has no Gson
 * annotations and is set locally through its setter.
 */
package sdei.customer.xCash.features.sellProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.model.Banner;

public class ProductModel implements Serializable {

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    @Expose
    @SerializedName("collection_rate")
    private String collectionRate;

    @Expose
    @SerializedName("delivery_condition")
    private String deliveryCondition;

    @Expose
    @SerializedName("delivery_fee")
    private String delivery_fee;

    @Expose
    @SerializedName("description")
    private String description;

    private DeliveryAddressModel goldDeliveryAddressModel;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("images")
    private List<Banner> images;

    @Expose
    @SerializedName("more_information")
    private String moreInformation;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("product_category_id")
    private String productCategoryId;

    @Expose
    @SerializedName("product_category_info")
    private ProductMerchantInfoModel productCategoryInfo;

    @Expose
    @SerializedName("product_merchant_id")
    private String productMerchantId;

    @Expose
    @SerializedName("product_merchant_info")
    private ProductMerchantInfoModel productMerchantInfo;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("title")
    private String title;

    public String getButtonText() {
        return this.buttonText;
    }

    /**
     * Multiplies the comma-free price by the rate taken as a percentage, then formats the result.
     * For rate "10" and price "1,500" this is 1500 × 0.10 = 150.0, formatted from "150.0". A null
     * rate or null price returns "0" without formatting. The rate itself is parsed as it is, with
     * no comma stripping.
     */
    public String getCollectionAmount() {
        if (this.collectionRate == null) return "0";
        if (this.price == null) return "0";
        float percentage = Float.parseFloat(this.collectionRate) / 100.0F;
        float amount = Float.parseFloat(getPriceOrZero()) * percentage;
        return CommonUtils.formatAmount(String.valueOf(amount));
    }

    public String getCollectionRate() {
        String str = this.collectionRate;
        return (str == null) ? "0" : str;
    }

    public String getCollectionRatePercent() {
        if (this.collectionRate == null) return "0%";
        return this.collectionRate + "%";
    }

    public String getDeliveryCondition() {
        return deliveryCondition;
    }

    /**
     * Removes commas, so "1,200" becomes "1200", and turns null into "0". getDeliveryFeeOrZero
     * keeps any commas.
     */
    public String getDeliveryFee() {
        if (this.delivery_fee != null && this.delivery_fee.contains(","))
            return this.delivery_fee.replaceAll(",", "");
        return (this.delivery_fee == null) ? "0" : this.delivery_fee;
    }

    public String getDeliveryFeeOrZero() {
        return (this.delivery_fee == null) ? "0" : this.delivery_fee;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns "" when the images list is missing or empty.
     */
    public String getFirstImageUrl() {
        if (!getImages().isEmpty())
            return getImages().get(0).image;
        return "";
    }

    public DeliveryAddressModel getGoldDeliveryAddress() {
        return this.goldDeliveryAddressModel;
    }

    public String getId() {
        return this.id;
    }

    /**
     * A null list yields a fresh empty list on each call, so items added to the result are not
     * kept on the model.
     */
    public List<Banner> getImages() {
        List<Banner> list = this.images;
        return (list == null) ? new ArrayList<>() : list;
    }

    public String getMoreInformation() {
        return this.moreInformation;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Handles commas and null the same way as getDeliveryFee, so its result can go straight to
     * Float.parseFloat in getCollectionAmount.
     */
    public String getPriceOrZero() {
        if (this.price != null && this.price.contains(","))
            return this.price.replaceAll(",", "");
        return (this.price == null) ? "0" : this.price;
    }

    public String getProductCategoryId() {
        return this.productCategoryId;
    }

    public ProductMerchantInfoModel getProductCategoryInfo() {
        return this.productCategoryInfo;
    }

    public String getProductMerchantId() {
        return this.productMerchantId;
    }

    public ProductMerchantInfoModel getProductMerchantInfo() {
        return this.productMerchantInfo;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Only the exact text "0", or a null rate, counts as zero. A rate of "0.00" therefore makes
     * hasDiscount true.
     */
    public boolean isCollectionRateZero() {
        return getCollectionRate().equals("0");
    }

    /**
     * Merchant type "2" sells insurance, which is not delivered, so the details screen hides its
     * delivery row.
     */
    public boolean isDeliveryHidden() {
        return productMerchantInfo != null && ProductMerchantType.INSURANCE_MERCHANT.equals(productMerchantInfo.Type);
    }

    public boolean isUnavailable() {
        return isStatusInactive();
    }

    public boolean hasDiscount() {
        return !isCollectionRateZero();
    }

    public boolean isAvailable() {
        return !isUnavailable();
    }

    /**
     * A null status counts as active, "1" is active, and any other value is inactive.
     * isUnavailable and isAvailable both rest on this check.
     */
    public boolean isStatusInactive() {
        if (this.status == null)
            return false;
        return !this.status.equals("1");
    }

    public void setGoldDeliveryAddress(DeliveryAddressModel deliveryAddress) {
        this.goldDeliveryAddressModel = deliveryAddress;
    }

    public void setProductCategoryId(String categoryId) {
        this.productCategoryId = categoryId;
    }
}
