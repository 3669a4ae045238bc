/*
 * Stand-in for the Ogury SDK's storage of the config its server sends. No ad server is reachable
 * here, so no config was ever synced and read finds none.
 */
package ads.core;

import android.content.Context;

public final class ConfigStorage {

    public static final ConfigStorage INSTANCE = new ConfigStorage();

    public static StoredConfig read(Context context) {
        return null;
    }
}
