/*
 * Offers one static entry point that calls RemoteConfig.fetch, shows an ActivityPrompt only when
 * the context is an Activity, and then calls ReminderReceiver.schedule, in that order.
 */
package com.bridetor.periodicnotification;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import lib.kit.config.RemoteConfig;
import internal.admanager.prompt.ActivityPrompt;

@Keep
public class PeriodicNotification {
    public static final String TAG = "PeriodicNotification";
    @Keep
    public static void init(Context context) {
        RemoteConfig.fetch(context);

        if (context instanceof Activity) {
            ActivityPrompt.with(context).show();
        }

        ReminderReceiver.schedule(context);
    }
}
