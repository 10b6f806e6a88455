/*
 * Gson model for one issuer's conversion details. Each field is filled from the JSON key in its
 * SerializedName, and Expose marks the field for a Gson instance that skips fields without that
 * annotation. Both OffLineConvertPresenter and The1ConvertPresenter receive these in a list and
 * use only the first element. The getters return raw values, except for the conversion rate.
 */
package sdei.customer.xCash.features.convert.convertIn.maybank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Convert in points details model. We are interested here
 * in the provided conversion methods from the issuer.
 */
public class ConvertInDetails {
    @SerializedName("id")
    @Expose
    private String conversionId;

    @SerializedName("logo")
    @Expose
    private String logoUrl;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("conversion_rate")
    @Expose
    private String conversionRate;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("conversion_procedure_call")
    @Expose
    private String callProcedure;

    @SerializedName("conversion_procedure_website")
    @Expose
    private String websiteProcedure;

    @SerializedName("conversion_procedure_app")
    @Expose
    private String appProcedure;

    /**
     * The off-line screen treats null here as the app method being unsupported: it dims that
     * button and ignores its clicks.
     */
    @SerializedName("app_url_android")
    @Expose
    private String appUrlAndroid;

    @SerializedName("point_names")
    @Expose
    private String pointNames;

    @SerializedName("point_issuer_name")
    @Expose
    private String pointIssuerName;

    @SerializedName("increment_text")
    @Expose
    private String incrementText;

    public String getAppName() {
        return appName;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getAppProcedure() {
        return appProcedure;
    }

    public String getCallProcedure() {
        return callProcedure;
    }

    public String getWebsiteProcedure() {
        return websiteProcedure;
    }

    /**
     * Null and empty both fall back to "1", so callers always get a non-empty string. A missing
     * conversion_rate key or a value of "" gives "1", while "2.5" is returned unchanged. Any other
     * text, including " ", passes through as sent.
     */
    public String getConversionRate() {
        if (conversionRate == null)
            return "1";
        if (conversionRate.isEmpty())
            return "1";
        return conversionRate;
    }

    public String getDescription() {
        return description;
    }

    public String getConversionId() {
        return conversionId;
    }

    public String getIncrementText() {
        return incrementText;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPointIssuerName() {
        return pointIssuerName;
    }

    public String getPointNames() {
        return pointNames;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

}
