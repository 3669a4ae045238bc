/*
 * Keeps the device id in a SharedPreferences file under the key ab-uuid. The id is loaded once in
 * the constructor, and a random UUID is created and committed when none is stored.
 */
package device.identity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferencesIdentityProvider extends IdentityProviders.IdentityProvider {

    public final String id;

    public PreferencesIdentityProvider(Context context) {
        this.id = loadOrCreate(context);
    }

    @Override
    public String getId() {
        return id;
    }

    public final String loadOrCreate(Context context) {
        final SharedPreferences preferences = getPreferences(context);

        if (preferences.contains("ab-uuid")) {
            final String stored = preferences.getString("ab-uuid", null);

            if (stored != null) {
                return stored;
            }
        }

        final String guid = newUuid().toString();
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ab-uuid", guid);
        // commit writes to disk synchronously before returning, unlike apply.
        editor.commit();

        return guid;
    }

    public final SharedPreferences getPreferences(Context context) {
        // Both branches open the same alphabeta file; from Honeycomb on, multi-process mode makes
        // it reload when another process has changed it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return getPrivatePreferences(context);
        } else {
            return getLegacyPreferences(context);
        }
    }

    /**
     * TargetApi tells lint this constant is only used on Honeycomb and later, which getPreferences
     * ensures.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final SharedPreferences getPrivatePreferences(Context context) {
        return context.getSharedPreferences("alphabeta", Context.MODE_MULTI_PROCESS);
    }

    public final SharedPreferences getLegacyPreferences(Context context) {
        return context.getSharedPreferences("alphabeta", Context.MODE_PRIVATE);
    }
}
