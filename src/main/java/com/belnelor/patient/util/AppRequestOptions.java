/*
 * Mirrors AppRequestBuilder's option overrides on a RequestOptions subclass, so chained option
 * calls keep returning AppRequestOptions. AppRequestManager.setRequestOptions stores options of
 * this type and wraps any other RequestOptions in a new instance through apply. Every override
 * except lock delegates to Glide and casts the result; lock returns this after the super call.
 */
package com.belnelor.patient.util;

import android.graphics.Bitmap;

/**
 * Request options that {@link AppRequestManager} applies to its requests.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions lock() {
        // Locking freezes these options; after this, option calls on them throw unless autoClone
        // was enabled first.
        super.lock();
        // Returned directly rather than cast, since super.lock works on this instance.
        return this;
    }

    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean memoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(memoryCache);
    }

    @Override
    public AppRequestOptions clone() {
        // The copy is unlocked, so it can be changed even when this instance is locked;
        // Object.clone keeps the runtime class, so the cast holds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions sizeMultiplier(float val) {
        return (AppRequestOptions) super.sizeMultiplier(val);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public <Y> AppRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceclass) {
        return (AppRequestOptions) super.decode(resourceclass);
    }

    @Override
    public AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // AppRequestManager uses this to copy the settings of a plain RequestOptions into a fresh
        // AppRequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // With auto-clone on, each later option call works on a clone, so a locked shared instance
        // keeps its settings; the clone keeps this class, so the cast holds.
        return (AppRequestOptions) super.autoClone();
    }

}
