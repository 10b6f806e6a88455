/*
 * Holds one customer's profile as JSON fields mapped by Gson, used for reading server replies and
 * for sending the profile form back. Every field is marked @Expose, so a Gson built to skip
 * unexposed fields still reads and writes all of them. UserPreferences.saveUser copies these
 * values into storage, replacing null text with empty strings and null balances with "0". Being
 * Serializable lets an instance be put into an Intent or Bundle.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in customer as the server sends it (login, sign-up, profile) and as the profile form
 * sends it back. Posted on the EventBus whenever the stored profile changes.
 */
public class UserModel implements Serializable {
    /**
     * The JSON key is "id". saveUser keeps the stored id when this is null, so a reply without it
     * does not sign the customer out.
     */
    @Expose
    @SerializedName("id")
    private String customerId;

    /**
     * The token for later requests. Like the id, it is overwritten in storage only when present.
     */
    @Expose
    @SerializedName("api_token")
    private String apiToken;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("middle_name")
    private String middleName;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("citizen_id")
    private String citizenId;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("gender")
    private String gender;

    /**
     * Kept as the server's text; no date parsing happens here.
     */
    @Expose
    @SerializedName("dob")
    private String dateOfBirth;

    /**
     * Has only a getter, and saveUser does not store it.
     */
    @Expose
    @SerializedName("age")
    private String age;

    @Expose
    @SerializedName("profile_image")
    private String profileImage;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    /**
     * Kept as text. hasEnoughBalance removes commas before parsing, so "1,200.00" compares as
     * 1200.0.
     */
    @Expose
    @SerializedName("available_balance")
    private String availableBalance;

    @Expose
    @SerializedName("bonus_balance")
    private String bonusBalance;

    @Expose
    @SerializedName("total_balance")
    private String totalBalance;

    /**
     * Boolean objects stay null when the key is missing from the JSON, which lets callers tell
     * "not sent" apart from false.
     */
    @Expose
    @SerializedName("promotional_sms")
    private Boolean promotionalSms;

    @Expose
    @SerializedName("promotional_notifications")
    private Boolean promotionalNotifications;

    /**
     * Sent as text rather than a boolean; saveUser treats only "1" as on and skips the write when
     * this is null.
     */
    @Expose
    @SerializedName("transactional_notifications")
    private String transactionalNotifications;

    public String getCustomerId() {
        return customerId;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAge() {
        return age;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBonusBalance() {
        return bonusBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public Boolean getPromotionalSms() {
        return promotionalSms;
    }

    public Boolean getPromotionalNotifications() {
        return promotionalNotifications;
    }

    public String getTransactionalNotifications() {
        return transactionalNotifications;
    }

    /**
     * Maps null to false. For example, a reply without promotional_sms gives false here, while
     * getPromotionalSms returns null.
     */
    public boolean isPromotionalSms() {
        return Boolean.TRUE.equals(promotionalSms);
    }

    public boolean isPromotionalNotifications() {
        return Boolean.TRUE.equals(promotionalNotifications);
    }
}
