/*
 * Delivers device locations from the Huawei location service to a Callback.
 * ensureLocationPermission either requests location permission from the Activity or, when fine or
 * coarse access is already granted, calls startLocationUpdates. startLocationUpdates builds a
 * high-accuracy request and a callback, then calls checkSettingsAndRequestUpdates. That method
 * checks the device's location settings and requests updates only after the check succeeds,
 * reporting null to the callback if it fails. Client, request, settings client and callback are
 * shared singleton fields, so only the latest start stays registered until stopLocationUpdates
 * removes it.
 */
package sdei.customer.xCash.utilsG;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;

import java.util.List;

/**
 * Singleton around the location client. Each startLocationUpdates call first removes the callback
 * from the previous start, then replaces every field.
 */
public class LocationHelper {
    private static final LocationHelper instance = new LocationHelper();
    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    private SettingsClient settingsClient;
    private LocationCallback locationCallback;

    private LocationHelper() {

    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Needs startLocationUpdates to have set all four fields first. The callback receives null
     * only on a settings failure or a synchronous exception. Real locations arrive later through
     * locationCallback.
     */
    private void checkSettingsAndRequestUpdates(final Callback<Location> callback) {
        try {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            // Check whether location settings are satisfied.
            Task<LocationSettingsResponse> locationSettingsResponseTask =
                    settingsClient.checkLocationSettings(locationSettingsRequest);
            // Callback for Location service setting success.
            locationSettingsResponseTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    // Updates are requested on the main looper, so onLocationResult and the
                    // caller's callback run on the main thread.
                    Log.i("Location Class", "check location settings success");
                    // Request location updates.
                    Task<Void> requestLocationUpdatesTask =
                            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                    // Callback for Location service request success.
                    requestLocationUpdatesTask.addOnSuccessListener(new LocationUpdateSuccessListener(LocationHelper.this));
// Callback for location service request failure.
                    requestLocationUpdatesTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // A failed update request is only logged; the callback gets neither a
                            // location nor null in this case.
                            Log.e("Location Class", "requestLocationUpdatesWithCallback onFailure:" + e.getMessage());
                        }
                    });
                }
            });
// Callback for Location service setting failure.
            locationSettingsResponseTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // When location settings are not satisfied, the caller receives null in place
                    // of a location.
                    callback.onValue(null);
                    Log.e("Location Class", "checkLocationSetting onFailure:" + e.getMessage());
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the check is also reported as null, for
            // example one caused by fields left unset.
            callback.onValue(null);
            Log.e("Location Class", "requestLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    public void startLocationUpdates(Context context, final Callback<Location> callback) {
        // The removal call captures the old callback before the fields below are overwritten.
        stopLocationUpdates();
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        settingsClient = LocationServices.getSettingsClient(context);
// Create a location request.
        locationRequest = new LocationRequest();
        // Lets the service hold results for up to 3000 ms and deliver them together.
        // onLocationResult passes on only the first location of each delivery.
        locationRequest.setMaxWaitTime(3000);
// Set the location type.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
// Develop a location callback object.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // Availability changes are only logged and never reach the caller.
                if (locationAvailability != null) {
                    boolean flag = locationAvailability.isLocationAvailable();
                    Log.i("Location Class", "onLocationAvailability isLocationAvailable:" + flag);
                }
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    List<Location> locations = locationResult.getLocations();
                    // Empty results are dropped. The callback may fire many times, once per
                    // non-empty delivery, until stopLocationUpdates.
                    if (!locations.isEmpty()) {
                        callback.onValue(locations.get(0));
                    }
                }
            }
        };
        checkSettingsAndRequestUpdates(callback);
    }

    /**
     * Does nothing before the first start. The fields are not cleared, so a second call asks to
     * remove the same callback again; the outcome is only logged.
     */
    public void stopLocationUpdates() {
        try {
// Stop location updates.
            if (locationClient != null && locationCallback != null) {
                Task<Void> voidTask = locationClient.removeLocationUpdates(locationCallback);
                voidTask.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.i("Location Class", "removeLocationUpdatesWithCallback onSuccess");
                    }
                });
                voidTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("Location Class", "removeLocationUpdatesWithCallback onFailure:" + e.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            Log.e("Location Class", "removeLocationUpdatesWithCallback exception:" + e.getMessage());
        }
    }

    /**
     * On API 28 and below the permissions are requested with request code 1, later with code 2.
     * When a request is made the method returns without starting updates
     * or calling the callback.
     */
    public void ensureLocationPermission(Context context, boolean isBackground, Callback<Location> callback) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Permission is requested only when both fine and coarse access are missing, so coarse
            // access alone is enough to start updates. Requesting casts context, so it must be an
            // Activity.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 1);
                return;
            }
        } else {
            // Same check as the branch above; only the request code differs.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 2);
                return;
            }
        }
        // Reached only when at least one location permission is granted.
        startLocationUpdates(context, callback);
    }

}
