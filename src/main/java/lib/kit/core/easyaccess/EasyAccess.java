/*
 * Keeps an ongoing, low-importance notification whose tap opens the app's launch activity, under
 * an on/off flag stored in shared preferences. start shows it when the flag is on, and setEnabled
 * stores the flag and then shows or cancels the notification. Both paths go through show, which
 * always posts under the same id, so a repeat replaces the notification rather than adding
 * another.
 */
package lib.kit.core.easyaccess;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vallevex.photoswithtattoos.R;

/**
 * Easy access: while the user keeps it on, an ongoing notification opens the app in one tap.
 */
public class EasyAccess {

    private static final String PREFS = "easy_access";
    private static final String KEY_ENABLED = "enabled";
    private static final String CHANNEL = "easy_access";
    private static final int NOTIFICATION_ID = 1001;

    public static void start(Activity activity, Runnable onComplete) {
        // The flag defaults to true, so the notification shows until the user turns it off;
        // onComplete runs in either case, right after.
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true)) {
            show(activity);
        }
        onComplete.run();
    }

    /**
     * Turns easy access on (the notification shows at once) or off (it goes away).
     */
    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (enabled) {
            show(context);
        } else {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private static void show(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on, where a notification needs one; creating a channel
        // with an id that already exists does not add a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.easy_access_title), NotificationManager.IMPORTANCE_LOW));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent open = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.easy_access_title))
                .setContentText(context.getString(R.string.easy_access_text))
                .setContentIntent(open)
                .setOngoing(true)
                .build());
    }
}
