/*
 * Robolectric tests of MainActivity's rating prompt. A test asks for a prompt, taps stars or
 * buttons on the RateDialog, and checks the dialog, its texts, the toast and intents, and how
 * often the after-prompt callback has run. Each test clears the static DialogStatusStore before
 * the activity is built and drops AdConfig.defaults afterwards, since one test writes into them.
 */
package com.vallevex.photoswithtattoos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.vallevex.photoswithtattoos.R;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import app.rate.storage.DialogStatusStore;
import app.rate.ui.RateDialog;
import app.util.AdConfig;

/** The rating prompt as MainActivity offers it after saves. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Counts runs of the callback passed to showRatingPrompt, which should run once per prompt,
     * either at once or after the user returns.
     */
    private final AtomicInteger afterPrompt = new AtomicInteger();

    @Before
    public void setUp() {
        DialogStatusStore.instance = null; // kept statically, while each test has new preferences
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        AdConfig.defaults = null;
    }

    /** Asks as EditorFragment does after a tattoo save; gives the dialog, or null when none shows. */
    private RateDialog promptAfterTattooSave() {
        // Cleared so that a dialog from an earlier prompt cannot be mistaken for this one.
        ShadowDialog.reset();
        activity.showRatingPrompt("rateAfterTattooSave", 0, 1, afterPrompt::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (RateDialog) dialog : null;
    }

    private static void tapStar(RateDialog dialog, int star) {
        BaseRatingBar bar = dialog.ratingBar;
        // The bar must have been laid out, or the touch positions below would mean nothing.
        assertTrue(bar.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // Touches the middle of the chosen star's fifth of the width: on a 500 px bar, star 5
        // gives 500 × 4.5 / 5 = 450.
        float x = bar.getWidth() * (star - 0.5f) / 5;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void editedImageSavesAskOnTheSecondSaveThenEveryThird() {
        StringBuilder shown = new StringBuilder();
        for (int save = 1; save <= 8; save++) {
            ShadowDialog.reset();
            // With 2 and 3 the first prompt comes at the second save and then every third save, so
            // of eight saves, saves 2, 5 and 8 prompt; each prompt is cancelled.
            activity.requestRating("rateAfterSaveBlurBlemishAndChangeBg", 2, 3);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shown.append(save).append(' ');
                dialog.findViewById(R.id.btnCancel).performClick();
            }
        }
        assertEquals("2 5 8 ", shown.toString());
    }

    @Test
    public void aHighRatingOpensTheStoreAndGoesOnWhenTheUserComesBack() {
        RateDialog dialog = promptAfterTattooSave();
        tapStar(dialog, 5);
        // Five stars turn the button into the store submit; tapping it opens the market page for
        // this package and closes the dialog.
        assertEquals(activity.getString(R.string.adm_popup_rate_submit), dialog.storeButton.getText().toString());
        dialog.storeButton.performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertEquals(0, afterPrompt.get());
        // The callback waits until the activity resumes, as when the user returns from the store.
        controller.pause().resume();
        assertEquals(1, afterPrompt.get());

        // rated: not asked again, and the save goes on at once
        assertNull(promptAfterTattooSave());
        assertEquals(2, afterPrompt.get());
    }

    @Test
    public void aLowRatingThanksAndAsksAgainLater() {
        RateDialog dialog = promptAfterTattooSave();
        // Two stars turn the button into feedback, which thanks the user by toast and opens
        // nothing; the callback runs at once.
        tapStar(dialog, 2);
        assertEquals(activity.getString(R.string.adm_popup_rate_feedback), dialog.storeButton.getText().toString());
        dialog.storeButton.performClick();
        assertEquals(activity.getString(R.string.adm_popup_rate_thanks), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, afterPrompt.get());

        // A low rating does not stop the prompt: it shows again, and cancelling it runs the
        // callback.
        promptAfterTattooSave().findViewById(R.id.btnCancel).performClick();
        assertEquals(2, afterPrompt.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSmileyFollowsTheRating() {
        RateDialog dialog = promptAfterTattooSave();
        View header = dialog.findViewById(R.id.header_dialog);
        tapStar(dialog, 1);
        // Read before the next tap, which replaces the header's background.
        int one = shadowOf(header.getBackground()).getCreatedFromResId();
        tapStar(dialog, 4);
        assertEquals(R.drawable.adm_popup_rate_1, one);
        assertEquals(R.drawable.adm_popup_rate_4, shadowOf(header.getBackground()).getCreatedFromResId());
    }

    @Test
    public void withRatingOffTheSaveGoesOnWithoutAPrompt() {
        // With rate_enable false no dialog shows and the callback runs right away, once.
        AdConfig.getDefaults().put("rate_enable", false);
        assertNull(promptAfterTattooSave());
        assertEquals(1, afterPrompt.get());
    }
}
