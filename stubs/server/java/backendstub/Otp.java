// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

/** An OTP the stand-in "sent": kept in state and printed to the log. */
public class Otp {
    public String code;
    /** The phone it was sent to (for an e-mail OTP: the phone of the account owning the e-mail). */
    public String phoneNumber;
    public String email;
    /** The owning customer, null when the phone is not registered yet (sign-up). */
    public String customerId;
    /** "login", "signup", "forgot", "email", "reset_pin"... */
    public String purpose;
    public long issuedAt;
    public boolean used;

    public String getCode() { return code; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getEmail() { return email; }
    public String getCustomerId() { return customerId; }
    public String getPurpose() { return purpose; }
    public boolean isUsed() { return used; }
}
