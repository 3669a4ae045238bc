/*
 * Walks the app's chain of screens in the order the app itself would start them. start picks the
 * first intent from a system property or the launcher entry. Its loop then builds each activity,
 * runs the main looper for a bounded span of simulated time, passes the activity to show and
 * follows the first activity that the screen started. The loop stops once a screen starts none.
 * show hands the window's decor view to dump for a depth-first text tree, then draws the same view
 * into a bitmap and writes it as a PNG.
 */
package com.vallevex.photoswithtattoos.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the start command (mvn -q -Pstart test). Launches the manifest's launcher activity
 * (or -Dstart.activity=.activities.X) under Robolectric as the system would, then each activity
 * that the current one starts, until the app waits for the user. For each screen it prints the
 * view tree and writes target/start/&lt;Activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty value means no activity was named, so the launcher intent is used.
        String which = System.getProperty("start.activity", "");
        Intent intent = which.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, which.startsWith(".") ? app.getPackageName() + which : which);
        System.out.println("[start] application " + app.getClass().getName());
        while (intent != null) {
            // asSubclass throws if the named class is not an Activity, which ends the run.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("[start] launching " + cls.getName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The clock advances by start.millis (1000 ms by default), so splash timers and other
            // delayed hand-offs inside that span fire before the screen is captured.
            ShadowLooper.idleMainLooper(Long.getLong("start.millis", 1000L), TimeUnit.MILLISECONDS);
            show(activity);
            // Returns null when the screen started nothing, which ends the loop; only the first
            // intent each screen started is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("[start] waiting for the user");
    }

    private static void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        dump(decor, "");
        // The bitmap is sized from the laid-out decor view, and the qualifiers on the class
        // (360x640 dp at mdpi, where one dp is one pixel) set that size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory and is keyed by class name, so a screen
        // that appears twice overwrites its earlier image.
        File out = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[start] screenshot " + out.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")"
                + (activity.isFinishing() ? ", finishing" : ""));
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceName throws Resources.NotFoundException, a RuntimeException, for ids
                // that are not resources; those are printed as hex instead.
                id = " @" + v.getResources().getResourceName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[start] " + indent + v.getClass().getSimpleName() + id + text
                + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Children are visited depth first and each level adds two spaces, so the printed indent
        // follows the nesting.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
