/*
 * Drives the after-install flow. A package-added broadcast starts AfterInstallActivity in a new
 * task, the prompt names the app, a scan checks the app's APK against a local server, and the
 * prompt's buttons start the redirect, close or uninstall screens. install registers a fake
 * launchable app with the package manager, and broadcast runs the receiver and returns what it
 * started. tearDown resets the ad defaults that one test changes and stops any server a test
 * started.
 */
package com.bridetor.after_install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridetor.after_core.JustClosingActivity;
import com.bridetor.after_core.RedirectActivity;
import com.bridetor.after_install.activity.AfterInstallActivity;
import com.vallevex.photoswithtattoos.TestEnvironment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.MessageDigest;

import app.util.AdConfig;
import localserver.AppServer;
import shared.ads.app.AdsApp;

/** The prompt a package-added broadcast opens, its scan against the local server, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class AfterInstallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @After
    public void tearDown() {
        // The defaults are static, so the raised daily limit from one test would otherwise carry
        // into the next.
        AdConfig.defaults = null;
        if (server != null) {
            server.stop();
        }
    }

    /** Installs an app with a launcher activity; its APK file holds the given text. */
    private File install(String packageName, String label) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        // The APK holds its label as text, so "Tool" and "Notes" produce different MD5 digests,
        // and the scan server tells them apart by those digests.
        Files.write(apk.toPath(), label.getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // A launcher activity is registered so that the redirect has a main screen to open, here
        // com.example.tool.Main.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        return apk;
    }

    private static Intent added(String packageName, boolean replacing) {
        // EXTRA_REPLACING marks the broadcast as an update to an app that was already installed.
        return new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)).putExtra(Intent.EXTRA_REPLACING, replacing);
    }

    /** Sends the broadcast as the system would; gives the screen it started, or null. */
    private Intent broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // The receiver runs on the main looper, so the looper is idled before reading what it
        // started. getNextStartedActivity returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private AfterInstallActivity prompt(String packageName) {
        Intent started = broadcast(added(packageName, false));
        assertEquals(AfterInstallActivity.class.getName(), started.getComponent().getClassName());
        // The prompt must ask for a new task, since it is started from outside any activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(AfterInstallActivity.class, started).setup().get();
    }

    private static Intent tap(AfterInstallActivity prompt, int id) {
        prompt.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(prompt).getNextStartedActivity();
    }

    private static String text(AfterInstallActivity prompt, int id) {
        return ((TextView) prompt.findViewById(id)).getText().toString();
    }

    private static boolean shown(AfterInstallActivity prompt, int id) {
        return prompt.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String md5(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        // BigInteger(1, …) keeps the digest positive, and %032x pads it to 32 hex digits, so a
        // digest whose first byte is below 0x10 keeps its leading zero.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void anInstalledAppOpensThePromptWithItsName() throws Exception {
        install("com.example.tool", "Tool");
        AfterInstallActivity prompt = prompt("com.example.tool");
        assertEquals("Tool is installed", text(prompt, R.id.appName));
        assertEquals("Is it safe?\nScan the new app for viruses before you open it.", text(prompt, R.id.information));
    }

    @Test
    public void noPromptForAReplacementABlankPackageOrPastTheDailyLimit() throws Exception {
        install("com.example.tool", "Tool");
        // An update to an installed app gets no prompt, and neither does a package name that is
        // blank.
        assertNull(broadcast(added("com.example.tool", true)));
        assertNull(broadcast(added(" ", false)));
        assertNotNull(broadcast(added("com.example.tool", false)));
        assertNotNull(broadcast(added("com.example.tool", false)));
        // The first two real installs each open a prompt, and the third goes past the limit of 2.
        assertNull(broadcast(added("com.example.tool", false))); // after_install_daily_limit is 2
    }

    @Test
    public void scanShowsTheServersDetectionsOrClear() throws Exception {
        File flagged = install("com.example.tool", "Tool");
        install("com.example.notes", "Notes");
        File data = folder.newFolder("data");
        // Each line of scan.txt maps a digest to a detection count. Only the Tool APK is listed,
        // with 3, so Notes scans clean.
        Files.write(new File(data, "scan.txt").toPath(), (md5(flagged) + " 3\n").getBytes());
        // Port 0 lets the server pick a free port, and its base URL is then handed to the app.
        server = new AppServer(0, data);
        server.start();
        AdsApp.getInstance().scanBaseUrl = server.baseUrl();

        AfterInstallActivity tool = prompt("com.example.tool");
        tool.findViewById(R.id.btnScan).performClick();
        assertTrue(shown(tool, R.id.anim_scanning));
        // The scanning state appears as soon as the button is clicked. The result comes later, so
        // the test polls for it.
        assertEquals("Scanning…", text(tool, R.id.information));
        TestEnvironment.await(() -> shown(tool, R.id.anim_danger));
        assertEquals("3 detected", text(tool, R.id.information));
        assertTrue(shown(tool, R.id.btnRemove));

        AfterInstallActivity notes = prompt("com.example.notes");
        tap(notes, R.id.btnScan);
        TestEnvironment.await(() -> shown(notes, R.id.anim_clear));
        assertEquals("No virus detected\nThe new app is ready to use.", text(notes, R.id.information));
        assertEquals(View.GONE, notes.findViewById(R.id.btnRemove).getVisibility());
    }

    @Test
    public void scanMeWithTheServerDownSaysTheScanFailed() throws Exception {
        install("com.example.tool", "Tool");
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket is closed again before the scan, so nothing is listening on that port and
            // the request fails.
            AdsApp.getInstance().scanBaseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        AfterInstallActivity tool = prompt("com.example.tool");
        tool.findViewById(R.id.btnMe).performClick();
        assertTrue(shown(tool, R.id.anim_scanning));
        // The test waits until the scanning animation is gone, which covers the failure path as
        // well.
        TestEnvironment.await(() -> !shown(tool, R.id.anim_scanning));
        assertEquals("The scan failed, so the app was not checked.", text(tool, R.id.information));
        assertFalse(shown(tool, R.id.anim_clear));
        assertTrue(shown(tool, R.id.btnYes));
        assertEquals(View.GONE, tool.findViewById(R.id.btnRemove).getVisibility());
    }

    @Test
    public void openCloseAndRemoveStartTheirScreens() throws Exception {
        // This test opens three prompts, so the daily limit is raised from 2 to 3.
        AdConfig.getDefaults().put("after_install_daily_limit", 3);
        install("com.example.tool", "Tool");
        AfterInstallActivity open = prompt("com.example.tool");
        Intent redirect = tap(open, R.id.btnYes);
        assertEquals(RedirectActivity.class.getName(), redirect.getComponent().getClassName());
        assertTrue(open.isFinishing());
        RedirectActivity redirecting = Robolectric.buildActivity(RedirectActivity.class, redirect).setup().get();
        // The redirect screen starts the app's launcher activity.
        assertEquals("com.example.tool.Main", shadowOf(redirecting).getNextStartedActivity().getComponent().getClassName());

        AfterInstallActivity close = prompt("com.example.tool");
        assertEquals(JustClosingActivity.class.getName(), tap(close, R.id.btnNo).getComponent().getClassName());

        AfterInstallActivity remove = prompt("com.example.tool");
        // Remove starts the system uninstall for the package and closes the prompt.
        Intent delete = tap(remove, R.id.btnRemove);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.tool", delete.getDataString());
        assertTrue(remove.isFinishing());
    }
}
