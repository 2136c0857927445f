/*
 * Narrows Glide's RequestBuilder so that chained calls keep returning this subtype instead of the
 * base type. Every override delegates to the parent and casts its result, which relies on the
 * parent returning this builder or a copy of the same runtime class. Instances come from
 * GlideRequests.as through the package-private constructor.
 */
package com.sydetor.sevenminute.model.imaging;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Copies the configured builder so one request can be branched without changing the original.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone(){
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Package-private, so builders are created from this package, as GlideRequests.as does with
     * its own glide, manager and context.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    GlideRequestBuilder(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
