// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

/** Receives the map of a {@link SupportMapFragment} once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
