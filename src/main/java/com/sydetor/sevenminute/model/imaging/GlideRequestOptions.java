/*
 * Subclasses Glide's RequestOptions so that chained option calls return GlideRequestOptions and
 * callers never need to cast. Each override only forwards to the parent and casts the result,
 * which relies on the parent returning this object or a copy of the same runtime class.
 * GlideRequests wraps any plain RequestOptions it receives into this type, so the options its
 * manager holds are of this class.
 */
package com.sydetor.sevenminute.model.imaging;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Limited to 0 to 1 by the annotation; for example, 0.5 loads an image at half the target
     * width and height.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * True skips the in-memory cache for this load only; the disk cache still follows
     * diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * When true, the load fails instead of fetching from the source if no cached copy exists.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions onlyRetrieveFromCache(boolean bool) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(bool);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * The key becomes part of the cache key, so a changed signature forces a fresh load of an
     * otherwise identical model.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone(){
        return (GlideRequestOptions) super.clone();
    }

    /**
     * The generic T ties the value to the option's declared type at compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions set(@NonNull Option<T> option,
                                             @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }


    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }


    /**
     * Merges the other options over these; the return type stays this subtype.
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions apply(@NonNull RequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    /**
     * After locking, further changes throw unless autoClone is enabled.
     */
    @Override
    @NonNull
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    /**
     * Later option changes act on a copy instead of failing on the locked original.
     */
    @Override
    @NonNull
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }
}
