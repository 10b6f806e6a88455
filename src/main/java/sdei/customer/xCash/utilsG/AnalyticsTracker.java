/*
 * Fans each app event out to analytics sinks: FacebookEventLogger, the AppsFlyer SDK and
 * AnalyticsTracker2, each reached through its own singleton. Callers pass a Context and usually a
 * property map. AppsFlyer gets that map under a fixed event name, and for most events the other
 * two get it unchanged. Coverage differs by event: open-app and product-purchased reach AppsFlyer
 * only, guest-user and voucher redemption skip AnalyticsTracker2, and sign-up skips Facebook. The
 * class keeps no state beyond its eager instance, so calls may come in any order.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsTracker {

    /**
     * Built at class load, so getInstance always returns this one object without locking.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Facebook receives only the event, not the properties; AppsFlyer and AnalyticsTracker2 get
     * the same map.
     */
    public void trackConvertIn(Context context, Map<String, Object> properties) {
        FacebookEventLogger.getInstance().logConvertIn(context);
        AppsFlyerLib.getInstance().logEvent(context, "convert_in", properties);
        AnalyticsTracker2.getInstance().trackConvertIn(properties);
    }

    public void trackConvertOut(Context context, Map<String, Object> properties) {
        FacebookEventLogger.getInstance().logConvertOut(context);
        AppsFlyerLib.getInstance().logEvent(context, "convert_out", properties);
        AnalyticsTracker2.getInstance().trackConvertOut(properties);
    }

    public void trackDonate(Context context, Map<String, Object> properties) {
        FacebookEventLogger.getInstance().logDonate(context, properties);
        AppsFlyerLib.getInstance().logEvent(context, "donate", properties);
        AnalyticsTracker2.getInstance().trackDonate(properties);
    }

    public void trackGuestUser(Context context) {
        FacebookEventLogger.getInstance().logGuestUser(context);
        Map<String, Object> data = new HashMap<>();
        // Every guest event carries the same customer id, the literal "guest_user".
        data.put("af_customer_user_id", "guest_user");
        AppsFlyerLib.getInstance().logEvent(context, "guest_user", data);
    }

    /**
     * profile must not be null. AppsFlyer gets the user id and phone number, and AnalyticsTracker2
     * gets the name, phone and email, with null passed in the fourth position.
     */
    public void trackSignup(Context context, UserPreferences profile) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("af_customer_user_id", profile.getUserId());
        properties.put("Phone Number", profile.getPhoneNumber());
        AppsFlyerLib.getInstance().logEvent(context, "new_signup", properties);
        AnalyticsTracker2.getInstance().trackNewSignup(profile.getPhoneNumber(), profile.getFirstName(), profile.getLastName(), null, profile.getEmail());
    }

    public void trackOpenApp(Context context, String userId) {
        Map<String, Object> data = new HashMap<>();
        data.put("af_customer_user_id", userId);
        AppsFlyerLib.getInstance().logEvent(context, "open_app", data);
    }

    public void trackProductPurchased(Context context, Map<String, Object> properties) {
        AppsFlyerLib.getInstance().logEvent(context, "Product Purchased", properties);
    }

    public void trackTransfer(Context context, Map<String, Object> properties) {
        FacebookEventLogger.getInstance().logTransfer(context, properties);
        AppsFlyerLib.getInstance().logEvent(context, "transfer", properties);
        AnalyticsTracker2.getInstance().trackTransfer(properties);
    }

    public void trackRedeemVoucher(Context context, double amount, Map<String, Object> properties) {
        Bundle bundle = new Bundle();

        Set<String> keys = properties.keySet();
        for (String key : keys) {
            // Keys starting with "af" are kept out of the Facebook bundle, but AppsFlyer still
            // gets the full map; e.g. {af_revenue=5, store=A} yields a bundle holding only
            // store="A". Every value is turned into a String, so a null value throws
            // NullPointerException before either SDK is called.
            if (!key.startsWith("af")) {
                bundle.putString(key, properties.get(key).toString());
            }
        }
        FacebookEventLogger.getInstance().logRedeemVoucher(context, amount, bundle);
        AppsFlyerLib.getInstance().logEvent(context, "redeemvoucher", properties);
    }

    public void trackPayViaApp(Context context, Map<String, Object> properties) {
        FacebookEventLogger.getInstance().logPayViaApp(context, properties);
        AppsFlyerLib.getInstance().logEvent(context, "pay_via_app", properties);
        AnalyticsTracker2.getInstance().trackPayViaApp(properties);
    }

    public void trackPayAtStore(Context context, double amount, Map<String, Object> properties) {
        Bundle bundle = new Bundle();

        Set<String> keys = properties.keySet();
        for (String key : keys) {
            // Same "af" filtering as trackRedeemVoucher; here amount also goes to
            // AnalyticsTracker2 alongside the unfiltered map.
            if (!key.startsWith("af")) {
                bundle.putString(key, properties.get(key).toString());
            }
        }
        FacebookEventLogger.getInstance().logPayAtStore(context, amount, bundle);
        AppsFlyerLib.getInstance().logEvent(context, "pay_at_store", properties);
        AnalyticsTracker2.getInstance().trackPayAtStore(amount, properties);
    }
}
