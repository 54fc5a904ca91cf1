package com.belnelor.patient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link AppRequestBuilder}s and applies {@link AppRequestOptions}.
 */
public class AppRequestManager extends com.bumptech.glide.l {

    /**
     * Created by Glide for each lifecycle, as the cast in GlideApp requires.
     */
    public AppRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.p.h_2 lifecycle, com.bumptech.glide.p.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> b() {
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    /**
     * Default options that are not already AppRequestOptions are copied into a new
     * AppRequestOptions. This keeps the casts in AppRequestOptions valid.
     */
    @Override
    protected void a(com.bumptech.glide.s.f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            // Wrap other options so requests always carry the app's option type
            super.a(new AppRequestOptions().a(options));
        }
    }

    @Override
    public AppRequestBuilder<Drawable> c() {
        return (AppRequestBuilder<Drawable>) super.c();
    }

    /**
     * Builds the subclass builder directly, using the inherited Glide and context fields b and c,
     * so every builder path yields AppRequestBuilder.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(b, this, resourceClass, c);
    }

    @Override
    public AppRequestBuilder<Drawable> a(String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }

}
