/*
 * Glide builds this with a Context, calls applyOptions while building itself and
 * registerComponents once it exists. Each call is passed to one app module instance created along
 * with this object. Glide's RequestManagerRetriever reads the factory, so every manager it builds,
 * for an activity, a fragment or the application, is an AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.belnelor.patient.util.AppRequestManager;
import com.belnelor.patient.util.CerbaLuxAppGlideModule;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * The module Glide looks up by this name (written by hand, as Glide's annotation processor would):
 * it applies CerbaLuxAppGlideModule and makes every RequestManager an AppRequestManager, as the
 * casts in GlideApp need.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CerbaLuxAppGlideModule appGlideModule = new CerbaLuxAppGlideModule();

    /**
     * Glide creates this by reflection with a Context argument, and the value is not kept.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // No discovered module class is left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
