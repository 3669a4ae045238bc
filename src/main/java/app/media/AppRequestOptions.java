/*
 * Subclasses Glide's RequestOptions so that every chained option call keeps the AppRequestOptions
 * type, which lets callers keep chaining without casting. Each override passes its arguments
 * straight to the parent and narrows the returned object with a cast; lock is the exception and
 * returns this. No state is added beyond what RequestOptions holds. Each cast depends on the
 * parent returning either this object or a copy made through clone, because both keep this runtime
 * class.
 */
package app.media;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    /**
     * The returned object must be used: after autoClone, Glide applies each change to a new copy
     * and leaves this instance as it was.
     */
    @CheckResult
    @Override
    public AppRequestOptions optionalCenterInside() {
        // Unlike centerCrop and fitCenter, the optional variants skip resource types that have no
        // matching transformation and raise no error for them.
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }


    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // Sizes are in pixels and replace the size Glide would otherwise take from the target
        // view.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions placeholder(int placeholderResId) {
        // The argument is an Android resource id, not a drawable object.
        return (AppRequestOptions) super.placeholder(placeholderResId);
    }


    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public <Y> AppRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so changing it makes Glide miss earlier cached
        // results for the same model.
        return (AppRequestOptions) super.signature(signature);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects multipliers outside 0 to 1 with an IllegalArgumentException.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Only Bitmap transformations are accepted by this overload.
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions useAnimationPool(boolean isEnabled) {
        return (AppRequestOptions) super.useAnimationPool(isEnabled);
    }


    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Options that are set on the other object overwrite the same options here; those it
        // leaves unset stay unchanged.
        return (AppRequestOptions) super.apply(other);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions autoClone() {
        // Locks this instance and turns on copy-on-write, so every later modifying call returns a
        // fresh copy, which is why those results are annotated @CheckResult.
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Gives an unlocked copy that can still be changed after this instance has been locked.
        return (AppRequestOptions) super.clone();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions dontTransform() {
        // Clears the transformations added so far, including any that earlier centerCrop or
        // transform calls set.
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * {@inheritDoc}
     */
    @CheckResult
    @Override
    public AppRequestOptions error(int value) {
        return (AppRequestOptions) super.error(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AppRequestOptions lock() {
        // Once locked, Glide throws IllegalStateException on any further modifying call unless
        // autoClone is in effect.
        super.lock();
        // Returns this directly; the parent only flags the lock, so no copy is involved and no
        // cast is needed.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AppRequestOptions optionalCenterCrop() {
        // Its return type narrows the same way as the rest, so it stays in the AppRequestOptions
        // chain.
        return (AppRequestOptions) super.optionalCenterCrop();
    }
}
