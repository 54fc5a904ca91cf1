package com.belnelor.patient.util;

import android.graphics.Bitmap;

/**
 * Request options that {@link AppRequestManager} applies to its requests.
 */
public final class AppRequestOptions extends com.bumptech.glide.s.f_2 implements Cloneable {

    /**
     * Each override narrows the return type to AppRequestOptions so chained calls keep the app
     * type. The casts depend on the superclass returning this or a clone of the same class.
     */
    @Override
    public AppRequestOptions E() {
        // This one calls super for its side effect and returns this instead of the result.
        super.E();
        return (AppRequestOptions) this;
    }

    @Override
    public AppRequestOptions F() {
        return (AppRequestOptions) super.F();
    }

    @Override
    public AppRequestOptions G() {
        return (AppRequestOptions) super.G();
    }

    @Override
    public AppRequestOptions H() {
        return (AppRequestOptions) super.H();
    }

    @Override
    public AppRequestOptions b(boolean memoryCache) {
        return (AppRequestOptions) super.b(memoryCache);
    }

    /**
     * The clone keeps the subclass type because Object cloning preserves the runtime class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions a(float val) {
        return (AppRequestOptions) super.a(val);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.load.o.j strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.h_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public AppRequestOptions a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.load.g_2 key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public <Y> AppRequestOptions a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    public AppRequestOptions a(Class<?> resourceclass) {
        return (AppRequestOptions) super.a(resourceclass);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.load.q.d.l strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public AppRequestOptions a(com.bumptech.glide.load.m<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    /**
     * Merges the given options into these and keeps the AppRequestOptions type.
     */
    @Override
    public AppRequestOptions a(com.bumptech.glide.s.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }

}
