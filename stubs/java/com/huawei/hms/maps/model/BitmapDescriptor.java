// Stand-in for Huawei HMS Core Map Kit (com.huawei.hms:maps), which is not served on Maven Central here.
// A map that draws nothing: it keeps the camera and the markers the app adds so the code runs.
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
