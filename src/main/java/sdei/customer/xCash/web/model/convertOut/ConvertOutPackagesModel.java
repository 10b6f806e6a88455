/*
 * Holds one convert-out package: the xCash amount it costs, the partner points it yields and the
 * code that identifies it, along with issuer, logo and tier fields. Every value is kept as a
 * String, just as the JSON carries it, so callers parse the numbers themselves.
 */
package sdei.customer.xCash.web.model.convertOut;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A convert-out package: xCash amount for partner points. Built locally for plain partners, or
 * read from the 7-Eleven / The1 tier lists (which carry tier_id, tier_value and name).
 */
public class ConvertOutPackagesModel implements Serializable {

    /**
     * xCash points the package costs.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Partner points the customer receives.
     */
    @Expose
    @SerializedName("points")
    private String points;

    /**
     * Sent as the action of convertOutTransaction.
     */
    @Expose
    @SerializedName("package_code")
    private String packageCode;

    /**
     * Can be written after construction through setPointIssuerId, so a package can be tied to a
     * different issuer later.
     */
    @Expose
    @SerializedName("point_issuer_id")
    private String pointIssuerId;

    @Expose
    @SerializedName("point_issuer_name")
    private String pointIssuerName;

    @Expose
    @SerializedName("logo")
    private String logo;

    /**
     * No setter exists, so on a package built with the constructor this stays null; it is filled
     * only from the tier_id key.
     */
    @Expose
    @SerializedName("tier_id")
    private String tierId;

    @Expose
    @SerializedName("tier_value")
    private String tierValue;

    @Expose
    @SerializedName("name")
    private String name;

    private String displayValue;

    /**
     * Covers the four values of a locally built package; issuer name, logo, tier id, tier value
     * and name stay null until the setters or the JSON keys fill them.
     */
    public ConvertOutPackagesModel(String amount, String points, String packageCode, String pointIssuerId) {
        this.amount = amount;
        this.points = points;
        this.packageCode = packageCode;
        this.pointIssuerId = pointIssuerId;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPointIssuerId() {
        return pointIssuerId;
    }

    public void setPointIssuerId(String pointIssuerId) {
        this.pointIssuerId = pointIssuerId;
    }

    public String getPointIssuerName() {
        return pointIssuerName;
    }

    public void setPointIssuerName(String pointIssuerName) {
        this.pointIssuerName = pointIssuerName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTierId() {
        return tierId;
    }

    public String getTierValue() {
        return tierValue;
    }

    public String getName() {
        return name;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
