/*
 * A serializable bank entry mapped by Gson from JSON keys such as deposit_fee, id, logo, name,
 * status and web_banks; only logo, name and webBanks have getters.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DirectDebitBankModel implements Serializable {

    @SerializedName("deposit_fee")
    @Expose
    private String depositFee;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("web_banks")
    @Expose
    private String webBanks;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * This value is what the payment factories take as their id argument and store in web_banks.
     */
    public String getWebBanks() {
        return webBanks;
    }
}
