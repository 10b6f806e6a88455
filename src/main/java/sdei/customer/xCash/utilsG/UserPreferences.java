/*
 * Stores the signed-in customer's session, profile copy, balances, PIN, settings flags and pending
 * link data as key-value pairs in one private preferences file, and mirrors the access token and
 * customer id into ApplicationClass. Every writer goes through an editor and apply(), so the
 * in-memory values change at once and the disk write happens later. saveUser fills the profile
 * after login or sign-up, clearUserData wipes it on sign-out, and clearRegistrationData drops a
 * half-finished sign-up. Text getters return empty strings, or "0" for balances, when nothing is
 * stored.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.content.SharedPreferences;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.web.model.UserModel;

/**
 * //============================================================================
 * // The customer's session and settings kept on the device (SharedPreferences "xCashPrefs"):
 * // who is signed in, their profile and balances, the PIN, app settings, pending deep links.
 * //============================================================================
 */
public class UserPreferences {

    /**
     * All instances share this one file name. Android returns the same SharedPreferences object
     * for a file name within a process, so writes made through one instance are seen by the
     * others.
     */
    private static final String PREFS_NAME = "xCashPrefs";

    /**
     * clearUserData empties the whole file and writes back only the device token and the
     * first-launch flag. Every other key, including the pending transfer, media source and payment
     * type, is lost on sign-out.
     */
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_MEDIA_SOURCE = "media_source";
    private static final String KEY_HELP_PAGES_UPDATED = "help_pages_updated";
    private static final String KEY_PENDING_TRANSFER_KEY = "pending_transfer_key";
    private static final String KEY_PENDING_TRANSFER_EXTRA = "pending_transfer_extra";
    private static final String KEY_PAYMENT_TYPE = "payment_type";

    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_MIDDLE_NAME = "middle_name";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_CITIZEN_ID = "citizen_id";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_DOB = "dob";
    private static final String KEY_PROFILE_IMAGE = "profile_image";
    private static final String KEY_FACEBOOK_ID = "facebook_id";
    private static final String KEY_AVAILABLE_BALANCE = "available_balance";
    private static final String KEY_BONUS_BALANCE = "bonus_balance";
    private static final String KEY_TOTAL_BALANCE = "total_balance";
    private static final String KEY_PIN = "pin";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_REFERRAL_LINK = "referral_link";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LAST_VOUCHER_KEY = "last_voucher_key";
    private static final String KEY_COMPANY_INVITE = "company_invite";
    private static final String KEY_PENDING_REFERRAL = "pending_referral";
    private static final String KEY_PHONE_VERIFIED = "phone_verified";
    private static final String KEY_ADD_EMAIL_PENDING = "add_email_pending";
    private static final String KEY_SETTING_AUTO_LOGIN = "setting_auto_login";
    private static final String KEY_SETTING_EMAIL_NOTIFICATIONS = "setting_email_notifications";
    private static final String KEY_SETTING_NOTIFICATIONS = "setting_notifications";
    private static final String KEY_SETTING_FINGERPRINT = "setting_fingerprint";
    private static final String KEY_SETTING_PROMOTIONAL_SMS = "setting_promotional_sms";
    private static final String KEY_SETTING_VIBRATION = "setting_vibration";

    /**
     * A lazily created singleton. The public constructors can still create further instances, all
     * backed by the same file.
     */
    private static UserPreferences instance;

    private final SharedPreferences preferences;

    /**
     * Synchronized so two threads calling at once cannot each create an instance. Only the
     * application context is kept, so no Activity is held.
     */
    public static synchronized UserPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new UserPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public UserPreferences(Context context) {
        // getApplicationContext is applied again here, so passing an Activity or Service never
        // keeps it alive through this object.
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the preferences of the running application.
     */
    public UserPreferences() {
        this(ApplicationClass.getInstance());
    }

    private String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        // Null is stored as an empty string, so getters never return null. For example,
        // saveCustomerId(null) makes isGuest() return true.
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // ============================================================================
    // Session
    // ============================================================================

    /**
     * Stores the profile sent by the server. newUser is true right after sign-up.
     */
    public void saveUser(UserModel user, boolean newUser) {
        // One editor and one apply() cover all fields, so in-memory readers never see half a
        // profile.
        SharedPreferences.Editor editor = preferences.edit();
        // The id and token are written only when present, so a profile reply without them keeps
        // the current session.
        if (user.getCustomerId() != null) editor.putString(KEY_CUSTOMER_ID, user.getCustomerId());
        if (user.getApiToken() != null) editor.putString(KEY_ACCESS_TOKEN, user.getApiToken());
        // Missing text fields become empty strings and missing balances become "0", replacing
        // whatever was stored before.
        editor.putString(KEY_FIRST_NAME, nonNull(user.getFirstName()))
                .putString(KEY_LAST_NAME, nonNull(user.getLastName()))
                .putString(KEY_MIDDLE_NAME, nonNull(user.getMiddleName()))
                .putString(KEY_NICKNAME, nonNull(user.getNickname()))
                .putString(KEY_EMAIL, nonNull(user.getEmail()))
                .putString(KEY_PHONE_NUMBER, nonNull(user.getPhoneNumber()))
                .putString(KEY_CITIZEN_ID, nonNull(user.getCitizenId()))
                .putString(KEY_ADDRESS, nonNull(user.getAddress()))
                .putString(KEY_GENDER, nonNull(user.getGender()))
                .putString(KEY_DOB, nonNull(user.getDateOfBirth()))
                .putString(KEY_PROFILE_IMAGE, nonNull(user.getProfileImage()))
                .putString(KEY_FACEBOOK_ID, nonNull(user.getFacebookId()))
                .putString(KEY_AVAILABLE_BALANCE, user.getAvailableBalance() == null ? "0" : user.getAvailableBalance())
                .putString(KEY_BONUS_BALANCE, user.getBonusBalance() == null ? "0" : user.getBonusBalance())
                .putString(KEY_TOTAL_BALANCE, user.getTotalBalance() == null ? "0" : user.getTotalBalance());
        if (user.getTransactionalNotifications() != null) editor.putBoolean(KEY_SETTING_PROMOTIONAL_SMS, "1".equals(user.getTransactionalNotifications()));
        if (user.getPromotionalNotifications() != null) editor.putBoolean(KEY_SETTING_NOTIFICATIONS, user.getPromotionalNotifications());
        editor.apply();

        // These are read back from storage rather than from user, so when the reply lacked an id
        // or token, the earlier stored values are mirrored. apply() has already updated memory, so
        // the new values are seen here.
        ApplicationClass.setAccessToken(getAccessToken());
        ApplicationClass.setCustomerId(getUserId());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * A guest has no customer id: they browse without signing in.
     */
    public boolean isGuest() {
        // An empty id, whether never set or cleared by clearUserData, counts as a guest.
        return getUserId().isEmpty();
    }

    /**
     * Signs the customer out: everything but the device token, language and first-launch flag
     * is removed.
     */
    public void clearUserData() {
        // The values are read before clearing. Within one editor Android applies clear() first
        // regardless of call order, so the puts that follow survive it.
        String deviceToken = getString(KEY_DEVICE_TOKEN, "");
        // Defaults to true, so a device that never stored the flag still counts as a first launch
        // after sign-out.
        boolean firstLaunch = preferences.getBoolean(KEY_FIRST_LAUNCH, true);
        // clear() empties only this file. The language survives because LocaleHelper keeps it in
        // the app's default preferences file.
        preferences.edit().clear()
                .putString(KEY_DEVICE_TOKEN, deviceToken)
                .putBoolean(KEY_FIRST_LAUNCH, firstLaunch)
                .apply();
        // The in-memory copies are reset too, so requests made after sign-out carry no token or
        // id.
        ApplicationClass.setAccessToken("");
        ApplicationClass.setCustomerId("");
    }

    /**
     * Forgets what was typed during a sign-up that did not finish.
     */
    public void clearRegistrationData() {
        // Email, phone number, balances and the session keys are left in place.
        preferences.edit()
                .remove(KEY_FIRST_NAME)
                .remove(KEY_LAST_NAME)
                .remove(KEY_INVITE_CODE)
                .remove(KEY_COMPANY_INVITE)
                .remove(KEY_PHONE_VERIFIED)
                .remove(KEY_ADD_EMAIL_PENDING)
                .apply();
    }

    public boolean isFirstLaunch(Context context) {
        // Stays true until setFirstLaunch(false) is stored, and the flag survives clearUserData.
        return preferences.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(Context context, boolean firstLaunch) {
        putBoolean(KEY_FIRST_LAUNCH, firstLaunch);
    }

    public String getLanguage(Context context) {
        // The language is not stored in this file, so clearUserData does not affect it.
        return LocaleHelper.getLanguage(context);
    }

    public String getDeviceToken(Context context) {
        return getString(KEY_DEVICE_TOKEN, "");
    }

    public void saveToken(Context context, String token) {
        putString(KEY_DEVICE_TOKEN, token);
    }

    public String getMediaSource(Context context) {
        return getString(KEY_MEDIA_SOURCE, "");
    }

    public int getPaymentType() {
        // Returns 0 when never set, and again after sign-out.
        return preferences.getInt(KEY_PAYMENT_TYPE, 0);
    }

    public void setPaymentType(int paymentType) {
        preferences.edit().putInt(KEY_PAYMENT_TYPE, paymentType).apply();
    }

    public boolean isHelpPagesUpdated(Context context) {
        return preferences.getBoolean(KEY_HELP_PAGES_UPDATED, false);
    }

    public void setHelpPagesUpdated(Context context, boolean updated) {
        putBoolean(KEY_HELP_PAGES_UPDATED, updated);
    }

    public void clearHelpPagesUpdated(Context context) {
        // Removing the key reads back the same as false, because the getter defaults to false.
        preferences.edit().remove(KEY_HELP_PAGES_UPDATED).apply();
    }

    /**
     * True once saveUser has stored a profile (the balance is written only there).
     */
    public boolean hasUserInfo() {
        // clearUserData removes this key, so this turns false on sign-out. clearRegistrationData
        // keeps it.
        return preferences.contains(KEY_AVAILABLE_BALANCE);
    }

    /**
     * The home screen's points guide shows once; signing out clears the mark.
     */
    public boolean shouldShowXpointGuide(Context context) {
        // The key has no constant; the same literal is used here and in setXpointGuideShown, so
        // both must change together.
        return !preferences.getBoolean("xpoint_guide_shown", false);
    }

    public void setXpointGuideShown(Context context) {
        putBoolean("xpoint_guide_shown", true);
    }

    /**
     * The web page of a transfer opened from a link, sent once the customer is signed in.
     */
    public String getPendingTransferKey(Context context) {
        return getString(KEY_PENDING_TRANSFER_KEY, "");
    }

    public void setPendingTransferKey(Context context, String key) {
        // A null key is stored as an empty string, the same value that is read when none was ever
        // set.
        putString(KEY_PENDING_TRANSFER_KEY, key);
    }

    /**
     * The link itself of that pending transfer.
     */
    public String getPendingTransferExtra(Context context) {
        return getString(KEY_PENDING_TRANSFER_EXTRA, "");
    }

    public void setPendingTransferExtra(Context context, String extra) {
        putString(KEY_PENDING_TRANSFER_EXTRA, extra);
    }

    public String getUserId() {
        return getString(KEY_CUSTOMER_ID, "");
    }

    /**
     * Normally set through saveUser. An empty or null id makes the customer a guest.
     */
    public void saveCustomerId(String userId) {
        putString(KEY_CUSTOMER_ID, userId);
    }

    public String getAccessToken() {
        return getString(KEY_ACCESS_TOKEN, "");
    }

    /**
     * Only storage changes here. ApplicationClass keeps its old copy until saveUser or
     * clearUserData runs.
     */
    public void saveAccessToken(String accessToken) {
        putString(KEY_ACCESS_TOKEN, accessToken);
    }

    public String getFirstName() {
        return getString(KEY_FIRST_NAME, "");
    }

    public void setFirstName(String firstName) {
        putString(KEY_FIRST_NAME, firstName);
    }

    public String getLastName() {
        return getString(KEY_LAST_NAME, "");
    }

    public String getMiddleName() {
        return getString(KEY_MIDDLE_NAME, "");
    }

    public String getNickname() {
        return getString(KEY_NICKNAME, "");
    }

    public void setLastName(String lastName) {
        putString(KEY_LAST_NAME, lastName);
    }

    public String getEmail() {
        return getString(KEY_EMAIL, "");
    }

    public void setEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    public String getPhoneNumber() {
        return getString(KEY_PHONE_NUMBER, "");
    }

    public void savePhoneNumber(String phoneNumber) {
        putString(KEY_PHONE_NUMBER, phoneNumber);
    }

    public String getCitizenId() {
        return getString(KEY_CITIZEN_ID, "");
    }

    public void setCitizenId(String citizenId) {
        putString(KEY_CITIZEN_ID, citizenId);
    }

    public String getAddress() {
        return getString(KEY_ADDRESS, "");
    }

    public String getGender() {
        return getString(KEY_GENDER, "");
    }

    public String getDateOfBirth() {
        return getString(KEY_DOB, "");
    }

    public String getProfileImage() {
        return getString(KEY_PROFILE_IMAGE, "");
    }

    public String getFacebookId() {
        return getString(KEY_FACEBOOK_ID, "");
    }

    public String getCashBalance() {
        // Defaults to "0" so hasEnoughBalance can parse it before any profile is stored.
        return getString(KEY_AVAILABLE_BALANCE, "0");
    }

    public boolean hasEnoughBalance(String amount) {
        // Commas are removed before parsing. For example, balance "1,250.50" and amount "1,000"
        // compare as 1250.5 >= 1000 and give true. Text that is still not a number, such as an
        // empty amount, throws NumberFormatException.
        return Float.parseFloat(getCashBalance().replace(",", "")) >= Float.parseFloat(amount.replace(",", ""));
    }

    public String getBonusPoints() {
        return getString(KEY_BONUS_BALANCE, "0");
    }

    public String getTotalPoints() {
        return getString(KEY_TOTAL_BALANCE, "0");
    }

    public String getPin() {
        return getString(KEY_PIN, "");
    }

    public void setPin(String pin) {
        putString(KEY_PIN, pin);
    }

    public String getInviteCode() {
        return getString(KEY_INVITE_CODE, "");
    }

    public void setInviteCode(String inviteCode) {
        putString(KEY_INVITE_CODE, inviteCode);
    }

    public String getReferralLink() {
        return getString(KEY_REFERRAL_LINK, "");
    }

    public void setReferralLink(String referralLink) {
        putString(KEY_REFERRAL_LINK, referralLink);
    }

    /** A company-points link's unique code is the invitation code that sign-up sends. */
    public void setUniqueCode(String uniqueCode) {
        // Writes the same key as setInviteCode, so getInviteCode returns whichever was set last,
        // and clearRegistrationData removes it.
        putString(KEY_INVITE_CODE, uniqueCode);
    }

    public String getLatitude() {
        return getString(KEY_LATITUDE, "");
    }

    public void setLatitude(String latitude) {
        putString(KEY_LATITUDE, latitude);
    }

    public String getLongitude() {
        return getString(KEY_LONGITUDE, "");
    }

    public void setLongitude(String longitude) {
        putString(KEY_LONGITUDE, longitude);
    }

    public void setLastVoucherKey(String lastVoucherKey) {
        putString(KEY_LAST_VOUCHER_KEY, lastVoucherKey);
    }

    public boolean isCompanyInvite() {
        // Shares its key with setDeepLinkPending and defaults to false.
        return preferences.getBoolean(KEY_COMPANY_INVITE, false);
    }

    public void setPendingReferral(boolean pendingReferral) {
        putBoolean(KEY_PENDING_REFERRAL, pendingReferral);
    }

    /** A pending company-points link is the company invite that sign-up reads. */
    public void setDeepLinkPending(boolean deepLinkPending) {
        // clearRegistrationData removes this flag together with the invite code.
        putBoolean(KEY_COMPANY_INVITE, deepLinkPending);
    }

    public void setPhoneVerified(boolean phoneVerified) {
        putBoolean(KEY_PHONE_VERIFIED, phoneVerified);
    }

    public void setAddEmailPending(boolean addEmailPending) {
        putBoolean(KEY_ADD_EMAIL_PENDING, addEmailPending);
    }

    // ============================================================================
    // App settings
    // ============================================================================

    /**
     * Whether pushes of the silent kind (type "-1") are still shown.
     */
    public boolean isSilentPushEnabled() {
        // The key is a literal with no constant. It defaults to true and returns to true after
        // clearUserData.
        return preferences.getBoolean("setting_silent_push", true);
    }

    public boolean isAutoLoginEnabled() {
        return preferences.getBoolean(KEY_SETTING_AUTO_LOGIN, false);
    }

    public void setAutoLoginEnabled(Boolean enabled) {
        // A null Boolean throws NullPointerException when unboxed for putBoolean, and the same
        // holds for the other Boolean setters below.
        putBoolean(KEY_SETTING_AUTO_LOGIN, enabled);
    }

    public boolean isEmailEnabled() {
        // Email, notifications, SMS and vibration default to on when unset; auto-login and
        // fingerprint default to off.
        return preferences.getBoolean(KEY_SETTING_EMAIL_NOTIFICATIONS, true);
    }

    public void setEmailEnabled(Boolean enabled) {
        putBoolean(KEY_SETTING_EMAIL_NOTIFICATIONS, enabled);
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean(KEY_SETTING_NOTIFICATIONS, true);
    }

    public void setNotificationEnabled(Boolean enabled) {
        putBoolean(KEY_SETTING_NOTIFICATIONS, enabled);
    }

    public boolean isFingerprintEnabled() {
        return preferences.getBoolean(KEY_SETTING_FINGERPRINT, false);
    }

    public void setFingerprintEnabled(Boolean enabled) {
        putBoolean(KEY_SETTING_FINGERPRINT, enabled);
    }

    public boolean isSmsEnabled() {
        return preferences.getBoolean(KEY_SETTING_PROMOTIONAL_SMS, true);
    }

    public void setSmsEnabled(Boolean enabled) {
        putBoolean(KEY_SETTING_PROMOTIONAL_SMS, enabled);
    }

    public boolean isVibrationEnabled() {
        return preferences.getBoolean(KEY_SETTING_VIBRATION, true);
    }

}
