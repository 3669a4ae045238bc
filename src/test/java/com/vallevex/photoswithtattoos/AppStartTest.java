/*
 * Checks what launching MainActivity sets off, steered through AdConfig's defaults map: the
 * repeating reminder alarm and the notification it posts, the user-ad AlertDialog, and the banner
 * implementation held by AdManager. Each test fills the defaults before calling startMain, which
 * resets the dialog shadow, builds the activity and drains the main looper so that posted dialogs
 * and alarms exist. tearDown nulls the defaults so values put in one test do not reach the next.
 */
package com.vallevex.photoswithtattoos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.bridetor.core.BannerAdsImp;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.activities.Splash1Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdManager;
import app.util.AdConfig;

/** What the app and its main screen start: the reminder notification, the user-ad prompt and the app-wide banners. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Without this the static defaults filled by one test would switch the reminder or prompt
        // on for the next.
        AdConfig.defaults = null;
    }

    private MainActivity startMain() {
        // Resetting first makes getLatestDialog see only dialogs from this launch.
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup so the alarm and the prompt exist before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theReminderIsSetWhileNotifEnableIsOnAndPostsTheNotification() {
        ShadowAlarmManager alarms = shadowOf(application.getSystemService(AlarmManager.class));
        startMain();
        assertNull(alarms.getNextScheduledAlarm()); // notif_enable is off by default

        // Turning the reminder on and launching a second time in the same test is what schedules
        // the alarm.
        AdConfig.getDefaults().put("notif_enable", true);
        AdConfig.getDefaults().put("notif_days", 3);
        AdConfig.getDefaults().put("notif_title", "New tattoos");
        AdConfig.getDefaults().put("notif_ticker", "New tattoos are in");
        AdConfig.getDefaults().put("notif_content", "Try them on a photo");
        startMain();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // notif_days of 3 gives a repeat interval of 3 × 86,400,000 = 259,200,000 ms.
        assertEquals(3 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sends the alarm's saved broadcast by hand and drains the looper, which is how the alarm
        // firing is reproduced here.
        application.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(application.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New tattoos", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New tattoos are in", notification.tickerText.toString());
        assertEquals("Try them on a photo", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens the splash screen, not the main menu.
        assertEquals(Splash1Activity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void theUserAdPromptShowsAndYesOpensItsUrl() {
        AdConfig.getDefaults().put("userad_title", "Our new editor");
        AdConfig.getDefaults().put("userad_message", "Cut and paste people into any photo");
        AdConfig.getDefaults().put("userad_yes", "Get it");
        AdConfig.getDefaults().put("userad_no", "Later");
        AdConfig.getDefaults().put("userad_url", "https://example.com/editor");
        MainActivity main = startMain();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Our new editor", shadowOf(prompt).getTitle().toString());
        assertEquals("Cut and paste people into any photo", shadowOf(prompt).getMessage().toString());

        // The positive button carries userad_yes; clicking it opens userad_url with ACTION_VIEW.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/editor", opened.getDataString());
    }

    @Test
    public void noUserAdPromptWithoutAUrl() {
        AdConfig.getDefaults().put("userad_title", "Our new editor");
        startMain();
        // A title alone is not enough: with no userad_url, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAppWideBannerHolderHoldsTheCroppersDefaultBanners() {
        assertTrue(AdManager.getInstance().bannerAds instanceof BannerAdsImp);
        // Both singletons hold the same banner class, the cropper module's default, which is a
        // BannerAdsImp.
        assertEquals(app.crop.AdConfig.getInstance().bannerAds.getClass(), AdManager.getInstance().bannerAds.getClass());
    }
}
