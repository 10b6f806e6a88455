// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which is not served on Maven Central here.
// A map that draws nothing: it keeps the camera and the markers the app adds so the code runs.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }
}
