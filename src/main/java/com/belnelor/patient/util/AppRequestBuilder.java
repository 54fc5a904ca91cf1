package com.belnelor.patient.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Request builder handed out by {@link AppRequestManager}; each option call keeps this type.
 *
 * @param <TranscodeType> The type of resource the request delivers.
 */
public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.k<TranscodeType> implements Cloneable {

    /**
     * Package-private so builders come only from AppRequestManager.
     */
    AppRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Every option override only narrows the return type to AppRequestBuilder. Without it,
     * chaining after the first call would fall back to the Glide base type.
     */
    @Override
    public AppRequestBuilder<TranscodeType> F() {
        return (AppRequestBuilder<TranscodeType>) super.F();
    }

    @Override
    public AppRequestBuilder<TranscodeType> G() {
        return (AppRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public AppRequestBuilder<TranscodeType> H() {
        return (AppRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(boolean bool) {
        return (AppRequestBuilder<TranscodeType>) super.b(bool);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

    /**
     * The clone keeps the runtime class, so the unchecked cast holds.
     */
    @SuppressWarnings({"rawtypes", "CheckResult"})
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            float val
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(val);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            com.bumptech.glide.load.o.j diskCacheStrategy
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            com.bumptech.glide.h_2 priority
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            boolean flag
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            int width,
            int height
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            com.bumptech.glide.load.g_2 signature
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(signature);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> a(
            com.bumptech.glide.load.h_2<Y> option
            , Y value) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            Class<?> resource
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(resource);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(
            com.bumptech.glide.load.q.d.l strategy
    ) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.load.m<Bitmap> transformation) {
        //noinspection unchecked
        return (AppRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.s.a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    /**
     * Returns this rather than super's result, because the listener is set on this same builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.s.e_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    /**
     * The model setters also return this, so load calls can be chained with app options
     * afterwards.
     */
    @Override
    public AppRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(String string) {
        super.a(string);
        return this;
    }

}
