/*
 * Carries the data of an OTP step: server id and api token, the OTP and its reference, contact
 * details, and an id number set locally. The two boolean flags, forgotPswd and resetPin, start
 * false and change only through their setters.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("api_token")
    private String api_token;
    /**
     * These values have getters but no setters in this class.
     */
    private String otp;
    private String otp_ref;
    private String phone_number;
    private String email;
    private String thaiId;

    private boolean forgotPswd = false, resetPin = false;

    public String getApiToken() {
        return api_token;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getOtpRef() {
        return otp_ref;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public String getThaiId() {
        return thaiId;
    }

    public boolean isForgotPswd() {
        return forgotPswd;
    }

    public boolean isResetPin() {
        return resetPin;
    }

    public void setForgotPswd(boolean forgotPswd) {
        this.forgotPswd = forgotPswd;
    }

    public void setResetPin(boolean resetPin) {
        this.resetPin = resetPin;
    }

    public void setThaiId(String thaiId) {
        this.thaiId = thaiId;
    }
}
