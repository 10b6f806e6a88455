/*
 * Describes a user picked as a transfer counterpart, parsed from JSON with name parts, phone
 * numbers and several profile image variants. The name getters fall back from name to first name,
 * and from the extended name to the display name. Identity for equals and hashCode is the phone
 * number compared without regard to case, so two entries with the same number match in sets and
 * maps.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferUserModel implements Serializable {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("dob")
    public String dob;

    @Expose
    @SerializedName("age")
    public String age;


    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("extended_name")
    public String extended_name;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

    @Expose
    @SerializedName("extended_phone_number")
    public String extended_phone_number;

    @Expose
    @SerializedName("float_points")
    public String floatPoints;

    @Expose
    @SerializedName("profile_image")
    public String profileImage;

    @Expose
    @SerializedName("profile_image_org")
    public String profileImageOrg;

    @Expose
    @SerializedName("profile_image_medium")
    public String profileImageMedium;

    @Expose
    @SerializedName("profile_image_thumb")
    public String profileImageThumb;

    public String getName() {
        // getDisplayName applies the same fallback, so both return the same value.
        return name == null ? firstName : name;
    }

    public String getExtendedName() {
        return extended_name == null ? getDisplayName() : extended_name;
    }

    public String getInitial() {

        if (getName() != null && !getName().isEmpty()) {
            // Uses the first character of whatever getName returns, including the first-name
            // fallback; the result is "" when there is no name.
            return String.valueOf(getName().charAt(0));
        }

        return "";

    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        // Sets both fields so that getName and getDisplayName report the new first name instead of
        // an older name.
        this.firstName = this.name = firstName;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof TransferUserModel)) {
            return false;
        }

        // Two users are equal when their phone numbers match ignoring case; this instance's
        // phoneNumber must be set.
        return phoneNumber.equalsIgnoreCase(((TransferUserModel) object).getPhoneNumber());
    }

    @Override
    public int hashCode() {
        if (phoneNumber == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < phoneNumber.length(); i++) {
            // Each character goes through upper case and then lower case, matching how
            // equalsIgnoreCase compares. Numbers that differ only in letter case therefore hash
            // alike, and a null number hashes to 0.
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(phoneNumber.charAt(i)));
        }
        return hash;
    }

    public String getDisplayName() {
        return name == null ? getFirstName() : name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileImageOriginal() {
        // Falls back to the regular profile image when no original-size image was sent.
        return profileImageOrg == null ? getProfileImage() : profileImageOrg;
    }
}
