// Stand-in for Google's maps-utils clustering library (Play services), which cannot run here.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a lone item as a titled marker, and a group as one untitled marker
 * whose snippet is the item count.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final List<Marker> drawnMarkers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** Stand-in internal: replaces the markers drawn last time with the given groups. */
    public void onClustersChanged(List<List<T>> groups) {
        for (Marker marker : drawnMarkers) {
            marker.remove();
        }
        drawnMarkers.clear();
        for (List<T> group : groups) {
            // Any group of two or more gets one group marker here, unlike the library, whose
            // default draws groups under four items as separate markers.
            if (group.size() == 1) {
                drawnMarkers.add(renderItem(group.get(0)));
            } else if (group.size() > 1) {
                drawnMarkers.add(renderGroup(group));
            }
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /** Colour of a group marker: from blue for small groups towards red for big ones. */
    protected int getColor(int clusterSize) {
        float hue = 220f - 220f * Math.min(clusterSize, 300) / 300f;
        return Color.HSVToColor(new float[] {hue, 1f, 0.6f});
    }

    private Marker renderItem(T item) {
        MarkerOptions options = new MarkerOptions()
                .position(item.getPosition())
                .title(item.getTitle())
                .snippet(item.getSnippet());
        onBeforeClusterItemRendered(item, options);
        Marker marker = map.addMarker(options);
        onClusterItemRendered(item, marker);
        return marker;
    }

    private Marker renderGroup(List<T> group) {
        double latitude = 0;
        double longitude = 0;
        for (T item : group) {
            latitude += item.getPosition().latitude;
            longitude += item.getPosition().longitude;
        }
        float[] hsv = new float[3];
        Color.colorToHSV(getColor(group.size()), hsv);
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(latitude / group.size(), longitude / group.size()))
                .snippet(String.valueOf(group.size()))
                .icon(BitmapDescriptorFactory.defaultMarker(hsv[0]));
        return map.addMarker(options);
    }
}
