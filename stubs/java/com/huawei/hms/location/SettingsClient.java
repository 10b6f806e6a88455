// Stand-in for Huawei HMS Core Location Kit (com.huawei.hms:location), which Maven Central does not serve.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Succeeds when location is switched on and every requested provider is enabled. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean satisfied = manager != null && manager.isLocationEnabled();
        if (satisfied) {
            for (LocationRequest r : request.requests) {
                if (!manager.isProviderEnabled(r.provider())) {
                    satisfied = false;
                }
            }
        }
        if (satisfied) {
            source.setResult(new LocationSettingsResponse());
        } else {
            source.setException(new Exception("location settings are not satisfied"));
        }
        return source.getTask();
    }
}
