/*
 * Drives the app's consent dialog and an interstitial load under Robolectric, then checks
 * Inneractive through its manager and its log. consentAndLoad clicks one dialog button, loads an
 * interstitial whose failure reasons collect in a list, and idles the main looper so that posted
 * callbacks finish before any assertion. started searches the Inneractive log for a message ending
 * in the expected consent text.
 */
package prinerel.sdk.networkadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import lib.kit.admost.AdPreferences;
import lib.kit.admost.InterstitialAd;
import prinerel.sdk.base.PrineRel;

/** The mediation starts Inneractive through its adapters, with the user's consent; its interstitials get no fill. */
@RunWith(RobolectricTestRunner.class)
public class InneractiveAdaptersTest {

    private Activity activity;
    private final List<String> failures = new ArrayList<>();

    @Before
    public void setUp() {
        // The manager is destroyed before each test, so an initialization left over from an
        // earlier test in the same process does not count toward wasInitialized.
        InneractiveAdManager.destroy();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The user answers the consent dialog, then an interstitial slot loads. */
    private void consentAndLoad(int button) {
        AdPreferences.show(activity, true);
        // The latest alert dialog is the one AdPreferences.show has just opened; the button
        // constant chooses the user's answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        new InterstitialAd("s1_inters_prinerel_enabled").setKeys("prinerel_app_id", "s1_inters_prinerel_id")
                .load(activity, new PrineRel.AdListener() {
                    @Override
                    public void onFailed(String reason) {
                        failures.add(reason);
                    }
                });
        // Idling runs the callbacks posted to the main looper, so the failure reason reaches the
        // list before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean started(String consent) {
        // Matching on the end of the message lets one helper cover both answers: the positive test
        // expects the string 1YNN and the negative test expects 1YYN.
        return ShadowLog.getLogsForTag("Inneractive").stream().anyMatch(log -> log.msg.endsWith(consent));
    }

    @Test
    public void startsWithTheConsentAndTheInterstitialFailsWithNoFill() {
        consentAndLoad(AlertDialog.BUTTON_POSITIVE);
        assertTrue(InneractiveAdManager.wasInitialized());
        assertTrue(started("(GDPR consent true, US privacy 1YNN)"));
        assertEquals(List.of("onInneractiveFailedAdRequest: NO_FILL"), failures);
    }

    @Test
    public void withoutConsentTheSaleOfDataIsOptedOut() {
        consentAndLoad(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(started("(GDPR consent false, US privacy 1YYN)"));
    }
}
