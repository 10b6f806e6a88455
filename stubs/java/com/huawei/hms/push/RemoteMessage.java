// Stand-in for Huawei HMS Core Push Kit (com.huawei.hms:push), which Maven Central does not serve.
// The Bundle holds "data" (the data payload as a JSON object text) and, for a notification message,
// "notification_title" and "notification_body".
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload as JSON text, as the push service sends it. */
    public String getData() {
        return bundle.getString("data");
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        String data = getData();
        if (data == null || data.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            return map;
        }
        return map;
    }

    public Notification getNotification() {
        if (bundle.getString("notification_body") == null && bundle.getString("notification_title") == null) {
            return null;
        }
        return new Notification(bundle.getString("notification_title"), bundle.getString("notification_body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
