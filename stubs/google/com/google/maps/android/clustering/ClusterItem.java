// Stand-in for Google's maps-utils clustering library (Play services), which cannot run here.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** Something that can be shown on a clustered map. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
