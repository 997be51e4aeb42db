// Stand-in for Google's Maps SDK (Play services), which cannot run here.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

/** A marker icon: a drawable resource, or a coloured dot for a hue. */
public final class BitmapDescriptor {
    private static final int MAX_ICON_DP = 32;
    private static final int DOT_DP = 14;

    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** Stand-in internal: a drawable with bounds set, ready for a marker view. */
    public Drawable createDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (resourceId != 0) {
            try {
                Drawable icon = ContextCompat.getDrawable(context, resourceId);
                if (icon != null) {
                    // Shrunk to at most 32 dp, where the real map draws the image at its own size.
                    int max = Math.round(MAX_ICON_DP * density);
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : max;
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : max;
                    float scale = Math.min(1f, max / (float) Math.max(w, h));
                    icon.setBounds(0, 0, Math.round(w * scale), Math.round(h * scale));
                    return icon;
                }
            } catch (Resources.NotFoundException e) {
                // fall back to a dot below
            }
        }
        int size = Math.round(DOT_DP * density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.HSVToColor(new float[] {hue, 1f, 0.9f}));
        dot.setStroke(Math.max(1, Math.round(density)), Color.WHITE);
        dot.setSize(size, size);
        dot.setBounds(0, 0, size, size);
        return dot;
    }
}
