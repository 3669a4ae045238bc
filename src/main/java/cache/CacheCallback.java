package cache;

import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheHitLocation;

/**
 * Callback that receives a requested cached asset, or is told that it is missing.
 */
public interface CacheCallback<T> {
    /**
     * Receives the cached value together with the location where it was found.
     */
    void onCacheHit(T value, AdobeCommonCacheHitLocation location);
    void onCacheMiss();
}
