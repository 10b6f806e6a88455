// Stand-in for Huawei HMS Core Location Kit (com.huawei.hms:location), which Maven Central does not serve.
// Clients are backed by the platform LocationManager (on the test host: Robolectric's shadow).
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
