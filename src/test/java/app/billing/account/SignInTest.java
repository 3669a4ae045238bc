/*
 * Exercises the billing connection manager, the purchase paths and the sign-in and thank-you
 * dialogs against the in-process billing content service, which reports a signed-out, unlicensed
 * account. setUp registers the service's binder under its component name, so a bind from the
 * manager connects to it, and builds a fresh manager for each test. The main looper runs only when
 * idleFor drives it, so binds, posted work and delayed dialogs happen only when a test advances
 * the clock. Two tests put listeners on the shared analytics dispatcher and clear them again.
 */
package app.billing.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.adobe.creativesdk.aviary.internal.headless.utils.MegaPixels;
import com.adobe.creativesdk.aviary.widget.PackDetailLayout;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.vallevex.photoswithtattoos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsDispatcher;
import app.editor.dialogs.LoginDialog;
import app.editor.dialogs.ThankYouDialog;
import app.util.ToolPresets;
import feather.list.PurchaseDialog;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/** Sign-in, purchases and the billing connection against the signed-out, unpaid service stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Context app;
    private BillingConnectionManager manager;

    @Before
    public void setUp() {
        // The binder has to be registered before the manager is built, or its bind would find no
        // service to connect to.
        app = RuntimeEnvironment.getApplication();
        // What Android binds the service's intent to.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, AdobeBillingContentService.class),
                Robolectric.setupService(AdobeBillingContentService.class).onBind(null));
        manager = new BillingConnectionManager(new BillingContentFactory(app));
    }

    private static void idleFor(long millis) {
        // idleFor(0) runs only the tasks already due. A larger value also moves the clock forward,
        // so delayed posts inside that span run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theConnectionReportsSignedOutUnlicensedAndNoSkus() {
        TestSubscriber<SkuResult> skus = new TestSubscriber<>();
        manager.querySkusAsync(new ArrayList<>(List.of("pack.stickers")), "inapp").subscribe(skus);
        // The bind completes on the main looper, so the query can only finish once the looper is
        // idled.
        idleFor(0);
        skus.assertCompleted();
        // One result arrives, and its SKU list is empty even though a SKU was asked for.
        assertTrue(skus.getOnNextEvents().get(0).getSkus().isEmpty());
        assertFalse(manager.isSignedIn());
        assertFalse(manager.isLicensed());
        assertNull(manager.getAccessToken());
        assertNull(manager.getTokenExpiry());
    }

    @Test(timeout = 20_000)
    public void twoQueriesStartedTogetherBothConnect() {
        TestSubscriber<SkuResult> first = new TestSubscriber<>();
        TestSubscriber<SkuResult> second = new TestSubscriber<>();
        // the second starts while the first one's bind is pending
        manager.querySkusAsync(new ArrayList<>(), "inapp").subscribe(first);
        manager.querySkusAsync(new ArrayList<>(), "inapp").subscribe(second);
        // A single idle has to complete both queries, so the second query may neither wait forever
        // nor fail because a bind is already pending.
        idleFor(0);
        first.assertCompleted();
        second.assertCompleted();
    }

    @Test
    public void callsBeforeTheServiceIsConnectedOrOffTheMainThreadFail() {
        try {
            // Before any setup has finished, the manager refuses with this exact message rather
            // than blocking.
            manager.isSignedIn();
            throw new AssertionError("answered before connecting");
        } catch (IllegalStateException expected) {
            assertEquals("Setup not yet completed", expected.getMessage());
        }
        // interrupted while waiting for the permit: the call fails and the permit stays single
        Thread.currentThread().interrupt();
        try {
            manager.isSignedIn();
            throw new AssertionError("answered while interrupted");
        } catch (IllegalStateException expected) {
            assertEquals(1, manager.connectionSemaphore.availablePermits());
        }
        TestSubscriber<SetupResult> setup = new TestSubscriber<>();
        // setupAsync runs on a new thread here, and the test expects an IllegalStateException from
        // it, leaving the manager unconnected.
        manager.setupAsync().subscribeOn(Schedulers.newThread()).subscribe(setup);
        setup.awaitTerminalEvent(5, java.util.concurrent.TimeUnit.SECONDS);
        setup.assertError(IllegalStateException.class);
        assertFalse(manager.isConnected());
    }

    /** The image editor on a body picture: the screen that holds the billing service. */
    private AdobeImageEditorActivity openEditor() {
        Intent open = new AdobeImageIntent.Builder(app).setData(Uri.parse("file:///android_asset/bodies/body_arm.png"))
                .withOutput(Uri.parse(app.getCacheDir() + "/out.jpg")).withOutputFormat(Bitmap.CompressFormat.JPEG)
                .withOutputQuality(90).withToolList(ToolPresets.blurTools).withOutputSize(MegaPixels.Mp15).build();
        // setup() takes the activity through create, start and resume, so its billing service is
        // available to the tests below.
        return Robolectric.buildActivity(AdobeImageEditorActivity.class, open).setup().get();
    }

    @Test
    public void aPurchaseEndsNotPurchased() {
        AdobeImageEditorActivity editor = openEditor();
        PurchaseDialog.newInstance("pack.hearts", 7).show(editor.getSupportFragmentManager(), "purchase");
        // The idle commits the fragment transaction and runs the purchase attempt, which fails
        // against the unpaid service.
        idleFor(0);
        PurchaseDialog purchase = (PurchaseDialog) editor.getSupportFragmentManager().findFragmentByTag("purchase");
        assertEquals(app.getString(R.string.feather_purchase_failed), shadowOf((AlertDialog) purchase.getDialog()).getMessage().toString());

        PackDetailLayout page = new PackDetailLayout(editor);
        page.buy(editor.getConnectedBillingService(), "pack.hearts", 7, new CdsUtils.PackOptionWithPrice("buy", "$0.99"));
        // Buying directly through the pack page shows the same failure text, and the buy button is
        // enabled again so the user can retry.
        assertEquals(app.getString(R.string.feather_purchase_failed), page.error.getText().toString());
        assertTrue(page.buyButton.isEnabled());
    }

    @Test
    public void signInIsRefusedAndTheThankYouDialogGoesAfterTwoSeconds() {
        AdobeImageEditorActivity editor = openEditor();
        List<Integer> answers = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 is recorded when the broadcast carries no error extra, which keeps a missing
                // code apart from a real one.
                answers.add(intent.getIntExtra("error", -1));
            }
        }, new IntentFilter(app.getPackageName() + ".adobeId.user.signin"), Context.RECEIVER_NOT_EXPORTED);
        List<String> events = new ArrayList<>();
        // The dispatcher is a singleton that outlives this test, so this listener is removed again
        // once the click has run.
        AnalyticsDispatcher.getInstance().listeners.put(app, (name, data) -> events.add(name + data));

        LoginDialog.showDelayed(editor, new LoginOptionsBuilder("u1").setIdentifier("hearts").getOptions(),
                new LoginDialog.Builder().setImageId(R.drawable.adm_pe_blur_1).setTitleId(R.string.feather_login_capture_title)
                        .setTextId(R.string.feather_login_capture_text).build());
        // The login dialog is shown after a delay, so 300 ms of looper time lets it appear under
        // the tag "dialog".
        idleFor(300);
        LoginDialog login = (LoginDialog) editor.getSupportFragmentManager().findFragmentByTag("dialog");
        login.signInButton.performClick();
        idleFor(0);
        AnalyticsDispatcher.getInstance().listeners.clear();
        // Exactly one sign-in broadcast arrives, carrying the unknown-error code.
        assertEquals(List.of(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal()), answers);
        // The event data is a map with no fixed order, so both orders of its two entries are
        // accepted.
        assertTrue(events.contains(": succeeded{pack=hearts, action=signin}") || events.contains(": succeeded{action=signin, pack=hearts}"));

        ThankYouDialog.showDelayed(editor);
        // The thank-you dialog is also shown with a delay and reuses the "dialog" tag.
        idleFor(300);
        DialogFragment thanks = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(thanks instanceof ThankYouDialog);
        assertTrue(thanks.getDialog().isShowing());
        // After another 1900 ms, 2200 ms from the call, the dialog is still attached. After 100 ms
        // more, 2300 ms from the call, it has been removed.
        idleFor(1900);
        assertTrue(thanks.isAdded());
        idleFor(100);
        assertFalse(thanks.isAdded());
    }
}
