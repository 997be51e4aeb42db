// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

/** Placeholder: the app only declares a field of this type. */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }
}
