/*
 * Logs an info line when a location update request succeeds, keeping no reference to the helper
 * passed to its constructor.
 */
package sdei.customer.xCash.utilsG;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;

class LocationUpdateSuccessListener implements OnSuccessListener<Void> {
    LocationUpdateSuccessListener(LocationHelper helper) {

    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.i(("Location Class"), "requestLocationUpdatesWithCallback onSuccess");
    }

}
