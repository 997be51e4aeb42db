// Stand-in for Google's maps-utils clustering library (Play services), which cannot run here.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups items that are close together on screen at the current zoom and has
 * the renderer draw one marker per group. Clustering runs synchronously.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    private static final double GROUP_RADIUS_DP = 100.0;

    private final Context context;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        if (this.renderer != null) {
            this.renderer.onClustersChanged(Collections.<List<T>>emptyList());
        }
        this.renderer = renderer;
    }

    public void addItem(T item) {
        items.add(item);
    }

    /** Forgets all items; their markers go at the next {@link #cluster()}. */
    public void clearItems() {
        items.clear();
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    public void cluster() {
        if (renderer == null) {
            renderer = new DefaultClusterRenderer<T>(context, map, this);
        }
        renderer.onClustersChanged(group());
    }

    /** Greedy grouping: each ungrouped seed takes every ungrouped item within 100 dp. */
    private List<List<T>> group() {
        float density = context.getResources().getDisplayMetrics().density;
        double world = 256.0 * density * Math.pow(2, map.getCameraPosition().zoom);
        double radius = GROUP_RADIUS_DP * density;

        int count = items.size();
        double[][] points = new double[count][];
        for (int i = 0; i < count; i++) {
            points[i] = project(items.get(i).getPosition(), world);
        }
        boolean[] grouped = new boolean[count];
        List<List<T>> groups = new ArrayList<>();
        // Each item joins the first seed within reach, in insertion order; the real library also
        // moves items to their nearest cluster.
        for (int seed = 0; seed < count; seed++) {
            if (grouped[seed]) {
                continue;
            }
            List<T> group = new ArrayList<>();
            for (int i = seed; i < count; i++) {
                double distance = Math.hypot(points[i][0] - points[seed][0], points[i][1] - points[seed][1]);
                if (!grouped[i] && distance <= radius) {
                    grouped[i] = true;
                    group.add(items.get(i));
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /** Web Mercator world pixel of a LatLng. */
    private static double[] project(LatLng latLng, double world) {
        double x = (latLng.longitude + 180.0) / 360.0 * world;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }
}
