/*
 * Robolectric tests for the settings screen as the navigation drawer opens it. Each test goes
 * through openFromDrawer, which clicks the drawer's settings item in a fresh MainActivity, takes
 * the intent Robolectric recorded and builds SettingsActivity from it. The tests then act on the
 * fragment found by preferences() and check what each switch reaches: shared-preference files,
 * posted notifications, the consent dialog and the custom banner. Banner tests edit the static
 * AdConfig defaults and may start a local HTTP server, and tearDown resets both after every test.
 * The one test that expects the battery category to be visible calls batteryPresent before it
 * opens the screen.
 */
package com.vallevex.photoswithtattoos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.sun.net.httpserver.HttpServer;
import com.vallevex.photoswithtattoos.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import app.util.AdConfig;
import prinerel.sdk.base.PrineRel;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Only the banner test starts a server, so in the other tests the field stays null and
     * tearDown skips it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // The field is static, so a banner URL or a disabled flag put through
        // AdConfig.getDefaults() would otherwise outlive this test.
        AdConfig.defaults = null;
        if (server != null) {
            // A delay of zero stops the server at once, without waiting for open exchanges to
            // finish.
            server.stop(0);
        }
    }

    private void idle() {
        // Runs the tasks already queued on the paused main looper, such as fragment commits and
        // posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingsActivity openFromDrawer() {
        // setup() takes the activity through create, start, resume and visible, so the drawer menu
        // exists before it is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_settings, 0);
        // Robolectric records a started activity instead of launching it. Replaying that intent
        // means SettingsActivity gets exactly what the drawer sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        // The preference fragment and its listeners may still be pending after setup, so they are
        // run before the activity is returned.
        idle();
        return controller.get();
    }

    private PreferenceFragmentCompat preferences(SettingsActivity settings) {
        // The fragment is looked up by its container id, so a test can reach the preferences by
        // key.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.preferences);
    }

    private void batteryPresent() {
        // A sticky broadcast stays available after it is sent, so a screen that opens later still
        // reads a present, unplugged battery.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
    }

    @Test
    public void settingsOpensWithTitleAndUpLeaves() {
        SettingsActivity settings = openFromDrawer();
        // The title comes from a string resource, so it is compared with the resolved text.
        assertEquals(settings.getString(R.string.text_settings), settings.getTitle());
        settings.onSupportNavigateUp();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void switchesReachTheirFeatures() {
        batteryPresent();
        SettingsActivity settings = openFromDrawer();
        PreferenceFragmentCompat fragment = preferences(settings);
        // Visible only because batteryPresent ran before the screen opened; the test without that
        // broadcast expects it hidden.
        assertTrue(fragment.findPreference("batterycategory").isVisible());

        ((SwitchPreferenceCompat) fragment.findPreference("batteryshow")).performClick();
        ((SwitchPreferenceCompat) fragment.findPreference("batterycharge")).performClick();
        // The default of true means a missing key would also pass as enabled, so reading false
        // proves that the click wrote the value.
        assertFalse(settings.getSharedPreferences("battery_feature", Context.MODE_PRIVATE).getBoolean("enabled", true));
        assertFalse(settings.getSharedPreferences("charge_feature", Context.MODE_PRIVATE).getBoolean("enabled", true));

        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        SwitchPreferenceCompat easyAccess = fragment.findPreference("easyaccess");
        // The switch starts on, so the first click turns it off and posts nothing; the second
        // click turns it back on and posts exactly one notification.
        easyAccess.performClick();
        assertEquals(0, shadowOf(notifications).size());
        easyAccess.performClick();
        assertEquals(1, shadowOf(notifications).size());

        // a key no switch owns changes no feature
        fragment.getPreferenceManager().getSharedPreferences().edit().putBoolean("other", true).commit();
        // The battery file still reads false, as set by the earlier click, so the unrelated key
        // did not flip it back.
        assertFalse(settings.getSharedPreferences("battery_feature", Context.MODE_PRIVATE).getBoolean("enabled", true));
    }

    @Test
    public void batteryCategoryHidesWithoutABattery() {
        PreferenceFragmentCompat fragment = preferences(openFromDrawer());
        // No battery broadcast was sent in this test, so the category stays hidden.
        assertFalse(fragment.findPreference("batterycategory").isVisible());
    }

    @Test
    public void adsPreferenceOpensTheConsentDialog() {
        SettingsActivity settings = openFromDrawer();
        preferences(settings).findPreference("ads").performClick();
        // The click opens the dialog directly, so the latest shadow dialog is taken as the consent
        // dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The choice is applied by posted work, so the looper is drained before the SDK
        // configuration is read.
        idle();
        assertTrue(PrineRel.getInstance().getConfiguration().showPersonalizedAdForGDPR());
    }

    @Test
    public void customBannerShowsTheConfiguredImageAndLogsItsClick() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 20x10 PNG is encoded into memory and reused as the body of every response.
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The declared length is the exact byte count of the PNG, so the client reads the
            // whole image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        // The port is read back only after start, because the system chose it.
        AdConfig.getDefaults().put("custom_banner_image_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png");

        SettingsActivity settings = openFromDrawer();
        ImageView banner = (ImageView) ((LinearLayout) settings.findViewById(R.id.custom_banner)).getChildAt(0);
        // The image loads off the main thread, so the loop polls up to 200 times at 20 ms each
        // (about 4 s), draining the looper each time so the result can reach the view.
        for (int i = 0; i < 200 && banner.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(banner.getDrawable());

        banner.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The test sets no click URL, so whatever value the defaults hold must come back as the
        // opened intent's data.
        assertEquals(AdConfig.getDefaults().get("custom_banner_click_url"), opened.getDataString());
        // Robolectric's ShadowLog captures Android log output, so the analytics event is found by
        // its tag and message.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("custom_banner")));
    }

    @Test
    public void disabledCustomBannerStaysEmpty() {
        AdConfig.getDefaults().put("custom_banner_enabled", false);
        SettingsActivity settings = openFromDrawer();
        // With the banner disabled, no view is added to the container.
        assertEquals(0, ((LinearLayout) settings.findViewById(R.id.custom_banner)).getChildCount());
    }
}
