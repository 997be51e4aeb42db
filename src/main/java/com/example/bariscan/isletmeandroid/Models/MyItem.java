package com.example.bariscan.isletmeandroid.Models;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One car park on the map: its position, its name as the title and its id as the snippet, which
 * a marker tap sends for the detail.
 */
public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;

    public MyItem(double lat, double lng, String title, String snippet) {
        // The position is fixed at construction; the clusterer reads it to place and group the
        // marker.
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {return mPosition;}

    @Override
    public String getTitle() {return mTitle;}

    @Override
    public String getSnippet() {return mSnippet;}
}
