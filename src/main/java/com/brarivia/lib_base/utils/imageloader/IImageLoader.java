/*
 * Declares a pluggable image-loading contract. Implementations fill an ImageView from an asset
 * path, a file, a network URL, a resource id or a Uri, and each of these loads takes a LoadOptions
 * value. The same contract also covers setup, pausing and resuming requests for a Context, and
 * clearing the memory and disk caches.
 */
package com.brarivia.lib_base.utils.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public abstract interface IImageLoader {

    public abstract void clearDiskCache(Context paramContext);

    public abstract void clearMemoryCache(Context paramContext);

    public abstract void init(Context paramContext);

    public abstract void loadAssets(ImageView paramImageView, String paramString, LoadOptions paramLoadOptions);

    public abstract void loadFile(ImageView paramImageView, File paramFile, LoadOptions paramLoadOptions);

    public abstract void loadNet(ImageView paramImageView, String paramString, LoadOptions paramLoadOptions);

    public abstract void loadResource(ImageView paramImageView, int paramInt, LoadOptions paramLoadOptions);

    public abstract void loadUri(ImageView paramImageView, Uri paramUri, LoadOptions paramLoadOptions);

    public abstract void pause(Context paramContext);

    public abstract void resume(Context paramContext);

    public static class LoadOptions {
    }
}
