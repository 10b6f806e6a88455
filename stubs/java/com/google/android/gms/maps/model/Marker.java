// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which is not served on Maven Central here.
// A map that draws nothing: it keeps the camera and the markers the app adds so the code runs.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }
}
