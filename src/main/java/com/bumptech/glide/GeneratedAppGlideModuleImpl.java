package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.media.AppRequestManager;

/** Stands for the class Glide's annotation processor would generate for this app. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    // Glide.getAnnotationGeneratedGlideModules calls this constructor reflectively.
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every manager Glide.with returns is an AppRequestManager, which RequestManagers casts to.
        return (glide, lifecycle, treeNode, context) ->
                new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
