/*
 * Describes one finished top-up for display: title, amount, detail, logo, date, reference and
 * mobile number, all kept as Strings from the JSON, plus a flag for whether the row is open.
 */
package sdei.customer.xCash.web.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One past top-up of the customer, as getCustomerTopups returns it. expanded is the row's open/closed state.
 */
public class TopUpHistoryModel implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("detail")
    private String detail;

    @Expose
    @SerializedName("logo")
    private String logo;

    /**
     * Kept as the raw text from the server; any formatting for display is done elsewhere.
     */
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * The reference that identifies this top-up, carried as plain text.
     */
    @Expose
    @SerializedName("top_up_ref")
    private String topUpRef;

    @Expose
    @SerializedName("mobile_number")
    private String mobileNumber;

    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getLogo() {
        return logo;
    }

    public String getDate() {
        return date;
    }

    public String getTopUpRef() {
        return topUpRef;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
