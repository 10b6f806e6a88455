// Stand-in for Huawei HMS Core Map Kit (com.huawei.hms:maps), which is not served on Maven Central here.
// A map that draws nothing: it keeps the camera and the markers the app adds so the code runs.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
