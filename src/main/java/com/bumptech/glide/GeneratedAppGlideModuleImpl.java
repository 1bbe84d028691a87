/*
 * Gives Glide the app's own module: one GlideConfiguration is created in the constructor, and
 * Glide's calls for builder options, component registration and the manifest-parsing choice are
 * passed straight to it. getExcludedModuleClasses keeps OkHttpLibraryGlideModule from registering,
 * so the configuration's registrations are the ones in effect. getRequestManagerFactory supplies
 * the factory for request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import java.util.HashSet;
import java.util.Set;

import uni.UNIA2F2CD6.net.glide.net.glide.GlideConfiguration;

/**
 * What Glide's annotation processor generates for the app's GlideConfiguration (the processor
 * cannot run on this package name, so it is kept as source). Glide finds it by name.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Every override delegates to this single instance, so options and registrations come from the
     * same object.
     */
    private final GlideConfiguration appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideConfiguration();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /** GlideConfiguration replaces the OkHttp library module with its own client. */
    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        Set<Class<?>> excluded = new HashSet<>();
        excluded.add(OkHttpLibraryGlideModule.class);
        return excluded;
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
