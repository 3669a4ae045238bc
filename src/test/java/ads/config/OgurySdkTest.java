/*
 * Two Robolectric tests. The first starts the SDK, loads an interstitial whose listener records
 * every callback, runs the main looper, calls show, and expects exactly two NO_FILL errors; then
 * it checks that the legacy AdManager logs a no-fill line under the "ads" tag. The second sends an
 * AdCompletionTracker three rounds of impression, reward and close events and expects each
 * listener call and the completion callback once, then checks that a lone close on a second
 * tracker with no callback yields only "closed".
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ads.core.AdCompletionTracker;
import ads.core.AdEvent;
import ads.core.AdListener;
import ads.core.ErrorEvent;
import ads.core.RewardedEvent;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialListener;
import kotlin.Unit;
import legacy.ads.AdManager;

/** The Ogury ad SDK pieces: with no ad server, every request loads nothing and reports no fill. */
@RunWith(RobolectricTestRunner.class)
public class OgurySdkTest {

    /**
     * Every listener in a test appends here, and JUnit makes a new instance per test method, so
     * the list starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void anInterstitialLoadsNothingAndReportsNoFill() {
        Context context = RuntimeEnvironment.getApplication();
        AdSdk.init(context, "asset-key");
        assertTrue(AdSdk.isReady());

        InterstitialAd ad = new InterstitialAd(context, new AdConfig("home"));
        ad.loadWithListener(new InterstitialListener() {
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdNotLoaded() { calls.add("not loaded"); }
            public void onAdAvailable() { calls.add("available"); }
            public void onAdNotAvailable() { calls.add("not available"); }
            public void onAdDisplayed() { calls.add("displayed"); }
            public void onAdError(int errorCode) { calls.add("error " + errorCode); }
            public void onAdClosed() { calls.add("closed"); }
        });
        // Runs everything posted to the main looper, so callbacks the load posted there are
        // recorded before show is called.
        shadowOf(Looper.getMainLooper()).idle();
        ad.show();
        // Together the load and the show must yield exactly these two entries, with no loaded,
        // available or displayed calls.
        assertEquals(List.of("error " + ErrorEvent.NO_FILL, "error " + ErrorEvent.NO_FILL), calls);

        AdManager.getInstance().loadAd("legacy-unit", context);
        // ShadowLog captures android.util.Log output, so the exact message can be matched.
        assertTrue(ShadowLog.getLogsForTag("ads").stream().anyMatch(log -> log.msg.equals("no fill for ad unit legacy-unit")));
    }

    @Test
    public void theTrackerFiresImpressionRewardAndCloseOnceEach() {
        AdListener listener = new AdListener() {
            public void onImpression() { calls.add("impression"); }
            public void onRewarded() { calls.add("rewarded"); }
            public void onClosed() { calls.add("closed"); }
            public void onError(int error) { calls.add("error"); }
        };
        AdCompletionTracker tracker = new AdCompletionTracker();
        tracker.setRequiredCount(2);
        tracker.setCallback(() -> {
            calls.add("done");
            return Unit.INSTANCE;
        });
        // Three identical rounds are sent; the expected list below holds one of each entry, so
        // repeated events must reach neither the listener nor the callback again.
        for (int i = 0; i < 3; i++) {
            tracker.onEvent(new AdEvent("impression"), listener, null);
            tracker.onEvent(new RewardedEvent(), listener, null);
            tracker.onEvent(new AdEvent("adClosed"), listener, null);
        }
        assertEquals(List.of("impression", "rewarded", "closed", "done"), calls);

        // a close without a next ad ends the sequence before the required count
        calls.clear();
        AdCompletionTracker single = new AdCompletionTracker();
        single.setRequiredCount(2);
        single.onEvent(new AdEvent("closeWhithoutShowNextAd"), listener, null);
        // No "done" is expected: setCallback is never called on this tracker.
        assertEquals(List.of("closed"), calls);
    }
}
