package com.belnelor.patient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link AppRequestBuilder}s and applies {@link AppRequestOptions}.
 */
public class AppRequestManager extends com.bumptech.glide.RequestManager {

    /**
     * Created by Glide for each lifecycle, as the cast in GlideApp requires.
     */
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Default options that are not already AppRequestOptions are copied into a new
     * AppRequestOptions. This keeps the casts in AppRequestOptions valid.
     */
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Wrap other options so requests always carry the app's option type
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Builds the subclass builder directly, using the inherited Glide and context fields glide and context,
     * so every builder path yields AppRequestBuilder.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

}
