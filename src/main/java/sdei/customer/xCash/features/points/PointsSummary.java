/*
 * Gson model for point totals by activity, where every amount arrives as a string. Each getter
 * strips commas and parses the string to a Double, returning 0 when parsing fails. @Expose matters
 * only if Gson is built to exclude fields without it.
 */
package sdei.customer.xCash.features.points;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointsSummary {

    @Expose
    @SerializedName("collected")
    private String collected;
    @Expose
    @SerializedName("convertedIn")
    private String convertedIn;
    @Expose
    @SerializedName("convertedOut")
    private String convertedOut;
    @Expose
    @SerializedName("redeemed")
    private String redeemed;
    @Expose
    @SerializedName("transferred")
    private String transferred;
    @Expose
    @SerializedName("donate")
    private String donate;
    @Expose
    @SerializedName("received")
    private String received;

    public Double getCollected() {
        try {
            // The stripped string is written back into the field, so later calls parse an already
            // clean value; for example, "1,250.5" becomes 1250.5. If the field is null, replaceAll
            // throws NullPointerException, which the NumberFormatException handler does not catch.
            collected = collected.replaceAll(",", "");
            // Double.valueOf accepts forms such as "12.5" or "1e3". Text such as "N/A" lands in
            // the catch and yields 0.
            return Double.valueOf(collected);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getConvertedIn() {
        try {
            convertedIn = convertedIn.replaceAll(",", "");
            return Double.valueOf(convertedIn);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getConvertedOut() {
        try {
            convertedOut = convertedOut.replaceAll(",", "");
            return Double.valueOf(convertedOut);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getDonate() {
        try {
            // Unlike the other getters, a missing donate value returns 0 before it reaches
            // replaceAll.
            if (donate == null) {
                return 0d;
            }
            donate = donate.replaceAll(",", "");
            return Double.valueOf(donate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getReceived() {
        try {
            received = received.replaceAll(",", "");
            return Double.valueOf(received);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getRedeemed() {
        try {
            redeemed = redeemed.replaceAll(",", "");
            return Double.valueOf(redeemed);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }

    public Double getTransferred() {
        try {
            transferred = transferred.replaceAll(",", "");
            return Double.valueOf(transferred);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0d;
        }
    }
}
