package com.caldatro.alnovan.utils.map.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * What the map controls share: marker icons drawn from drawables, and the callbacks of a drawn
 * path and of a map screenshot.
 */
public final class BaseMapControl {

    public interface OnMapLoadListener {
        void onMapLoadComplete();
    }

    public interface OnMapScreenshotListener {
        /** The bitmap is null when no screenshot could be taken. */
        void onMapScreenshotComplete(Bitmap bitmap);
    }

    /** A marker centred on the point. */
    public static MarkerOptions createMarkerOptions(LatLng position, Bitmap icon) {
        return new MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
