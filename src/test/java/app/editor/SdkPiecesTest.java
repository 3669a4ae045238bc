/*
 * Calls parts of the editor SDK directly, one per test: the analytics dispatcher's fan-out to its
 * listeners, the factory for entitlement exceptions, closing a tutorial overlay, the toast that a
 * failed feedback post shows, and a stream bound to a fragment's pause. Each test builds its own
 * activities, and the shared dispatcher's listeners are cleared before that test asserts anything.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.adobe.android.ui.view.AdobeTutorialOverlay;
import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;
import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementException;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.vallevex.photoswithtattoos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsDispatcher;
import app.editor.dialogs.FeedbackErrorConsumer;
import editor.panel.TutorialOverlayListener;
import entitlement.EntitlementExceptions;
import rx.observers.TestSubscriber;
import rx.subjects.PublishSubject;
import rxlifecycle.android.LifecycleFragment;

/** The editor SDK's pieces that no screen reaches, each through its own call. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {

    @Test
    public void aDispatchedEventReachesEveryListener() {
        List<String> heard = new ArrayList<>();
        AnalyticsDispatcher dispatcher = AnalyticsDispatcher.getInstance();
        Context app = RuntimeEnvironment.getApplication();
        dispatcher.listeners.put(app, (name, data) -> heard.add("app " + name + data));
        // The listeners are keyed by context, so the application and the activity each keep their
        // own entry.
        dispatcher.listeners.put(Robolectric.setupActivity(FragmentActivity.class), (name, data) -> heard.add("screen " + name + data));
        Map<String, Object> data = new HashMap<>();
        data.put("tool", "blur");
        dispatcher.dispatch("opened", data);
        // Clearing before the assertion keeps these listeners off the singleton even when the
        // assertion fails.
        dispatcher.listeners.clear();
        // Delivery order between the listeners is not part of the check, so the records are sorted
        // before comparing.
        heard.sort(null);
        assertEquals(List.of("app opened{tool=blur}", "screen opened{tool=blur}"), heard);
    }

    @Test
    public void anEntitlementExceptionCarriesItsPath() {
        IOException cause = new IOException("offline");
        AdobeEntitlementException e = EntitlementExceptions.createEntitlementException(
                AdobeEntitlementErrorCode.ADOBE_ENTITLEMENT_ERROR_OFFLINE, cause, "/entitlements/me", "no network");
        // The path is stored in the exception's data under this key, next to the cause and the
        // message.
        assertEquals("/entitlements/me", e.getData().get("AdobeErrorPathKey"));
        assertSame(cause, e.getCause());
        assertEquals("no network", e.getMessage());
        // With a null path, nothing is put in the data map.
        assertTrue(EntitlementExceptions.createEntitlementException(
                AdobeEntitlementErrorCode.ADOBE_ENTITLEMENT_ERROR_OFFLINE, cause, null, "no network").getData().isEmpty());
    }

    @Test
    public void closingATutorialOverlayTakesItOff() {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout frame = new FrameLayout(screen);
        AdobeTutorialOverlay overlay = new AdobeTutorialOverlay(screen, TutorialOverlayListener.getInstance());
        frame.addView(overlay);
        // The click reaches the shared listener, which hides the overlay and removes it from its
        // parent.
        overlay.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void aFailedFeedbackPostIsShown() {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        FeedBackDialogFragment feedback = new FeedBackDialogFragment();
        // commitNow attaches the fragment at once, so the consumer finds it attached to a screen
        // that can show the toast.
        screen.getSupportFragmentManager().beginTransaction().add(feedback, "feedback").commitNow();
        FeedbackErrorConsumer.create(feedback).call(new IOException("offline"));
        assertEquals(screen.getString(R.string.feather_feedback_posted_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindUntilPauseEndsTheStreamOnPause() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        LifecycleFragment fragment = new LifecycleFragment();
        screen.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        PublishSubject<String> source = PublishSubject.create();
        TestSubscriber<String> seen = new TestSubscriber<>();
        // The binding ends the stream when the fragment reaches PAUSE.
        source.compose(fragment.<String>bindUntilEvent(FragmentEvent.PAUSE)).subscribe(seen);

        source.onNext("before");
        screen.pause();
        source.onNext("after");
        seen.assertValues("before");
        // The stream ends by completing, not with an error, and the value sent after the pause is
        // never delivered.
        seen.assertCompleted();
    }
}
