/*
 * Gives static access to Glide request managers typed as GlideRequests. Each cast throws
 * ClassCastException unless Glide is set up to create GlideRequests instances.
 */
package com.sydetor.sevenminute.model.imaging;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideProvider {

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
