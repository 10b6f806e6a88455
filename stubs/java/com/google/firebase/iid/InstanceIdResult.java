/*
 * Stand-in for com.google.firebase:firebase-iid's InstanceIdResult (see FirebaseInstanceId).
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
