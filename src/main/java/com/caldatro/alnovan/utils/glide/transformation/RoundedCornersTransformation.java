/*
 * A Glide bitmap transformation that rounds an image's corners and leaves a transparent margin
 * around it. transform paints the source through a shader into a bitmap of the same size, and
 * equals, hashCode and updateDiskCacheKey all depend on radius and margin, so Glide caches each
 * combination separately.
 */
package com.caldatro.alnovan.utils.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换: 图片四角裁成 radius 像素的圆角, 四周留 margin 像素
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.caldatro.alnovan.utils.glide.transformation.RoundedCornersTransformation";
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, not outWidth and outHeight; alpha is turned on so
        // the corners and margin stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 200x200 image with margin 10 and radius 20 is drawn into the square from
        // 10,10 to 190,190 with 20px corners; the shader samples the source at the same pixel
        // positions, so the image is cropped, not scaled.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + margin * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + "(radius=" + radius + ", margin=" + margin + ")").getBytes(StandardCharsets.UTF_8));
    }
}
