/*
 * Checks RemoteConfig's typed readers against its built-in defaults, and
 * ContextUtils.timeCondition, whose supplier reports whether the given millisecond moment has
 * passed.
 */
package lib.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lib.kit.config.RemoteConfig;
import lib.kit.core.ContextUtils;

public class ConfigRulesTest {

    @Test
    public void readerGivesDefaultsInTheirTypes() {
        assertTrue(RemoteConfig.getBoolean("s1_inters_prinerel_enabled"));
        assertFalse(RemoteConfig.getBoolean("main_3sec_prinerel_enabled"));
        assertEquals("YOUR_PRINEREL_INTERSTITIAL_ZONE_ID", RemoteConfig.getString("s1_inters_prinerel_id"));
        // stored as an Integer, read widened
        assertEquals(4L, RemoteConfig.getLong("min_rate_limit_to_go_store"));
        // a key of another type, or none, reads as off / empty / zero
        assertFalse(RemoteConfig.getBoolean("prinerel_app_id"));
        assertFalse(RemoteConfig.getBoolean("no_such_key"));
        assertEquals("", RemoteConfig.getString("no_such_key"));
        assertEquals(0L, RemoteConfig.getLong("s1_inters_prinerel_enabled"));
    }

    @Test
    public void timeConditionHoldsFromItsMomentOn() {
        long now = System.currentTimeMillis();
        // A moment one second ago has passed, so the condition holds; one a minute ahead has not,
        // so it fails.
        assertTrue(ContextUtils.timeCondition(now - 1000).getAsBoolean());
        assertFalse(ContextUtils.timeCondition(now + 60_000).getAsBoolean());
    }
}
