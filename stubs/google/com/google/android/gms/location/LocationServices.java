// Stand-in for Google's fused location provider (Play services), which cannot run here.
package com.google.android.gms.location;

import android.app.Activity;

/** Entry point to the location stand-in. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
