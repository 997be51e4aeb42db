// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map of one {@link SupportMapFragment} view: camera, listeners and markers.
 * Markers live as child views of the map view (see {@link MapCanvasView}).
 */
public final class GoogleMap {
    public static final int MAP_TYPE_TERRAIN = 3;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapCanvasView view;
    private final UiSettings uiSettings = new UiSettings();

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private boolean idlePosted;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap(Context context) {
        this.context = context;
        this.view = new MapCanvasView(context, this);
    }

    /** The view that shows this map. */
    View getView() {
        return view;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("MarkerOptions needs a position");
        }
        TextView label = view.newMarkerLabel(options);
        final Marker marker = new Marker(options, label);
        label.setTag(marker);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    // The boolean returned here is ignored, unlike the Maps SDK, where returning
                    // false lets the map centre on the marker and open its info window.
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        view.addMarkerLabel(label);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        view.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.placeMarkers();
        postCameraIdle();
    }

    /** Same as {@link #moveCamera}: the stand-in does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        boolean wasEnabled = myLocationEnabled;
        myLocationEnabled = enabled;
        // Neither checks location permission nor draws a location dot, unlike the Maps SDK, which
        // throws a SecurityException without that permission.
        if (enabled && !wasEnabled) {
            postMyLocationReport();
        }
    }

    public void setMapType(int type) {
        // Only stored; the drawing never reads it, so every map type looks the same here.
        mapType = type;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        // Never called here, since this map shows no my-location button.
        myLocationButtonClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
        // Reports just the last known fix, once, rather than following later location changes as
        // the Maps SDK does.
        postMyLocationReport();
    }

    /** Called by the map view when its background is tapped. */
    void onMapTapped(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** One idle call per burst of camera moves, after the moves. */
    private void postCameraIdle() {
        if (idlePosted) {
            return;
        }
        idlePosted = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                idlePosted = false;
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    /** Once my-location is on and a listener is set, report the last known fix. */
    private void postMyLocationReport() {
        final OnMyLocationChangeListener listener = myLocationChangeListener;
        if (!myLocationEnabled || listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A newer listener gets its own report; a disabled layer gets none.
                if (!myLocationEnabled || myLocationChangeListener != listener) {
                    return;
                }
                Location location = new FusedLocationProviderClient(context).getLastLocation().getResult();
                if (location != null) {
                    listener.onMyLocationChange(location);
                }
            }
        });
    }
}
