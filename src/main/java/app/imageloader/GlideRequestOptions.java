package app.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends g.e.a.r.d_2 implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions V(int first, int second) {
        return (GlideRequestOptions) super.V(first, second);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions W(@DrawableRes int resId) {
        return (GlideRequestOptions) super.W(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions X(@NonNull Priority priority) {
        return (GlideRequestOptions) super.X(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions c0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.c0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d0(@NonNull Key key) {
        return (GlideRequestOptions) super.d0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e0(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestOptions) super.e0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f0(boolean flag) {
        return (GlideRequestOptions) super.f0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.g0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions k0(boolean flag) {
        return (GlideRequestOptions) super.k0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull g.e.a.r.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * clone returns this type, so the copy can be chained without a cast.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e(@NonNull Class<?> type) {
        return (GlideRequestOptions) super.e(type);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions f(@NonNull g.e.a.m.c.e_2 value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i(@DrawableRes int resId) {
        return (GlideRequestOptions) super.i(resId);
    }

    @Override
    @NonNull
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }
}
