/*
 * Sets Firebase Analytics user data through a FirebaseAnalytics instance created lazily. It is
 * fetched with the context of whichever method runs first and reused afterwards.
 */
package sdei.customer.xCash.utilsG;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger {
    private static final FirebaseEventLogger instance = new FirebaseEventLogger();
    /**
     * Null until the first call of either method.
     */
    private FirebaseAnalytics firebaseAnalytics;

    private FirebaseEventLogger() {
    }

    public static FirebaseEventLogger getInstance() {
        return instance;
    }

    public void setAvailableBalance(Context context, String value) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        firebaseAnalytics.setUserProperty("Available_balance", value);
    }

    /**
     * Only sets the analytics user ID; no event is recorded.
     */
    public void logEvent(Context context, String userId) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        firebaseAnalytics.setUserId(userId);
    }

}
