/*
 * Typed Glide request builder. Every fluent override calls the RequestBuilder method of the same
 * name and casts the result back, so a chain such as
 * with(activity).load(bitmap).centerCrop().into(view) keeps the AppRequestBuilder type from start
 * to end. AppRequestManager.as creates these builders, and its asBitmap, asDrawable and load
 * methods depend on that. The casts hold because the base methods return the receiver or an
 * Object.clone copy, and such a copy keeps the runtime class.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * A generic class that can handle setting options and starting loads for generic resource types.
 *
 * @param <TranscodeType> The type of resource that will be delivered.
 */
// Public API
@SuppressWarnings({"unused", "WeakerAccess"})
@SuppressLint("CheckResult")
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // AppRequestManager.as calls this with the manager's Glide instance, its context and the
    // requested resource class.
    public AppRequestBuilder(Glide appGlide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(appGlide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // addListener keeps the listeners already set and adds this one, while listener below
        // replaces them all.
        return (AppRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        // apply merges the given options into this builder; settings that other leaves unset keep
        // their current values.
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        // centerCrop scales the image to fill the target and trims the overflow. centerInside
        // scales it down to fit whole, without cropping.
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy is independent, so one configured builder can be cloned and then loaded with
        // different models.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the class the data must decode into before it is transcoded to TranscodeType.
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides whether the source data, the decoded resource, both or neither are
        // written to disk.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> dontTransform() {
        // Drops any transformation set earlier in the chain, such as centerCrop or transform.
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }


    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> error(int value) {
        // value is a drawable resource id that is shown when the load fails.
        return (AppRequestBuilder<TranscodeType>) super.error(value);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Here the bitmap itself is the model, so there is no source data for the disk cache to
        // keep.
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        // Each load overload only records the model; nothing is fetched until into or submit runs.
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Accepts any model type for which Glide has a registered loader.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }


    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // The base call is made for its side effect and this is returned directly, which keeps the
        // subclass type without a cast.
        super.lock();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // The optional transforms skip resource types that have no matching transformation instead
        // of raising an error.
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }


    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // width and height are target pixels that replace the view's measured size.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // resourceId is a drawable that is shown while the load runs.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // priority orders this load against other loads that are queued at the same time.
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a typed value under option; calling it again for the same option replaces the
        // value.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // The signature key becomes part of the cache key, so a changed signature misses results
        // cached for the same model.
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size; for example, 0.5 on a 200 by 100 target loads at 100 by 50.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model a second time at sizeMultiplier of the target size and shows that
        // result until the full load finishes.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Applies the given bitmap transformation in place of earlier ones such as centerCrop.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // transitionOptions decides how the loaded resource is animated into the target.
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean isEnabled) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(isEnabled);
    }
}
