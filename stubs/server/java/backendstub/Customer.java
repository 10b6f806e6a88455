// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.Period;

/**
 * A customer account held in the stand-in's state. Loaded from seed.json "customers" (snake_case
 * keys map to these fields) or created by customer/signup. Plain public fields and getters for
 * tests.
 */
public class Customer {
    public String id;
    public String firstName;
    public String lastName;
    public String middleName;
    public String nickname;
    public String email;
    public boolean emailVerified;
    public String phoneCode;
    public String phoneNumber;
    public boolean phoneVerified;
    public String dob;
    public String gender;
    public String address;
    public String citizenId;
    public String profileImage;
    public String accessToken;
    public String pin;
    public double balance;
    public double bonusBalance;
    public String referralCode;
    public String referredBy;
    public String companyCode;
    public String status = "active";
    public String facebookId;
    public String promotionalSms = "1";
    public String promotionalNotifications = "1";
    public String transactionalNotifications = "1";
    public String xcashNotifications = "1";
    public String createdAt;

    public String getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public boolean isEmailVerified() { return emailVerified; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getAccessToken() { return accessToken; }
    public String getPin() { return pin; }
    public double getBalance() { return balance; }
    public String getReferralCode() { return referralCode; }
    public String getReferredBy() { return referredBy; }
    public String getCompanyCode() { return companyCode; }
    public String getStatus() { return status; }

    public String fullName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    static String money(double v) {
        return new DecimalFormat("#,##0.00").format(v);
    }

    private String age() {
        try {
            return String.valueOf(Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
        } catch (Exception e) {
            return "";
        }
    }

    /** The birth date as the app writes and parses it (dd-MMM-yyyy, e.g. 12-Apr-1990). */
    private String dobText() {
        try {
            return LocalDate.parse(dob).format(java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", java.util.Locale.ENGLISH));
        } catch (Exception e) {
            return dob;
        }
    }

    /**
     * The profile as customer/getProfile, customer/login and customer/signup answer it. Keys are
     * the snake_case names the app's models use elsewhere (BasicInfo, TransferUserModel);
     * balances are strings with thousands separators, as BackendTracker expects.
     */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("customer_id", id);
        o.addProperty("api_token", accessToken);
        o.addProperty("first_name", firstName);
        o.addProperty("last_name", lastName);
        o.addProperty("middle_name", middleName);
        o.addProperty("nickname", nickname);
        o.addProperty("name", fullName());
        o.addProperty("email", email);
        o.addProperty("is_email_verified", emailVerified ? "1" : "0");
        o.addProperty("phone_code", phoneCode);
        o.addProperty("phone_number", phoneNumber);
        o.addProperty("phone", phoneNumber);
        o.addProperty("is_phone_verified", phoneVerified ? "1" : "0");
        o.addProperty("dob", dobText());
        o.addProperty("date_of_birth", dobText());
        o.addProperty("age", age());
        o.addProperty("gender", gender);
        o.addProperty("address", address);
        o.addProperty("citizen_id", citizenId);
        o.addProperty("profile_image", profileImage);
        o.addProperty("profile_image_org", profileImage);
        o.addProperty("profile_image_medium", profileImage);
        o.addProperty("profile_image_thumb", profileImage);
        o.addProperty("facebook_id", facebookId);
        o.addProperty("points", money(balance));
        o.addProperty("float_points", money(balance));
        o.addProperty("available_balance", money(balance));
        o.addProperty("bonus_balance", money(bonusBalance));
        o.addProperty("total_balance", money(balance + bonusBalance));
        o.addProperty("referral_code", referralCode);
        o.addProperty("company_code", companyCode);
        o.addProperty("is_pin_set", pin != null && !pin.isEmpty() ? "1" : "0");
        // UserModel reads these two as booleans.
        o.addProperty("promotional_sms", "1".equals(promotionalSms));
        o.addProperty("promotional_notifications", "1".equals(promotionalNotifications));
        o.addProperty("transactional_notifications", transactionalNotifications);
        o.addProperty("xcash_notifications", xcashNotifications);
        o.addProperty("status", status);
        o.addProperty("created_at", createdAt);
        return o;
    }

    /** The short public view of a customer (TransferUserModel keys), e.g. for checkLoginPhone. */
    public JsonObject toPublicJson() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("first_name", firstName);
        o.addProperty("last_name", lastName);
        o.addProperty("name", fullName());
        o.addProperty("email", email);
        o.addProperty("phone_number", phoneNumber);
        o.addProperty("dob", dob);
        o.addProperty("age", age());
        o.addProperty("float_points", money(balance));
        o.addProperty("profile_image", profileImage);
        o.addProperty("profile_image_org", profileImage);
        o.addProperty("profile_image_medium", profileImage);
        o.addProperty("profile_image_thumb", profileImage);
        return o;
    }
}
