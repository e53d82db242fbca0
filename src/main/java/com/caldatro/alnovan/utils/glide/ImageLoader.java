/*
 * Loads preview images with Glide for the zoom preview library and forwards each load's outcome to
 * its MySimpleTarget. Both display methods start the request from the ImageView rather than the
 * given Fragment, and onStop and clearMemory pass straight to Glide.
 */
package com.caldatro.alnovan.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 大图预览用的图片加载 (Glide)
 */
public class ImageLoader implements IZoomMediaLoader {

    /**
     * Both callbacks return false so Glide still delivers the image or error to the ImageView; the
     * failure is reported with no drawable.
     */
    private static <T> RequestListener<T> listener(MySimpleTarget simpleTarget) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }
        };
    }

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        Glide.with(imageView).load(path).listener(ImageLoader.<Drawable>listener(simpleTarget)).into(imageView);
    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        // The GIF request yields a GifDrawable, so the listener's type is inferred from it here
        // rather than given as Drawable.
        Glide.with(imageView).asGif().load(path).listener(listener(simpleTarget)).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }
}
