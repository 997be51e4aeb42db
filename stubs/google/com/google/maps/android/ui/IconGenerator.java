// Stand-in for Google's maps-utils library (Play services), which cannot run here.
package com.google.maps.android.ui;

import android.content.Context;

/** Placeholder: the app only constructs it. */
public class IconGenerator {
    /**
     * Empty here; the library's constructor inflates its bubble layout.
     */
    public IconGenerator(Context context) {
    }
}
