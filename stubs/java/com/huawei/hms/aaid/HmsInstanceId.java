// Stand-in for Huawei HMS Core push token service (com.huawei.hms:base / push), which Maven Central does
// not serve. The token is made once per install and kept in the app's own preferences.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS = "hms_instance_id";
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /** Returns this install's push token for the app id and scope, making it on first use. */
    public String getToken(String appId, String scope) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "token:" + appId + ":" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
