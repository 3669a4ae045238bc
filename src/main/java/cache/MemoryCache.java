/*
 * LRU memory cache of string keys that logs the key of each entry it drops.
 */
package cache;

import android.util.LruCache;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

public class MemoryCache extends LruCache<String, Object> {

    /**
     * sizeOf is not overridden, so maxSize counts entries rather than bytes.
     */
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Object oldValue, Object newValue){
        super.entryRemoved(evicted, key, oldValue, newValue);
        utils.logging.Logger.log(Level.INFO, MemoryCache.class.getName(), "Removing entry " + key + " from mem cache.");
    }
}
