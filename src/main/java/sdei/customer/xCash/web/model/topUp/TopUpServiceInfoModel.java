package sdei.customer.xCash.web.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A top-up service (operator) of a category. The plan and mobile number are chosen on the device and carried to payment on this model.
 */
public class TopUpServiceInfoModel implements Serializable {

    @Expose
    @SerializedName("service_id")
    private String serviceId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * TopUpPaymentActivity.topUpCategory (2) marks a mobile top-up; other values are internet packages.
     */
    @Expose
    @SerializedName("service_type")
    private int serviceType;

    /**
     * Chooses how the plans are offered: the plan screen shows chips or a list by it.
     */
    @Expose
    @SerializedName("plan_type")
    private int planType;

    @Expose
    @SerializedName("is_phone_required")
    private boolean phoneRequired;

    @Expose
    @SerializedName("is_available")
    private boolean available;

    private PlanModel plan;

    private String mobileNumber;

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getPlanType() {
        return planType;
    }

    public boolean isPhoneRequired() {
        return phoneRequired;
    }

    public boolean isAvailable() {
        return available;
    }

    public PlanModel getPlan() {
        return plan;
    }

    public void setPlan(PlanModel plan) {
        this.plan = plan;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
