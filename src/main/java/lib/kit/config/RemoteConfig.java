package lib.kit.config;

import android.content.Context;

import app.util.AdConfig;

/**
 * The app's one config reader. Values come from the remote config over the defaults of
 * {@link AdConfig#getDefaults()}; numbers are widened, since the defaults store Integers.
 */
public class RemoteConfig {

    private static boolean fetched;

    /**
     * Starts the remote fetch. No remote config service is reachable in this build (a plain
     * stand-in), so the fetch changes nothing and the defaults stay in force.
     */
    public static void fetch(Context context) {
        fetched = true;
    }

    /**
     * Whether a fetch has been started, so the values are the ones this run uses.
     */
    public static boolean isReady() {
        return fetched;
    }

    public static boolean getBoolean(String key) {
        Object value = AdConfig.getDefaults().get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public static String getString(String key) {
        Object value = AdConfig.getDefaults().get(key);
        return value == null ? "" : value.toString();
    }

    public static long getLong(String key) {
        Object value = AdConfig.getDefaults().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
