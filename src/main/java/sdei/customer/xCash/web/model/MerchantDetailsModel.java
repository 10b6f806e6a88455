/*
 * Extends Merchant with detail-page data (business contact, shops, promotions, a redeem flag and
 * info texts) on top of every inherited merchant field and helper. The shop-details getter and the
 * promotions setter both turn null into an empty list.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantDetailsModel extends Merchant implements Serializable {

    private BusinessContactModel business_contact;
    private float processing_fee;
    private String shopName;
    private List<PromotionListModel> promotions;
    private List<ShopDetailsModel> shop_detail;
    /**
     * Primitive boolean, so it reads false unless it is set.
     */
    private boolean redeem_enabled;
    private String description;
    private String info_title;
    private String info_message;

    public boolean isRedeemEnabled() {
        return redeem_enabled;
    }

    public String getDescription() {
        return description;
    }

    public String getInfoTitle() {
        return info_title;
    }

    public String getInfoMessage() {
        return info_message;
    }

    public BusinessContactModel getBusinessContact() {
        return business_contact;
    }

    public String getShopName() {
        return shopName;
    }

    public List<ShopDetailsModel> getShopDetails() {
        // A null shop list gives a new empty list on each call, so changes to that returned list
        // are not stored.
        return shop_detail == null ? new ArrayList<>() : shop_detail;
    }

    public void setBusinessContact(BusinessContactModel business_contact) {
        this.business_contact = business_contact;
    }

    public void setPromotions(List<PromotionListModel> promotions) {
        // Stores an empty list in place of null, so this method never sets promotions to null.
        if (promotions == null){
            this.promotions = new ArrayList<>();
        } else {
            this.promotions = promotions;
        }
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
