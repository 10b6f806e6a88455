/*
 * Stand-in for com.google.firebase:firebase-iid's FirebaseInstanceId. The real class asks Google Play
 * services on the device for a push token; that device service is absent on this host (Robolectric),
 * where the real task never completes. This one issues a token made on the device itself, once per
 * process, through a completed Play services Task.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id = UUID.randomUUID().toString();
    private final String token = id.replace("-", "") + ":" + Long.toHexString(System.currentTimeMillis());

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
