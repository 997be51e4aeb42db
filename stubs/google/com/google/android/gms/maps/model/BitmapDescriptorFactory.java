// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps.model;

/** Creates marker icons. */
public final class BitmapDescriptorFactory {
    public static final float HUE_ORANGE = 30.0f;

    private BitmapDescriptorFactory() {
    }

    /** A round pin in the colour of the given hue (0-360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, hue);
    }

    /** The given drawable resource. */
    public static BitmapDescriptor fromResource(int drawableResId) {
        return new BitmapDescriptor(drawableResId, 0f);
    }
}
