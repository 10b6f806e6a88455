// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served here at the
// version the app needs. Keeps the user id and user properties of this process and logs them;
// nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.d(TAG, "user property " + name + " = " + value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
        Log.d(TAG, "user id = " + id);
    }
}
