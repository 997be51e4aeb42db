// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

/** Map UI switches; the stand-in only remembers them. */
public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
