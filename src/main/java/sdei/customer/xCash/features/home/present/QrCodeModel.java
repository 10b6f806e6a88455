/*
 * Gson payload of the collect call, holding the user's QR code text and barcode text, plus a logo
 * read from the JSON key logo_org.
 */
package sdei.customer.xCash.features.home.present;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrCodeModel implements Serializable {
    String qrcode;
    String barcode;
    @SerializedName("logo_org")
    String logo;

    public String getBarcode() {
        return barcode;
    }

    public String getLogo() {
        return logo;
    }

    public String getQrcode() {
        return qrcode;
    }
}
