// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera change; either part may be null, meaning "leave as it is". */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
