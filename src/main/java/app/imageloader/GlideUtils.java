/*
 * Gets Glide request managers for a Context or a Fragment, cast to GlideRequestManager.
 */
package app.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Context context) {
        // The cast succeeds only when Glide is set up to create GlideRequestManager instances;
        // otherwise it throws ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }
}
