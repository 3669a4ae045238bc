/*
 * Wraps one private SharedPreferences file that holds two on/off flags and integer counters keyed
 * by tags the caller supplies. Both flags default to true. A lazily created shared instance is
 * handed out by getInstance. Writes use apply(), so they are queued rather than written at once.
 */
package app.rate.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class DialogStatusStore {
    public final SharedPreferences prefs;

    public DialogStatusStore(final Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("ADM_DIALOG_SHOW", Context.MODE_PRIVATE);
    }

    public static DialogStatusStore instance;

    public static DialogStatusStore getInstance(final Context context) {
        if (instance == null) {
            // The first caller's context decides the instance, and later contexts are ignored.
            // Only the application context is kept, so no activity is held.
            instance = new DialogStatusStore(context);
        }
        return instance;
    }

    public boolean isLogicEnabled() {
        return prefs.getBoolean("adm_dialog_status_logic", true);
    }

    /* by tag get count, starting at one */
    public int getCountOrOne(final String tag) {
        return prefs.getInt(tag, 1);
    }

    /* by tag get count  */
    public int getCount(final String tag) {
        return prefs.getInt(tag, 0);
    }


    public boolean isDialogEnabled() {
        return prefs.getBoolean("ADM_DIALOG_STATUS", true);
    }

    public void setLogicEnabled(boolean enabled) {
        prefs.edit().putBoolean("adm_dialog_status_logic", enabled).apply();
    }
    public void incrementUpTo(final String tag,int xtime) {
        // Counts stop at xtime + 1. With xtime 3, stored values 1, 2 and 3 each grow by one,
        // reaching 4. After that the guard skips the write.
        if(getCountOrOne(tag)<=xtime)
        prefs.edit().putInt(tag, getCountOrOne(tag) + 1).apply();
    }

    public void increment(final String tag) {
        prefs.edit().putInt(tag, getCount(tag) + 1).apply();
    }


    public void setDialogEnabled(boolean enabled) {
        prefs.edit().putBoolean("ADM_DIALOG_STATUS", enabled).apply();
    }


}
