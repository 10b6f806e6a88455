/*
 * Holds one saved delivery or billing address as read from JSON, and is passed between screens as
 * Serializable. Getters return the raw fields. The text builders join those fields into multi-line
 * blocks for display and leave out the Thai id and email lines when they are null. The default
 * flag is an int, where 1 means default.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class DeliveryAddressModel implements Serializable {

    @Expose
    private String address;

    private String country;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("customer_id")
    private String customerId;

    @Expose
    private DistrictSelectionModel district;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @Expose
    private String id;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("postal_code")
    private String postalCode;

    @Expose
    private DistrictSelectionModel province;

    @SerializedName("province_id")
    private String provinceId;

    @SerializedName("set_default")
    private int set_default;

    @SerializedName("sub_district")
    private DistrictSelectionModel subDistrict;

    @SerializedName("sub_district_id")
    private String subDistrictId;

    @SerializedName("thai_id")
    private String thaiID;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getAddress() {
        return this.address;
    }

    /**
     * Builds the name line, the optional id and email lines, the street, then sub-district and
     * district, then province with postal code and country, and finally the phone. With a null
     * thaiID and email, the second line is the street. The sub-district, district and province
     * objects must be set, because their display names are read directly.
     */
    public String getFullAddressText() {
        return this.firstName +" "+ this.lastName + "\n" +

                getThaiIdLine() +getEmailLine() +

                getAddress() + ",\n" +

                getSubDistrict().getDisplayName() + ", " +
                getDistrict().getDisplayName() + ",\n" +

                getProvince().getDisplayName() + ", " +
                getPostalCode() + ", " +
                getCountry() + "\n" +

                getPhoneNumber();
    }

    /**
     * Gives the same text as getFullAddressText without the leading name line.
     */
    public String getAddressBlock() {
        return getThaiIdLine() +getEmailLine() +

                getAddress() + ",\n" +

                getSubDistrict().getDisplayName() + ", " +
                getDistrict().getDisplayName() + ",\n" +

                getProvince().getDisplayName() + ", " +
                getPostalCode() + ", " +
                getCountry() + "\n" +

                getPhoneNumber();
    }

    public String getCountry() {
        return this.country;
    }

    public DistrictSelectionModel getDistrict() {
        return this.district;
    }

    /**
     * Ends with a newline so the next part starts on its own line. A null email gives "", so no
     * blank line appears.
     */
    public String getEmailLine() {
        return email == null ? "" : email + "\n";
    }

    public String getId() {
        return this.id;
    }

    /**
     * A null name part appears as the text null, since Java string concatenation prints it that
     * way.
     */
    public String getFullName() {
        return this.firstName + " " + this.lastName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public DistrictSelectionModel getProvince() {
        return this.province;
    }

    public DistrictSelectionModel getSubDistrict() {
        return this.subDistrict;
    }

    public String getThaiIdLine() {
        return this.thaiID == null ? "" : this.thaiID + "\n";
    }


    /**
     * Any value other than 1 means not default, including the 0 left by a missing field.
     */
    public boolean isDefault() {
        return (this.set_default == 1);
    }

    public void clearDefault() {
        this.set_default = 0;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void markAsDefault() {
        this.set_default = 1;
    }
}
