// Stand-in for Huawei HMS Core Location Kit (com.huawei.hms:location), which Maven Central does not serve.
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
