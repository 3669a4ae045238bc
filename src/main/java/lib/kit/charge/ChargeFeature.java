package lib.kit.charge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The after-charge prompt: available on a device that reports how it is plugged in; on or off as
 * the user sets it.
 */
public class ChargeFeature {

    private static final String PREFS = "charge_feature";
    private static final String KEY_ENABLED = "enabled";

    public static boolean isAvailable(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
                && battery.hasExtra(BatteryManager.EXTRA_PLUGGED);
    }

    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
