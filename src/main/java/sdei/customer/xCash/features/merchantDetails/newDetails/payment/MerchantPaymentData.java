/*
 * Carries the merchant, shop and rate values a payment screen needs, and is Serializable so it can
 * be passed as an intent extra.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.payment;

import java.io.Serializable;

public class MerchantPaymentData implements Serializable {

    private String merchantID;
    private String shopID;
    private String shopName;
    private String logo;
    private String specialCollectionRate;
    private String collectionRate;

    /**
     * The regular collection rate comes before the special collection rate in the arguments, the
     * reverse of the field order.
     */
    public MerchantPaymentData(String merchantID, String shopID, String shopName, String logo,
                               String collectionRate,String specialCollectionRate) {
        this.merchantID = merchantID;
        this.shopID = shopID;
        this.shopName = shopName;
        this.logo = logo;
        this.specialCollectionRate = specialCollectionRate;
        this.collectionRate=collectionRate;
    }

    /**
     * Builds the display label from the regular rate: null gives an empty string and "5" gives
     * "5%".
     */
    public String getCollectionRateLabel() {
        if (collectionRate == null) {
            return "";
        } else {
            return collectionRate+"%";
        }
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getShopID() {
        return shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSpecialCollectionRate() {
        return specialCollectionRate;
    }
}
