/*
 * Holds a merchant's business profile parsed by Gson, with each private field tied to its JSON key
 * by SerializedName. Setters assign values without checks; the only derived value is the display
 * name.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessProfile implements Serializable {
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("brand_name")
    private String brand_name;
    @Expose
    @SerializedName("citizen_id")
    private String citizen_id;
    /**
     * Category and tag ids each arrive as a single string rather than a list, so any splitting
     * happens in callers.
     */
    @Expose
    @SerializedName("category_ids")
    private String categoryIds;
    @Expose
    @SerializedName("id_card_org")
    private String idCardOrg;
    @Expose
    @SerializedName("merchant_id")
    private String merchant_Id_;
    @Expose
    @SerializedName("tag_ids")
    private String tagIds;
    @Expose
    @SerializedName("story")
    private String story;
    @Expose
    @SerializedName("tag_line")
    private String tag_line;

    public String getBrandName() {
        return brand_name;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCitizenId() {
        return citizen_id;
    }

    public String getDisplayName() {
        // Prefers the brand name and falls back to the company name only when the brand is null.
        // An empty brand name "" still wins, and if both are null the result is null.
        return brand_name == null ? companyName : brand_name;
    }

    public String getIdCardOrg() {
        return idCardOrg;
    }

    public String getMerchantId() {
        return merchant_Id_;
    }

    public String getStory() {
        return story;
    }

    public String getTagIds() {
        return tagIds;
    }

    public String getTagLine() {
        return tag_line;
    }

    /**
     * Returns the same field as getTagLine.
     */
    public String getTagLineValue() {
        return tag_line;
    }

    public void setBrandName(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCitizenId(String citizen_id) {
        this.citizen_id = citizen_id;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIdCardOrg(String idCardOrg) {
        this.idCardOrg = idCardOrg;
    }

    public void setMerchantId(String merchant_Id_) {
        this.merchant_Id_ = merchant_Id_;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagLine(String tag_line) {
        this.tag_line = tag_line;
    }
}
