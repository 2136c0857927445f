/*
 * Extends Glide's RequestManager so the requests it starts are built as GlideRequestBuilder and
 * carry GlideRequestOptions. The as method creates the typed builder from the manager's own glide
 * and context. The asBitmap, asDrawable and load overrides cast what the parent returns to that
 * builder type, and setRequestOptions converts any options given to the manager into the subtype.
 */
package com.sydetor.sevenminute.model.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class GlideRequests extends RequestManager {

    // Builds the subtype directly; the casts in asBitmap, asDrawable and both load methods hold
    // only while the parent methods get their builder through this method.
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toAdd) {
        // Options already of the subtype are stored as given; any other RequestOptions, such as a
        // plain centerCrop setting, is copied into a new GlideRequestOptions through apply, so the
        // manager holds only the subtype.
        if (toAdd instanceof GlideRequestOptions) {
            super.setRequestOptions(toAdd);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toAdd));
        }
    }

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
