/*
 * Adapts Glide to the IImageLoader interface so that every load method funnels into a single
 * into() call. Each load method gets a RequestManager for the view's context, feeds it one model
 * (a Uri, File, asset path, URL string or resource id), and passes the resulting builder to
 * into(), which adds a cross-fade and starts the load. Cache clearing and pausing or resuming
 * requests go straight to Glide for the given context.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarivia.lib_base.utils.imageloader.IImageLoader;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;

public class GlideImageLoader implements IImageLoader {

    @Override
    public void init(Context context) {
    }

    @Override
    public void clearDiskCache(Context context) {
        // Glide requires this call on a background thread and rejects it on the main thread.
        Glide.get(context).clearDiskCache();
    }

    @Override
    public void clearMemoryCache(Context context) {
        // Glide requires this call on the main thread, the opposite of clearDiskCache.
        Glide.get(context).clearMemory();
    }

    public final RequestManager getRequestManager(Context context) {
        // Glide.with binds requests to the lifecycle behind the context, so an Activity context
        // stops them with that Activity while the application context keeps them for the whole
        // process.
        return Glide.with(context);
    }

    @SuppressLint("CheckResult")
    public final void into(RequestBuilder<Drawable> request, ImageView imageView, LoadOptions options) {
        // A null builder is ignored without error, and any non-null options end the call with a
        // NullPointerException before a load starts, so callers must pass null options.
        if (request == null) return;
        // load options are not supported
        if (options != null) {
            throw null;
        }
        // The cross-fade is added to every load made through this class; into(imageView) then
        // sizes the request to the view and starts it, and it must run on the main thread.
        request.transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadUri(ImageView imageView, Uri uri, LoadOptions options) {
        into(
                getRequestManager(imageView.getContext())
                        .load(uri)
                , imageView, options);
    }

    @Override
    public void loadFile(ImageView imageView, File file, LoadOptions options) {
        into(
                getRequestManager(imageView.getContext())
                        .load(file)
                , imageView, options);
    }

    @Override
    public void loadAssets(ImageView imageView, String path, LoadOptions options) {
        into(
                getRequestManager(imageView.getContext())
                        .load("file:///android_asset/" + path)
                , imageView, options);
    }

    @Override
    public void loadNet(ImageView imageView, String url, LoadOptions options) {
        into(
                getRequestManager(imageView.getContext())
                        .load(url)
                , imageView, options);
    }

    @Override
    public void loadResource(ImageView imageView, int resId, LoadOptions options) {
        // The int id is boxed to an Integer, which selects the resource-id overload of load.
        into(
                getRequestManager(imageView.getContext())
                        .load(resId)
                , imageView, options);
    }

    @Override
    public void pause(Context context) {
        // Pauses only the requests held by this context's RequestManager; resume must be called
        // with the same context to restart them.
        getRequestManager(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        getRequestManager(context).resumeRequests();
    }

}
