/*
 * Schedules and posts a reminder notification. schedule builds one PendingIntent aimed at this
 * receiver. With notif_enable off it cancels that alarm; otherwise it sets a repeating wall-clock
 * alarm whose first fire and period are both notif_days days. Each fire runs onReceive, which
 * posts under one fixed id, so a new reminder replaces one still showing.
 */
package com.bridetor.periodicnotification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vallevex.photoswithtattoos.R;

import lib.kit.config.RemoteConfig;

/**
 * The reminder: a repeating alarm every notif_days days while notif_enable is on, and the
 * notification it posts (notif_title, notif_ticker, notif_content), whose tap opens the app.
 */
public class ReminderReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "reminder";
    private static final int NOTIFICATION_ID = 1;

    public static void schedule(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent are used on every call, so this PendingIntent matches
        // the one set before, and cancel or setRepeating act on that same alarm.
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0, new Intent(context, ReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (!RemoteConfig.getBoolean("notif_enable")) {
            alarms.cancel(reminder);
            return;
        }
        // notif_days 3 gives 3 × 86,400,000 = 259,200,000 ms, which is used both as the first
        // delay and as the period.
        long interval = RemoteConfig.getLong("notif_days") * AlarmManager.INTERVAL_DAY;
        // RTC does not wake the device, so a fire that falls during sleep is delivered once the
        // device wakes.
        alarms.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, reminder);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one that already exists leaves the existing
        // channel's settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.adm_ac_notif_channel_desc), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Tapping the notification opens this app's launcher screen, and auto-cancel removes the
        // notification at that tap.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        notifications.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(RemoteConfig.getString("notif_title"))
                .setTicker(RemoteConfig.getString("notif_ticker"))
                .setContentText(RemoteConfig.getString("notif_content"))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
