// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

/** A marker on the map, shown by one small view inside the map view. */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final View view;

    /** Stand-in internal: created by GoogleMap.addMarker with the marker's view. */
    public Marker(MarkerOptions options, View view) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.view = view;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Takes the marker's view off the map; removing twice does nothing. */
    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
