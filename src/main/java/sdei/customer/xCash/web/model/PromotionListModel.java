package sdei.customer.xCash.web.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Entity(indices = {@Index(value = "id", unique = true)})
public class PromotionListModel implements Serializable {

    // Room's row key, generated when the row is inserted with 0. It is distinct from the string id
    // that the unique index covers, so a second row with the same id conflicts.
    @PrimaryKey(autoGenerate = true)
    public int id_;

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("branch_id")
    private String branchId;
    @Expose
    @SerializedName("branch_name")
    private String branch_name;
    @Expose
    @SerializedName("campaign_name")
    private String campaignName;
    @Expose
    @SerializedName("medium_path")
    private String mediumPath;
    @Expose
    @SerializedName("merchant_id")
    private String merchantId;
    @Expose
    @SerializedName("org_path")
    private String orgPath;
    @Expose
    @SerializedName("redirect_url")
    private String redirectUrl;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("key_message")
    private String keyMessage;
    @Expose
    @SerializedName("promotion_details")
    private String promotionDetails;
    @Expose
    @SerializedName("promotion_start_date")
    private String promotionStartDate;
    @Expose
    @SerializedName("promotion_end_date")
    private String promotionEndDate;

    // Entries can be full http URLs or names relative to orgPath; the list stays null when the key
    // is absent.
    @Expose
    @SerializedName("image")
    private List<String> imageList = null;

    @Expose
    @SerializedName("redirect_with_link")
    private String redirectWithLink;
    @Expose
    @SerializedName("redirect_button_text")
    private String redirectButtonText;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("thumb_path")
    private String thumbPath;

    // These fields have no @SerializedName. The fallback getters read them when their annotated
    // counterparts are null.
    private String plan_id;
    private String end_date;
    private String start_date;
    private String ad_details;
    private String name;
    private String message;

    public String getThumbPath() {
        return thumbPath;
    }

    // Returns null, not an empty string, when there is no video. Otherwise it puts orgPath in
    // front, so orgPath "/media/" and video "a.mp4" give "/media/a.mp4".
    public String getVideoUrl() {
        if (video == null) {
            return null;
        } else {
            return orgPath + video;
        }
    }

    public void setAdDetails(String adDetails) {
        this.ad_details = adDetails;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branch_name = branchName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setEndDate(String endDate) {
        this.end_date = endDate;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setKeyMessage(String keyMessage) {
        this.keyMessage = keyMessage;
    }

    public void setMediumPath(String mediumPath) {
        this.mediumPath = mediumPath;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Writes campaignName, the same field that setCampaignName writes, and not the name field.
    public void setCampaignNameAlt(String name) {
        this.campaignName = name;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public void setPlanId(String planId) {
        this.plan_id = planId;
    }

    public void setPromotionDetails(String promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public void setPromotionEndDate(String promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public void setPromotionStartDate(String promotionStartDate) {
        this.promotionStartDate = promotionStartDate;
    }

    public void setRedirectButtonText(String redirectButtonText) {
        this.redirectButtonText = redirectButtonText;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRedirectWithLink(String redirectWithLink) {
        this.redirectWithLink = redirectWithLink;
    }

    public void setStartDate(String startDate) {
        this.start_date = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAdDetails() {
        return ad_details;
    }

    public String getBranchId() {
        return branchId;
    }

    public List<String> getBranchNames() {
        // A null branch_name gives an empty list. Splitting on commas keeps spaces, so "North,
        // South" gives "North" and " South". split drops trailing empty pieces, so "North," gives
        // only "North".
        List<String> branchNameList = new ArrayList<>();
        if (branch_name != null) {
            if (branch_name.contains(",")) {
                String[] branches = branch_name.split(",");
                branchNameList.addAll(Arrays.asList(branches));
            } else {
                branchNameList.add(branch_name);
            }

        }
        return branchNameList;
    }

    public String getBranchName() {
        return branch_name;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getEffectiveEndDate() {
        // Uses promotionEndDate when it is present and otherwise end_date; both are returned as
        // raw text.
        return promotionEndDate == null ? end_date : promotionEndDate;
    }

    public String getEndDate() {
        return end_date;
    }

    public String getId() {
        return id;
    }

    public String getFirstImageUrl() {
        // Returns an empty string when there are no images. A first entry that starts with "http"
        // counts as a full URL and is returned as it is; otherwise orgPath goes in front, so
        // "/media/" and "p1.jpg" give "/media/p1.jpg".
        if (imageList == null || imageList.isEmpty()) {
            return "";
        } else {
            if (imageList.get(0).startsWith("http")) {
                return imageList.get(0);
            } else {
                return orgPath + imageList.get(0);
            }
        }
    }

    public List<String> getImageUrls() {
        // Builds a new list on each call with orgPath in front of every entry, in order. A null
        // image list gives an empty list.
        List<String> picUrls = new ArrayList<>();
        if (imageList != null) {
            for (String picUrl : imageList) {
                picUrls.add(orgPath + picUrl);
            }
        }
        return picUrls;
    }

    public String getKeyMessage() {
        return keyMessage;
    }

    public String getMediumPath() {
        return mediumPath;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMessageOrDefault() {
        // The order here is message first, with keyMessage used only when message is null.
        return message == null ? keyMessage : message;
    }

    public String getDisplayCampaignName() {
        // Uses campaignName first, and the name field when campaignName is null.
        return campaignName == null ? name : campaignName;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public String getPlanId() {
        return plan_id;
    }

    public String getEffectivePromotionDetails() {
        // Uses promotionDetails first, and ad_details when it is null.
        return promotionDetails == null ? ad_details : promotionDetails;
    }

    public String getPromotionEndDate() {
        return promotionEndDate;
    }

    public String getPromotionStartDate() {
        return promotionStartDate;
    }

    public String getRedirectButtonText() {
        return redirectButtonText;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRedirectWithLink() {
        return redirectWithLink;
    }

    public String getEffectiveStartDate() {
        // Uses promotionStartDate first, and start_date when it is null; this pairs with
        // getEffectiveEndDate.
        return promotionStartDate == null ? start_date : promotionStartDate;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }
}
