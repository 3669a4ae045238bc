package lib.kit.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The after-battery prompt: available on a device with a battery; on or off as the user sets it.
 */
public class BatteryFeature {

    private static final String PREFS = "battery_feature";
    private static final String KEY_ENABLED = "enabled";

    public static boolean isAvailable(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
