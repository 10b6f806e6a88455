/*
 * Carries two help page addresses and an updated flag sent by the server.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserHelpPagesModel implements Serializable {
    @Expose
    @SerializedName("how_to_scan_url")
    private String howToScanUrl;

    @Expose
    @SerializedName("important_to_know_url")
    private String importantToKnowUrl;

    public String getHowToScanUrl() {
        return howToScanUrl;
    }

    public String getImportantToKnowUrl() {
        return importantToKnowUrl;
    }

    @Expose
    @SerializedName("updated")
    private String updated;

    public boolean isUpdated() {
        // Only the exact string "1" counts as updated; the updated key must be present.
        return updated.equals("1");
    }
}
