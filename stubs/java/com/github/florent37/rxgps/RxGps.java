// Stand-in for RxGps (com.github.florent37:rxgps), a JitPack-only library Maven Central does not serve.
// Location fixes come from the platform LocationManager (on the test host: Robolectric's shadow).
package com.github.florent37.rxgps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.Observable;

public class RxGps {
    private final Activity activity;

    public RxGps(Activity activity) {
        this.activity = activity;
    }

    /**
     * Low-power updates from the network and passive providers, starting with the last known fix
     * if there is one. Fails with a SecurityException when no location permission is granted.
     */
    public Observable<Location> locationLowPower() {
        final Context context = activity.getApplicationContext();
        return Observable.create(emitter -> {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new SecurityException("location permission not granted"));
                return;
            }
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            emitter.setCancellable(() -> manager.removeUpdates(listener));
            String[] providers = {LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    emitter.onNext(last);
                    break;
                }
            }
            for (String provider : providers) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
                }
            }
        });
    }
}
