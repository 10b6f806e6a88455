/*
 * Holds a merchant profile whose fields Gson annotations map from JSON keys, and derives display
 * values from the raw strings. Flags such as accept-online-payment, online payment and favourite
 * arrive as strings and count as true only when they equal "1". Rates are turned into labels. Tags
 * stay a raw JsonElement until getTagList parses them, and getTagsText builds on that list.
 * Several getters fall back to a second field when the first is null, such as id to merchant_id
 * and brand name to company name. getFullName writes its computed value back into fullName, which
 * makes it the one getter that changes state.
 */
package sdei.customer.xCash.web.model;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Merchant implements Serializable {

    /**
     * Integer key that Room treats as the primary key; it is separate from the string id that
     * getId reads.
     */
    @PrimaryKey
    public int id_;

    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * Server-side id; getId falls back to merchant_id when this is null.
     */
    @Expose
    @SerializedName("id")
    @ColumnInfo
    private String id;

    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
    @Expose
    @SerializedName("email")
    public String email;

    /**
     * String flag that isAcceptOnlinePayment treats as true only when it equals "1".
     */
    @Expose
    @SerializedName("accept_online_payment")
    private String accept_online_payment;
    @Expose
    @SerializedName("online_payment")
    private String online_payment;
    @Expose
    @SerializedName("brand_name")
    private String brandName;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("collection_rate")
    private String collectionRate;
    /**
     * getEffectiveCollectionRate prefers this over collectionRate unless it is null or "0".
     */
    @Expose
    @SerializedName("special_collection_rate")
    public String specialCollectionRate;
    @Expose
    @SerializedName("special_collection_rate_label")
    public String specialCollectionRateLabel;
    @Expose
    @SerializedName("company_name")
    private String company_name;

    /**
     * Stays null when the key is absent; getCoverImageUrls and getFirstCoverImageUrl both check
     * for null before reading it.
     */
    @Expose
    @SerializedName("cover_image")
    private List<CoverImage> coverImage = null;
    @Expose
    @SerializedName("default_shop_id")
    private String default_shop_id;
    @Expose
    @SerializedName("float_points")
    private String floatPoints;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("is_favourite")
    private String isFavourite;
    @Expose
    @SerializedName("logo_medium")
    private String logoMedium;
    @Expose
    @SerializedName("logo_org")
    private String logoOrg;
    @Expose
    @SerializedName("logo_thumb")
    private String logoThumb;
    @Expose
    @SerializedName("merchant_id")
    private String merchant_id;
    @Expose
    @SerializedName("redemption_rate")
    private String redemption_rate;
    @Expose
    @SerializedName("shop_pin")
    private String shop_pin;

    /**
     * Kept as an unparsed JsonElement, so its shape is only checked when getTagList converts it
     * into IdName entries.
     */
    @Expose
    @SerializedName("tags")
    @Embedded
    private JsonElement tags = null;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("business_profile")
    @Embedded
    private BusinessProfile businessProfile;
    @Expose
    @SerializedName("extended_id")
    public String extended_id;

    public String getAcceptOnlinePayment() {
        return accept_online_payment;
    }

    /**
     * Checks the flag for null first so equals is never called on null. "1" gives true, while "0",
     * "true" or any other text gives false.
     */
    public boolean isAcceptOnlinePayment() {
        if (accept_online_payment == null) {
            return false;
        }

        return getAcceptOnlinePaymentValue().equals("1");
    }

    private String getAcceptOnlinePaymentValue() {
        return accept_online_payment;
    }

    public String getBrandName() {
        return brandName;
    }

    public BusinessProfile getBusinessProfile() {
        return businessProfile;
    }

    public String getCategory() {
        return category;
    }

    public String getCollectionRate() {
        return collectionRate;
    }

    /**
     * Appends a percent sign to the raw rate, so "5" becomes "5%". A null rate gives an empty
     * string instead of "null%".
     */
    public String getCollectionRateLabel() {
        if (collectionRate == null) {
            return "";
        } else {
            return collectionRate + "%";
        }
    }

    /**
     * Same pattern as the collection label but with an x suffix: "2" becomes "2x" and null becomes
     * an empty string.
     */
    public String getRedemptionRateLabel() {
        if (redemption_rate == null) {
            return "";
        } else {
            return redemption_rate + "x";
        }
    }

    /**
     * Falls back only on null, so an empty brand name is returned as it is and is not replaced by
     * the company name.
     */
    public String getBrandOrCompanyName() {
        return brandName == null ? company_name : brandName;
    }

    public String getType() {
        // Returns an empty string for a null type, so callers can compare the result without a
        // null check.
        return type == null ? "" : type;
    }

    public List<CoverImage> getCoverImage() {
        return coverImage;
    }

    public String getEffectiveCollectionRate() {
        // Picks the special rate when it is set and is not the text "0". With special "0" and
        // collection "5" the result is "5"; with special "8" it is "8".
        if (getSpecialCollectionRate() == null || getSpecialCollectionRate().equals("0")) {
            return getCollectionRate();
        } else {
            return getSpecialCollectionRate();
        }
    }

    /**
     * Builds a new list on each call that holds each cover image's original-size URL, in order. A
     * null cover list gives an empty list.
     */
    public List<String> getCoverImageUrls() {
        List<String> coverImageUrls = new ArrayList<>();
        if (getCoverImage() == null) {
            return coverImageUrls;
        }
        for (CoverImage img : getCoverImage()) {
            coverImageUrls.add(img.getCoverImageOrg());
        }
        return coverImageUrls;
    }

    public String getDefaultShopId() {
        return default_shop_id;
    }

    public String getFirstCoverImageUrl() {
        // Returns an empty string when the list is null or empty; otherwise it returns the
        // original URL of the first cover image.
        if (getCoverImage() == null || getCoverImage().isEmpty()) {
            return "";
        } else {
            return getCoverImage().get(0).getCoverImageOrg();
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFloatPoints() {
        return floatPoints;
    }

    public String getFullName() {
        // A null or whitespace-only name is rebuilt from the first and last name and stored back
        // into fullName, so later calls return the stored value without rebuilding it.
        if (fullName == null || fullName.trim().isEmpty()) {
            fullName = getFirstName() + getLastName();
        }
        return fullName;
    }

    public String getTagsText() {

        // Puts # before each tag name and a space after it, so tags food and cafe give "#food
        // #cafe " with a trailing space. No tags give an empty string.
        StringBuilder tagsText = new StringBuilder();
        List<IdName> tagList = getTagList();
        for (IdName tag : tagList) {
            tagsText.append("#").append(tag.getName()).append(" ");
        }

        return tagsText.toString();
    }

    // Parses the raw tags JSON into a list of id/name pairs
    public List<IdName> getTagList() {
        // A new Gson instance parses the tags on every call, so nothing is cached. A tags value
        // that is not a JSON array makes fromJson throw.
        Gson gson = new Gson();
        List<IdName> asTag = gson.fromJson(tags, new TypeToken<List<IdName>>() {
        }.getType());
        // Gson returns null for a null or JSON-null element; that result becomes an empty list
        // here.
        if (asTag == null) {
            return new ArrayList<>();
        } else {
            return asTag;
        }
    }

    public String getId() {
        // Uses id when it is present and merchant_id only when id is null.
        return id == null ? merchant_id : id;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoMedium() {
        return logoMedium;
    }

    public String getLogoOrg() {
        return logoOrg;
    }

    public String getLogoThumb() {
        return logoThumb;
    }

    public String getMerchantId() {
        return merchant_id;
    }

    public String getOnlinePayment() {
        return online_payment;
    }

    public String getRedemptionRate() {
        return redemption_rate;
    }

    public String getShopPin() {
        return shop_pin;
    }

    public String getShopPinAlias() {
        return shop_pin;
    }

    public String getSpecialCollectionRate() {
        return specialCollectionRate;
    }

    public String getSpecialCollectionRateLabel() {
        return specialCollectionRateLabel;
    }

    public boolean isFavourite() {
        // Putting the literal first makes the comparison null-safe; only the exact string "1"
        // counts as favourite.
        if ("1".equals(isFavourite))
            return true;
        else return false;
    }

    public boolean isOnlinePayment() {
        // Applies the same rule as isAcceptOnlinePayment to online_payment: null or any text other
        // than "1" gives false.
        if (online_payment == null) {
            return false;
        } else {
            return online_payment.equals("1");
        }
    }

    public void setAcceptOnlinePayment(String acceptOnlinePayment) {
        this.accept_online_payment = acceptOnlinePayment;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBusinessProfile(BusinessProfile businessProfile) {
        this.businessProfile = businessProfile;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCollectionRate(String collectionRate) {
        this.collectionRate = collectionRate;
    }

    public void setCompanyName(String companyName) {
        this.company_name = companyName;
    }

    public void setCoverImage(List<CoverImage> coverImage) {
        this.coverImage = coverImage;
    }

    public void setDefaultShopId(String defaultShopId) {
        this.default_shop_id = defaultShopId;
    }

    public void setFloatPoints(String floatPoints) {
        this.floatPoints = floatPoints;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoMedium(String logoMedium) {
        this.logoMedium = logoMedium;
    }

    public void setLogoOrg(String logoOrg) {
        this.logoOrg = logoOrg;
    }

    public void setLogoThumb(String logoThumb) {
        this.logoThumb = logoThumb;
    }

    public void setMerchantId(String merchantId) {
        this.merchant_id = merchantId;
    }

    public void setOnlinePayment(String onlinePayment) {
        this.online_payment = onlinePayment;
    }

    public void setRedemptionRate(String redemptionRate) {
        this.redemption_rate = redemptionRate;
    }

    public void setShopPin(String shopPin) {
        this.shop_pin = shopPin;
    }

    public void setSpecialCollectionRate(String specialCollectionRate) {
        this.specialCollectionRate = specialCollectionRate;
    }

    public void setSpecialCollectionRateLabel(String specialCollectionRateLabel) {
        this.specialCollectionRateLabel = specialCollectionRateLabel;
    }

    public void setTags(JsonElement tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }
}
