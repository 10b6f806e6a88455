// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

/**
 * The start path and account flow: app update check, profile and report, phone checks, OTP send
 * and verify, login, sign-up, forgot password, referral / company invitation, e-mail, PIN,
 * phone save and logout. Paths and field names are those of web/Web.java and
 * web/api/{AccountApi, ProfileApi, ReferralApi}.java.
 */
public class AccountEndpoints implements Router.Group {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/appUpdate", this::appUpdate);
        r.get("customer/getProfile", this::getProfile);
        r.get("customer/getCustomerReport", this::getCustomerReport);
        r.post("customer/checkPhone", this::checkPhone);
        r.post("customer/checkLoginPhone", this::checkLoginPhone);
        r.post("customer/sendotp", this::sendOtp);
        r.post("customer/verifyotp", this::verifyOtp);
        r.post("customer/login", this::login);
        r.post("customer/signup", this::signup);
        r.post("customer/savePhone", this::savePhone);
        r.post("customer/forgotPassword", this::forgotPassword);
        r.post("customer/verifyReferralCode", this::verifyReferralCode);
        r.post("customer/userRegisteredViaCompanyInvitation", this::registeredViaCompanyInvitation);
        r.post("customer/emailVerification", this::emailVerification);
        r.post("customer/changePin", this::changePin);
        r.get("customer/logout", this::logout);
        r.get("customer/confirmEmail", this::confirmEmail);
    }

    // ------------------------------------------------------------------ helpers

    private static String requirePhone(Request req) {
        String phone = req.require("phone_number");
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() < 9 || digits.length() > 12) {
            throw ApiError.bad("Please enter a valid mobile number");
        }
        return phone;
    }

    private static JsonObject otpModel(Customer c, String phone, String email) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c == null ? null : c.id);
        o.addProperty("api_token", c == null ? null : c.accessToken);
        o.addProperty("phone_number", phone);
        o.addProperty("email", email);
        return o;
    }

    // ------------------------------------------------------------------ start path

    /**
     * ProfileApi.getAppUpdate. BasePresenter.checkAppUpdate shows its dialog on any "OK" answer,
     * so an up-to-date client gets a non-OK status (ignored by the app). Below the minimum
     * version the Router already answered 426 "UPDATE REQUIRED".
     */
    Object appUpdate(Request req) {
        JsonObject data = new JsonObject();
        if (State.compareVersions(state.clientVersion(req), state.getLatestVersion()) >= 0) {
            data.addProperty("forceUpdate", "0");
            return Reply.status("NO UPDATE", "Your app is up to date", data);
        }
        data.addProperty("forceUpdate", "0");
        data.addProperty("latest_version", state.getLatestVersion());
        return Reply.ok(state.getUpdateMessage(), data);
    }

    /** ProfileApi.getProfile: the logged-in customer. */
    Object getProfile(Request req) {
        return Reply.ok("Profile fetched successfully", req.customer().toJson());
    }

    /** ProfileApi.getCustomerReport: totals and counts over the customer's transactions. */
    Object getCustomerReport(Request req) {
        Customer c = req.customer();
        double promo = 0, normal = 0, convertedOut = 0, donated = 0, transferred = 0, vouchers = 0,
                gmv = 0, topups = 0, fees = 0;
        int nVouchers = 0, nScan = 0, nTopups = 0, nTransfers = 0, nDonate = 0, nConvert = 0;
        for (Transaction t : state.transactionsOf(c.id)) {
            fees += t.fee;
            switch (t.type) {
                case Transaction.PROMO_COLLECT: promo += t.points; gmv += t.amount; break;
                case Transaction.COLLECT: normal += t.points; gmv += t.amount; break;
                case Transaction.SCAN_TO_PAY: nScan++; gmv += t.amount; break;
                case Transaction.CONVERT_OUT: convertedOut += t.points; nConvert++; break;
                case Transaction.CONVERT_IN: nConvert++; break;
                case Transaction.DONATE: donated += t.points; nDonate++; break;
                case Transaction.TRANSFER_OUT: transferred += t.points; nTransfers++; break;
                case Transaction.VOUCHER_PURCHASE: vouchers += t.points; nVouchers++; break;
                case Transaction.TOPUP: topups += t.amount; nTopups++; break;
                default: break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_promotional_collection", Customer.money(promo));
        o.addProperty("total_normal_collection", Customer.money(normal));
        o.addProperty("total_points_converted", Customer.money(convertedOut));
        o.addProperty("total_points_donated", Customer.money(donated));
        o.addProperty("total_points_transferred", Customer.money(transferred));
        o.addProperty("value_of_vouchers_redeemed", Customer.money(vouchers));
        o.addProperty("no_of_vouchers_redeemed", String.valueOf(nVouchers));
        o.addProperty("no_of_scan_to_pay", String.valueOf(nScan));
        o.addProperty("no_of_topups", String.valueOf(nTopups));
        o.addProperty("no_of_transfer_transactions", String.valueOf(nTransfers));
        o.addProperty("no_of_donate_transactions", String.valueOf(nDonate));
        o.addProperty("no_of_convert_transactions", String.valueOf(nConvert));
        o.addProperty("total_gmv", Customer.money(gmv));
        o.addProperty("total_topups", Customer.money(topups));
        o.addProperty("total_service_fee", Customer.money(fees));
        return Reply.ok("Report fetched successfully", o);
    }

    // ------------------------------------------------------------------ phone checks and OTP

    /**
     * AccountApi.checkPhone (sign-up with an e-mail, or adding a phone to an account): the
     * number must not belong to another account.
     */
    Object checkPhone(Request req) {
        String phone = requirePhone(req);
        Customer owner = state.customerByPhone(phone);
        Customer me = req.optionalCustomer();
        if (owner != null && (me == null || !owner.id.equals(me.id))) {
            throw ApiError.bad("This mobile number is already registered with another account");
        }
        return Reply.ok("Mobile number is available", otpModel(me, phone, me == null ? null : me.email));
    }

    /**
     * AccountApi.checkLoginPhone: any valid number may go on to the OTP (a new one signs up after
     * it); a registered one answers its public profile, a suspended one is refused. With a
     * session (picking a contact to pay) a number that is no member is a 404.
     */
    Object checkLoginPhone(Request req) {
        String phone = requirePhone(req);
        Customer c = state.customerByPhone(phone);
        if (c == null && req.sessionOrNull() != null) {
            // a logged-in customer picking a contact to pay (TransferContactPresenter): not a member
            throw ApiError.notFound("This mobile number is not a member yet");
        }
        if (c == null) {
            return Reply.ok("New mobile number", null);
        }
        if (!"active".equalsIgnoreCase(c.status)) {
            throw ApiError.bad("This account has been suspended. Please contact us.");
        }
        return Reply.ok("Registered mobile number", TransferEndpoints.userJson(c, null));
    }

    /** AccountApi.sendOtpByPhone / sendOtpByEmail (field phone_number or email). */
    Object sendOtp(Request req) {
        String email = req.opt("email");
        if (!email.isEmpty()) {
            Customer c = state.customerByEmail(email);
            if (c == null) {
                throw ApiError.notFound("No account found with this e-mail address");
            }
            state.issueOtp(c.phoneNumber, c.email, c, "email");
            return Reply.ok("OTP has been sent to " + c.email, otpModel(c, c.phoneNumber, c.email));
        }
        String phone = requirePhone(req);
        Customer c = state.customerByPhone(phone);
        Customer session = req.sessionOrNull();
        // a number not registered yet belongs to the session's account when one adds it (savePhone)
        state.issueOtp(phone, null, c != null ? c : session,
                c == null ? (session == null ? "signup" : "add_phone") : (session != null ? "reset_pin" : "login"));
        return Reply.ok("OTP has been sent to " + phone, otpModel(null, phone, null));
    }

    /**
     * AccountApi.verifyOtp(otp). With a session (reset PIN, forgot password, adding a phone)
     * only that customer's OTPs and those of no account count; without one any open OTP.
     */
    Object verifyOtp(Request req) {
        String code = req.require("otp");
        Customer me = req.sessionOrNull();
        Otp o = state.verifyOtp(code, me);
        if (o == null) {
            throw ApiError.bad("Invalid OTP. Please try again.");
        }
        return Reply.ok("OTP verified successfully", null);
    }

    // ------------------------------------------------------------------ login / sign-up

    /** AccountApi.login(phone_number): after a verified OTP for that number. */
    Object login(Request req) {
        String phone = requirePhone(req);
        Customer c = state.customerByPhone(phone);
        if (c == null) {
            throw ApiError.notFound("This mobile number is not registered. Please sign up.");
        }
        if (!"active".equalsIgnoreCase(c.status)) {
            throw ApiError.bad("This account has been suspended. Please contact us.");
        }
        if (!state.consumeVerifiedPhone(phone)) {
            throw ApiError.bad("Please verify your mobile number with the OTP first");
        }
        if (c.accessToken == null) {
            c.accessToken = state.newToken(c.id);
        }
        c.phoneVerified = true;
        state.log("login customer " + c.id + " token " + c.accessToken);
        return Reply.ok("Login successful", c.toJson());
    }

    /**
     * AccountApi.signup(first_name, last_name, phone_code, phone_number, referral_code): after a
     * verified OTP for a new number. (PinVerificationPresenter sends the e-mail in phone_code;
     * an e-mail there is kept as the e-mail.) A customer's referral code gives both the bonus.
     */
    Object signup(Request req) {
        String first = req.require("first_name");
        String last = req.opt("last_name");
        String phone = requirePhone(req);
        String phoneCode = req.opt("phone_code");
        String referral = req.opt("referral_code");
        if (state.customerByPhone(phone) != null) {
            throw ApiError.bad("This mobile number is already registered. Please log in.");
        }
        String email = EMAIL.matcher(phoneCode).matches() ? phoneCode : req.opt("email");
        if (!email.isEmpty() && state.customerByEmail(email) != null) {
            throw ApiError.bad("This e-mail address is already registered");
        }
        Customer referrer = referral.isEmpty() ? null : state.customerByReferralCode(referral);
        if (!referral.isEmpty() && referrer == null && state.find("companies", "code", referral) == null) {
            throw ApiError.bad("Invalid referral code");
        }
        if (!state.consumeVerifiedPhone(phone)) {
            throw ApiError.bad("Please verify your mobile number with the OTP first");
        }
        Customer c = state.newCustomer();
        c.firstName = first;
        c.lastName = last;
        c.phoneNumber = phone;
        c.phoneCode = email.isEmpty() && !phoneCode.isEmpty() ? phoneCode : "+66";
        c.phoneVerified = true;
        c.email = email.isEmpty() ? null : email;
        if (state.getSignupBonus() > 0) {
            state.record(c, Transaction.BONUS, "Welcome bonus", 0, state.getSignupBonus());
        }
        if (referrer != null) {
            c.referredBy = referrer.id;
            if (state.getReferralBonus() > 0) {
                state.record(c, Transaction.BONUS, "Referral bonus", 0, state.getReferralBonus());
                state.record(referrer, Transaction.BONUS, "Referral bonus: " + c.fullName() + " joined", 0,
                        state.getReferralBonus());
            }
        } else if (!referral.isEmpty()) {
            c.companyCode = referral.toUpperCase();
        }
        state.log("signup customer " + c.id + " " + c.fullName() + " " + phone + " token " + c.accessToken);
        return Reply.ok("Your account has been created", c.toJson());
    }

    /** AccountApi.savePhone: a verified number added to the logged-in account. */
    Object savePhone(Request req) {
        Customer me = req.customer();
        String phone = requirePhone(req);
        Customer owner = state.customerByPhone(phone);
        if (owner != null && !owner.id.equals(me.id)) {
            throw ApiError.bad("This mobile number is already registered with another account");
        }
        if (!state.consumeVerifiedPhone(phone)) {
            throw ApiError.bad("Please verify your mobile number with the OTP first");
        }
        me.phoneNumber = phone;
        me.phoneVerified = true;
        return Reply.ok("Mobile number saved", null);
    }

    /**
     * AccountApi.forgotPassword(login_via = e-mail or phone): sends an OTP to the account and
     * answers its id and token (ForgotPasswordActivity stores them); the e-mail only when the
     * user typed one, so the app verifies by e-mail then.
     */
    Object forgotPassword(Request req) {
        String via = req.require("login_via");
        boolean byEmail = via.contains("@");
        Customer c = byEmail ? state.customerByEmail(via) : state.customerByPhone(via);
        if (c == null) {
            throw ApiError.notFound(byEmail ? "No account found with this e-mail address"
                    : "No account found with this mobile number");
        }
        if (c.accessToken == null) {
            c.accessToken = state.newToken(c.id);
        }
        state.issueOtp(c.phoneNumber, byEmail ? c.email : null, c, "forgot");
        return Reply.ok("OTP has been sent to " + (byEmail ? c.email : c.phoneNumber),
                otpModel(c, c.phoneNumber, byEmail ? c.email : null));
    }

    // ------------------------------------------------------------------ referral / invitation

    /** ReferralApi.verifyReferral(code, type): type "company_invite" checks company codes. */
    Object verifyReferralCode(Request req) {
        String code = req.require("code");
        JsonObject data = new JsonObject();
        if ("company_invite".equals(req.opt("type"))) {
            JsonObject company = state.find("companies", "code", code);
            if (company == null) {
                throw ApiError.bad("Invalid company invitation code");
            }
            data.addProperty("company_name", company.get("company_name").getAsString());
            return Reply.ok("Invitation code applied", data);
        }
        Customer referrer = state.customerByReferralCode(code);
        if (referrer == null) {
            throw ApiError.bad("Invalid referral code");
        }
        data.addProperty("name", referrer.fullName());
        return Reply.ok("Referral code applied", data);
    }

    /** ReferralApi.registerViaCompanyInvitation(code, phone_number): joins the company, credits its bonus. */
    Object registeredViaCompanyInvitation(Request req) {
        String code = req.require("code");
        String phone = requirePhone(req);
        JsonObject company = state.find("companies", "code", code);
        if (company == null) {
            throw ApiError.bad("Invalid company invitation code");
        }
        Customer c = state.customerByPhone(phone);
        if (c == null) {
            throw ApiError.notFound("This mobile number is not registered");
        }
        if (hasCompanyBonus(c)) {
            throw ApiError.bad("You have already joined " + company.get("company_name").getAsString());
        }
        c.companyCode = company.get("code").getAsString();
        double bonus = company.get("bonus_points").getAsDouble();
        if (bonus > 0) {
            state.record(c, Transaction.BONUS, "Company invitation bonus: " + company.get("company_name").getAsString(),
                    0, bonus);
        }
        return Reply.ok("Welcome to " + company.get("company_name").getAsString(), null);
    }

    private boolean hasCompanyBonus(Customer c) {
        for (Transaction t : state.transactionsOf(c.id)) {
            if (t.title != null && t.title.startsWith("Company invitation bonus")) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ e-mail, PIN, logout

    /** AccountApi.emailVerification(email): sets the e-mail and "sends" the verification mail. */
    Object emailVerification(Request req) {
        Customer me = req.customer();
        String email = req.require("email");
        if (!EMAIL.matcher(email).matches()) {
            throw ApiError.bad("Please enter a valid e-mail address");
        }
        Customer owner = state.customerByEmail(email);
        if (owner != null && !owner.id.equals(me.id)) {
            throw ApiError.bad("This e-mail address is already registered with another account");
        }
        me.email = email;
        me.emailVerified = false;
        state.sendMail(email, "Please confirm your e-mail address: " + state.getBaseUrl() + "customer/confirmEmail?id=" + me.id);
        return Reply.ok("A verification link has been sent to " + email, null);
    }

    /** The link of the verification mail: marks the e-mail verified. */
    Object confirmEmail(Request req) {
        Customer c = state.customerById(req.require("id"));
        if (c == null || c.email == null) {
            throw ApiError.notFound("Unknown account");
        }
        c.emailVerified = true;
        return Reply.html("<html><body><h3>Thank you</h3><p>" + c.email + " is verified.</p></body></html>");
    }

    /** AccountApi.changePin(new_pin): six digits. */
    Object changePin(Request req) {
        Customer me = req.customer();
        String pin = req.require("new_pin");
        if (!pin.matches("[0-9]{6}")) {
            throw ApiError.bad("PIN must be 6 digits");
        }
        me.pin = pin;
        return Reply.ok("Your PIN has been changed successfully", null);
    }

    /** AccountApi.logout: the token stops working. */
    Object logout(Request req) {
        Customer me = req.customer();
        me.accessToken = null;
        return Reply.ok("Logged out successfully", null);
    }
}
