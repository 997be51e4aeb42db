// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A plain drawing of the map: a neutral background with a faint grid, and one
 * label (a TextView tagged with its Marker) per marker, placed by Web Mercator
 * projection so that the camera target sits at the centre of the view.
 */
final class MapCanvasView extends FrameLayout {
    private static final int BACKGROUND = 0xFFE8E4D8;
    private static final int GRID = 0x14000000;
    private static final float GRID_DP = 64f;

    private final GoogleMap map;
    private final float density;
    private final Paint gridPaint = new Paint();
    private boolean hasTouch;
    private float touchX;
    private float touchY;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        this.density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(BACKGROUND);
        setWillNotDraw(false);
        setClickable(true);
        gridPaint.setColor(GRID);
        gridPaint.setStrokeWidth(Math.max(1f, density));
    }

    /** A marker label: icon on the left, then the title (or, untitled, the snippet). */
    TextView newMarkerLabel(MarkerOptions options) {
        // The title or snippet is always shown beside the icon, whereas the Maps SDK shows only
        // the icon and puts the text in an info window on tap.
        String text = options.getTitle() != null ? options.getTitle() : options.getSnippet();
        TextView label = new TextView(getContext());
        label.setText(text != null ? text : "");
        label.setTextColor(0xFF212121);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setPadding(dp(3), dp(2), dp(6), dp(2));
        label.setCompoundDrawablePadding(dp(4));

        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6FFFFFF);
        background.setCornerRadius(dp(4));
        background.setStroke(1, 0x33000000);
        label.setBackground(background);

        BitmapDescriptor icon = options.getIcon() != null
                ? options.getIcon() : BitmapDescriptorFactory.defaultMarker(0f);
        label.setCompoundDrawables(icon.createDrawable(getContext()), null, null, null);
        return label;
    }

    void addMarkerLabel(View label) {
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        placeMarker(label);
    }

    /** Re-places every marker label for the current camera. */
    void placeMarkers() {
        for (int i = 0; i < getChildCount(); i++) {
            placeMarker(getChildAt(i));
        }
        invalidate();
    }

    private void placeMarker(View label) {
        if (!(label.getTag() instanceof Marker)) {
            return;
        }
        float[] screen = toScreen(((Marker) label.getTag()).getPosition());
        // Centres the label on the position, unlike the Maps SDK, whose default marker anchor is
        // the bottom centre of the icon.
        label.setTranslationX(screen[0] - label.getMeasuredWidth() / 2f);
        label.setTranslationY(screen[1] - label.getMeasuredHeight() / 2f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeMarkers();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = GRID_DP * density;
        double[] centre = project(map.getCameraPosition().target, worldSize());
        float startX = (float) floorMod(getWidth() / 2.0 - centre[0], step);
        float startY = (float) floorMod(getHeight() / 2.0 - centre[1], step);
        for (float x = startX; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = startY; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any lifted finger counts as a map click, even after a drag, and there are no pan or
        // pinch gestures, unlike the Maps SDK.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            hasTouch = true;
            touchX = event.getX();
            touchY = event.getY();
            performClick();
        }
        return true;
    }

    /** Reports a map click at the last touch point, or at the camera target. */
    @Override
    public boolean performClick() {
        super.performClick();
        LatLng latLng = hasTouch ? fromScreen(touchX, touchY) : map.getCameraPosition().target;
        hasTouch = false;
        map.onMapTapped(latLng);
        return true;
    }

    /** Screen pixel of a LatLng, with the camera target at the view centre. */
    private float[] toScreen(LatLng latLng) {
        double world = worldSize();
        double[] point = project(latLng, world);
        double[] centre = project(map.getCameraPosition().target, world);
        double dx = point[0] - centre[0];
        if (dx > world / 2) {
            dx -= world;
        } else if (dx < -world / 2) {
            dx += world;
        }
        return new float[] {(float) (getWidth() / 2.0 + dx), (float) (getHeight() / 2.0 + point[1] - centre[1])};
    }

    /** The LatLng under a screen pixel (inverse of {@link #toScreen}). */
    private LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double[] centre = project(map.getCameraPosition().target, world);
        double worldX = centre[0] + x - getWidth() / 2.0;
        double worldY = centre[1] + y - getHeight() / 2.0;
        double longitude = floorMod(worldX / world * 360.0, 360.0) - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / world))));
        return new LatLng(latitude, longitude);
    }

    /** World width in pixels: 256 dp at zoom 0, doubling per zoom level. */
    private double worldSize() {
        CameraPosition camera = map.getCameraPosition();
        return 256.0 * density * Math.pow(2, camera.zoom);
    }

    /** Web Mercator world pixel of a LatLng. */
    private static double[] project(LatLng latLng, double world) {
        double x = (latLng.longitude + 180.0) / 360.0 * world;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }

    private static double floorMod(double value, double modulus) {
        return ((value % modulus) + modulus) % modulus;
    }

    private int dp(float value) {
        return Math.round(value * density);
    }
}
