/*
 * Narrows Glide's request builder so that every option call on a builder from AppRequestManager
 * returns this subclass, keeping chains such as load(...).centerCrop().override(...) typed as
 * AppRequestBuilder. Most overrides call the Glide implementation and cast what it returns. The
 * listener and load overrides instead call super and then return this. The package-private
 * constructor is reached from AppRequestManager.as, which passes the manager's own Glide instance
 * and context.
 */
package com.belnelor.patient.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder handed out by {@link AppRequestManager}; each option call keeps this type.
 *
 * @param <TranscodeType> The type of resource the request delivers.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders come from the manager rather than callers; the RequestManager
     * argument ties the request to that manager's lifecycle.
     */
    AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        // The cast holds because Glide's option methods return either the builder they were called
        // on or a clone of it, and a clone keeps the runtime class AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean bool) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(bool);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @SuppressWarnings({"rawtypes", "CheckResult"})
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Glide's clone copies this object through Object.clone, so the copy is still an
        // AppRequestBuilder and the cast cannot fail; changes to the copy leave this builder's
        // options alone.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(
            float val
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(val);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(
            com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(
            com.bumptech.glide.Priority priority
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(
            boolean flag
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Width and height are the target size in pixels that the loaded resource is decoded and
     * transformed to, replacing the size taken from the target view.
     */
    @Override
    public AppRequestBuilder<TranscodeType> override(
            int width,
            int height
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(
            com.bumptech.glide.load.Key signature
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * The type parameter Y ties the value's type to the option's type, so a mismatched value fails
     * to compile instead of failing at load time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(
            com.bumptech.glide.load.Option<Y> option
            , Y value) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(
            Class<?> resource
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.decode(resource);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into this builder's options; options set in the argument
        // replace those already on the builder.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // The result of super is not used; returning this keeps the subclass type without a cast.
        super.listener(requestListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // The model is any source Glide has a loader for, such as a Uri, File or resource id;
        // returning this keeps chaining on the subclass.
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        // The String overload is kept apart from load(Object) so that a call with a string literal
        // still resolves to a method returning AppRequestBuilder.
        super.load(string);
        return this;
    }

}
