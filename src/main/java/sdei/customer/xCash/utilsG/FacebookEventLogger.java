/*
 * Sends named app events to Facebook's AppEventsLogger, creating a new logger for the given
 * context on every call. Map-based methods copy each entry into a Bundle as a string via toString,
 * and four of them drop keys that start with "af". Every method that takes parameters adds
 * "Customer ID" from UserPreferences last, so it overrides a map entry with that key. Donate,
 * transfer and pay-via-app also try to send a numeric valueToSum parsed from one map entry. If
 * parsing fails, they log the event without it.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

public class FacebookEventLogger {
    private static final FacebookEventLogger instance = new FacebookEventLogger();

    private FacebookEventLogger() {
    }

    public static FacebookEventLogger getInstance() {
        return instance;
    }

    public void logConvertIn(Context context) {
        AppEventsLogger.newLogger(context).logEvent("Convert In");
    }

    public void logConvertOut(Context context) {
        AppEventsLogger.newLogger(context).logEvent("Convert Out");
    }

    /**
     * Every map value must be non-null, because each one is converted with toString.
     */
    public void logDonate(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            // Keys beginning with "af" are left out, so "af_price" is dropped while "Amount" is
            // kept.
            if (!entry.getKey().startsWith("af")) {
                params.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        try {
            // "Total Amount" becomes the event's valueToSum: "120.50" gives 120.5. If the key is
            // missing (toString on null throws) or the text is not a number
            // (NumberFormatException), the catch logs the same event and params without a value.
            AppEventsLogger.newLogger(context).logEvent("Donate", Double.parseDouble(parameterList.get("Total Amount").toString()), params);
        } catch (Exception e) {
            e.printStackTrace();
            AppEventsLogger.newLogger(context).logEvent("Donate", params);
        }
    }

    public void logGuestUser(Context context) {
        AppEventsLogger.newLogger(context).logEvent("Guest User");
    }

    public void logViewProductListing(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        // Unlike the donate event, every key is copied here, including those starting with "af".
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            params.putString(entry.getKey(), entry.getValue().toString());
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        AppEventsLogger.newLogger(context).logEvent("View Product Listing", params);
    }

    public void logProductPurchased(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            if (!entry.getKey().startsWith("af")) {
                params.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        AppEventsLogger.newLogger(context).logEvent("Product Purchased", params);
    }

    public void logTransfer(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            if (!entry.getKey().startsWith("af")) {
                params.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        try {
            // Same fallback as logDonate, with "Points Transferred" as the value source; "250" is
            // sent as 250.0.
            AppEventsLogger.newLogger(context).logEvent("Transfer", Double.parseDouble(parameterList.get("Points Transferred").toString()), params);
        } catch (Exception e) {
            e.printStackTrace();
            AppEventsLogger.newLogger(context).logEvent("Transfer", params);
        }
    }

    public void logViewProductDetails(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        // Copies all keys unfiltered, like logViewProductListing.
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            params.putString(entry.getKey(), entry.getValue().toString());
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        AppEventsLogger.newLogger(context).logEvent("View Product Details", params);
    }

    public void logRedeemVoucher(Context context, double totalPrice, Bundle parameters) {
        // Writes "Customer ID" into the caller's own Bundle, so the caller sees the extra key
        // afterwards. totalPrice goes straight to valueToSum with no parsing.
        parameters.putString("Customer ID", new UserPreferences(context).getUserId());
        AppEventsLogger.newLogger(context).logEvent("RedeemVoucher", totalPrice, parameters);
    }

    public void logPayViaApp(Context context, Map<String, Object> parameterList) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : parameterList.entrySet()) {
            if (!entry.getKey().startsWith("af")) {
                params.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        params.putString("Customer ID", new UserPreferences(context).getUserId());
        try {
            // Here "Total Price" supplies the value, with the same fallback to an event without
            // valueToSum.
            AppEventsLogger.newLogger(context).logEvent("pay_via_app", Double.parseDouble(parameterList.get("Total Price").toString()), params);
        } catch (Exception e) {
            e.printStackTrace();
            AppEventsLogger.newLogger(context).logEvent("pay_via_app", params);
        }
    }

    public void logPayAtStore(Context context, double totalPrice, Bundle parameters) {
        // As in logRedeemVoucher, the caller's Bundle gains the "Customer ID" key.
        parameters.putString("Customer ID", new UserPreferences(context).getUserId());
        AppEventsLogger.newLogger(context).logEvent("pay_at_store", totalPrice, parameters);
    }

}
