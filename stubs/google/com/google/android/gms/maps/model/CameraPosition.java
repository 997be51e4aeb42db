// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps.model;

/** Where the map camera looks and how far it is zoomed in. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
