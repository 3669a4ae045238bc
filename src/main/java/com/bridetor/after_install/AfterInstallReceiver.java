package com.bridetor.after_install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.bridetor.after_install.activity.AfterInstallActivity;

import lib.kit.config.RemoteConfig;

/**
 * Opens the after-install prompt when another app is installed (not replaced), while
 * after_install_enabled is on and fewer than after_install_daily_limit prompts were shown today.
 * API 26+ delivers that broadcast to no manifest receiver, so the app registers this one at start.
 */
public class AfterInstallReceiver extends BroadcastReceiver {

    private static final String PREFS = "after_install";

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        context.registerReceiver(new AfterInstallReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) || packageName == null || packageName.trim().isEmpty()
                || !RemoteConfig.getBoolean("after_install_enabled")) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        int shown = today.equals(prefs.getString("day", null)) ? prefs.getInt("shown", 0) : 0;
        if (shown >= RemoteConfig.getLong("after_install_daily_limit")) {
            return;
        }
        prefs.edit().putString("day", today).putInt("shown", shown + 1).apply();
        context.startActivity(AfterInstallActivity.createIntent(context, packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
