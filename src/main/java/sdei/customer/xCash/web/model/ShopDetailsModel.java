/*
 * Holds one shop's details as parsed from JSON, extending the business contact fields with
 * location, merchant, collection-rate, promotion and coordinate data. The collection rate, image,
 * id, merchant id and names can also be set directly through setters. The three location objects
 * feed getFullAddress, which builds one display line. The operation_hours string is itself JSON,
 * and getTimeSlots parses it into time-slot objects on every call.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.timeSlotSelection.TimeSlotModel;

public class ShopDetailsModel extends BusinessContactModel implements Serializable {
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("district_id")
    private String districtId;

    @Expose
    @SerializedName("sub_district_id")
    private String subDistrictId;

    @Expose
    @SerializedName("province_id")
    private String provinceId;

    /**
     * These three location objects have no serialized name or setter here; getFullAddress reads
     * them through their getters.
     */
    private DistrictSelectionModel province;
    private DistrictSelectionModel district;
    private DistrictSelectionModel sub_district;
    public DistrictSelectionModel getSubDistrict() {
        return sub_district;
    }

    @Expose
    @SerializedName("postal_code")
    private String postalCode;

    String collectionRate;
    @Expose
    @SerializedName("special_collection_rate")
    public String specialCollectionRate;

    @Expose
    @SerializedName("special_collection_rate_label")
    public String specialCollectionRateLabel;

    String image;

    @Expose
    @SerializedName("shop_name")
    private String shopName;

    @Expose
    @SerializedName("merchant_id")
    private String merchantId;

    @Expose
    @SerializedName("merchant_name")
    private String merchantName;

    @Expose
    @SerializedName("operation_hours")
    private String operationHours;

    private PromotionListModel promotion;

    @Expose
    @SerializedName("promotions_list")
    private List<PromotionListModel> promotionsList;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;

    public void setCollectionRate(String collectionRate) {
        this.collectionRate = collectionRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress() {
        // A null address becomes "", so the street part of getFullAddress never prints the text
        // "null".
        return address == null ? "" : address;
    }

    public String getCollectionRate() {
        return collectionRate;
    }

    public String getFullAddress() {

        // The sub-district picks the format. When it is present, the line joins the address,
        // sub-district, district, an optional province, a fixed country name and the postal code;
        // otherwise only the street address is returned. Example: address "12 Main Rd",
        // sub-district "A", district "B", no province and postal code "10110" give "12 Main Rd A,B
        // Thailand, 10110".
        if (getSubDistrict() != null) {
            return getAddress() + " " + getSubDistrict().getDisplayName() + "," + getDistrict().getDisplayName() + " "
                    + (getProvince() == null ? "" : getProvince().getDisplayName() + " ")
                    + "Thailand, " + getPostalCode();
        } else {
            return getAddress();
        }

    }

    public DistrictSelectionModel getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchantId() {
        return merchantId;
    }

    /**
     * A new list is parsed on each call, so changes made to the returned list are not kept on the
     * model.
     */
    public List<TimeSlotModel> getTimeSlots() {
        try {
            if (operationHours == null)
                return new ArrayList<>();
            List<TimeSlotModel> data = new Gson().fromJson(operationHours,
                    new TypeToken<List<TimeSlotModel>>() {
                    }.getType());
            // Gson can return null, for example on empty input, so null is turned into an empty
            // list here.
            return data == null ? new ArrayList<>() : data;
        } catch (Exception | Error e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public String getPostalCode() {
        return postalCode;
    }

    public List<PromotionListModel> getPromotionsList() {
        return promotionsList;
    }

    public DistrictSelectionModel getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSpecialCollectionRate() {
        return specialCollectionRate;
    }

    public String getSpecialCollectionRateLabel() {
        return specialCollectionRateLabel;
    }
}
