/*
 * Checks that a two-entry MemoryCache evicts its least recently used entry and logs the removal
 * under its class name.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {

    @Test
    public void evictsTheLeastRecentlyUsedEntryAndLogsItsRemoval() {
        MemoryCache cache = new MemoryCache(2);
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading "a" makes it the most recent entry, so "b" is the one evicted when "c" arrives
        // at capacity 2.
        cache.get("a");
        cache.put("c", 3);
        assertNull(cache.get("b"));
        assertEquals(1, cache.get("a"));
        assertTrue(ShadowLog.getLogsForTag(MemoryCache.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("Removing entry b from mem cache.")));
    }
}
