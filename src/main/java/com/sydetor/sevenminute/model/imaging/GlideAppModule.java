/*
 * Registers no custom components or options, so Glide keeps every AppGlideModule default.
 */
package com.sydetor.sevenminute.model.imaging;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideAppModule extends AppGlideModule { }
