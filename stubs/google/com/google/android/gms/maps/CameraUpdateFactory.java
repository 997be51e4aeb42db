// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Builds {@link CameraUpdate}s. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
