/*
 * Robolectric tests drive the editor's mosaic, splash, blur, body-warp and fit dialogs. Each test
 * writes a synthetic 300×200 bitmap into the fake gallery's first file, opens a tool and fetches
 * its dialog fragment by tag. It then sends touches or clicks, presses save and waits until the
 * editor holds a different Bitmap object. Assertions compare picked pixels on and off the touched
 * region. Some tests also read tips through ShadowDialog, or block AsyncTask's serial executor to
 * keep a dialog's work in flight while back is pressed.
 */
package com.bridetor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.features.bodywarper.BodyWarperDialog;
import com.bridetor.photoeditor.features.insta.InstaDialog;
import com.bridetor.photoeditor.features.mosaic.MosaicAdapter;
import com.bridetor.photoeditor.features.mosaic.MosaicDialog;
import com.bridetor.photoeditor.features.splash.SplashDialog;
import com.vallevex.photoswithtattoos.TestEnvironment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

public class PhotoEditorEffectsTest extends PhotoEditorTestBase {

    /**
     * Numbers handed to tapTool(int) to choose the tool to open.
     */
    private static final int FIT = 1, MOSAIC = 2, SPLASH = 3, BLUR = 4, BODY_WARP = 5;

    /** 10-pixel red and blue checks, so that a blur or a pixelation changes every pixel. */
    private static Bitmap checks() {
        // The 300×200 size is the one drag assumes when it maps picture points onto a view.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // Each 10×10 square alternates: (5, 5) gives 0 + 0 = 0, which is even, so red;
                // (155, 105) gives 15 + 10 = 25, which is odd, so blue; (155, 15) gives 15 + 1 =
                // 16, so red.
                photo.setPixel(x, y, (x / 10 + y / 10) % 2 == 0 ? Color.RED : Color.BLUE);
            }
        }
        return photo;
    }

    /** Puts the photo in the gallery, picks it and opens the tool; gives the tool's dialog. */
    private <T extends DialogFragment> T open(Bitmap photo, int tool, String tag) throws Exception {
        // This relies on the fake store already holding at least one file; the PNG is lossless, so
        // the dialog sees exactly these pixels.
        try (FileOutputStream out = new FileOutputStream(media.files.get(0))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Later opens in the same test skip the picker, so the tool works on the editor's current
        // picture rather than on the rewritten file.
        if (editor.bitmap == null) {
            answerPicker(true);
        }
        tapTool(tool);
        // The cast is unchecked, and findFragmentByTag gives null if no fragment has this tag.
        return (T) editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Drags a finger over the view between two points of the 300×200 picture it shows fitted. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // Fits the picture inside the view and centres it. For a 600×600 view, scale = min(2, 3) =
        // 2, the picture spans 600×400 with left 0 and top 100, so picture point (155, 105) lands
        // at (310, 310).
        float scale = Math.min(view.getWidth() / 300f, view.getHeight() / 200f);
        float left = (view.getWidth() - 300 * scale) / 2, top = (view.getHeight() - 200 * scale) / 2;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // t runs 0, 0.5, 1, 1 over DOWN, MOVE, MOVE and UP, so the finger lifts at the end
            // point.
            float t = Math.min(i, 2) / 2f;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i],
                    left + (fromX + (toX - fromX) * t) * scale, top + (fromY + (toY - fromY) * t) * scale, 0));
        }
    }

    private Bitmap saveAndWait(DialogFragment dialog) throws Exception {
        // The wait compares references, so it ends when save installs a new Bitmap, not when
        // pixels change.
        Bitmap before = editor.bitmap;
        dialog.getView().findViewById(R.id.imgSave).performClick();
        TestEnvironment.await(() -> editor.bitmap != before);
        return editor.bitmap;
    }

    @Test
    public void mosaicChangesOnlyThePaintedPixels() throws Exception {
        Bitmap photo = checks();
        MosaicDialog mosaic = open(photo, MOSAIC, "MosaicDialog");
        // A full-width stroke along row 105; row 15 lies 90 picture pixels away and must stay
        // untouched.
        drag(mosaic.mosaicView, 0, 105, 300, 105);
        Bitmap result = saveAndWait(mosaic);
        // (155, 105) is a blue square next to red ones, so pixelation has to alter it.
        assertNotEquals(photo.getPixel(155, 105), result.getPixel(155, 105));
        assertEquals(photo.getPixel(155, 15), result.getPixel(155, 15));
    }

    @Test
    public void splashKeepsColourInsideTheShapeAndGreyOutside() throws Exception {
        Bitmap photo = checks();
        SplashDialog splash = open(photo, SPLASH, "SplashDialog");
        // Saves with no stroke, so only the dialog's starting shape decides what keeps its colour.
        Bitmap result = saveAndWait(splash);
        assertEquals(photo.getPixel(155, 105), result.getPixel(155, 105));
        int corner = result.getPixel(5, 5);
        // A grey pixel has equal red, green and blue channels.
        assertTrue(Color.red(corner) == Color.green(corner) && Color.green(corner) == Color.blue(corner));
    }

    @Test
    public void blurAtFiveChangesThePictureAndAtZeroLeavesItAlone() throws Exception {
        Bitmap photo = checks();
        SplashDialog blur = open(photo, BLUR, "SplashDialog");
        // Four taps up, each awaited on its own, so no tap lands while a blur is still running.
        step(blur, +1, 4);
        Bitmap blurred = saveAndWait(blur);
        assertNotEquals(photo.getPixel(5, 5), blurred.getPixel(5, 5));
        assertEquals(photo.getPixel(155, 105), blurred.getPixel(155, 105)); // the shape keeps the focus sharp

        // The picker isn't asked again, so this open starts from the blurred picture; one tap down
        // and a save must leave its corner as it was.
        blur = open(photo, BLUR, "SplashDialog");
        step(blur, -1, 1);
        assertEquals(blurred.getPixel(5, 5), saveAndWait(blur).getPixel(5, 5));
    }

    /** Taps the stepper's + or − the given times, each time waiting for the blur. */
    private void step(SplashDialog blur, int direction, int times) throws Exception {
        ViewGroup stepper = blur.blurNumberButton;
        for (int i = 0; i < times; i++) {
            // Child 2 of the stepper is + and child 0 is −.
            stepper.getChildAt(direction > 0 ? 2 : 0).performClick();
            // The loading view going GONE marks the end of that tap's blur.
            TestEnvironment.await(() -> blur.loadingView.getVisibility() == View.GONE);
        }
    }

    @Test
    public void aBodyWarpDragMovesPixelsAlongIt() throws Exception {
        // The left half, x below 150, is red and the rest is blue, so any sideways shift shows at
        // the border.
        Bitmap halves = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLUE);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 150; x++) {
                halves.setPixel(x, y, Color.RED);
            }
        }
        BodyWarperDialog warp = open(halves, BODY_WARP, "BodyWarperDialog");
        // Drags across the border from x 140 to x 170 on row 100, pushing red pixels rightwards.
        drag(warp.bodyWarper, 140, 100, 170, 100);
        Bitmap result = saveAndWait(warp);
        // (160, 100) started blue, so red there means pixels moved along the drag; (160, 5) lies
        // far from it and keeps its blue.
        assertEquals(Color.RED, result.getPixel(160, 100));
        assertEquals(Color.BLUE, result.getPixel(160, 5));
    }

    @Test
    public void strokesUndoAndRedoInMosaicAndSplash() throws Exception {
        Bitmap photo = checks();
        MosaicDialog mosaic = open(photo, MOSAIC, "MosaicDialog");
        drag(mosaic.mosaicView, 0, 105, 300, 105);
        // Undo runs before any save, so the saved picture must keep the original pixel on the
        // stroke.
        mosaic.getView().findViewById(R.id.undo).performClick();
        assertEquals(photo.getPixel(155, 105), saveAndWait(mosaic).getPixel(155, 105));

        SplashDialog splash = open(photo, SPLASH, "SplashDialog");
        // Switches the splash dialog to its draw tab before the stroke.
        splash.drawTab.performClick();
        drag(splash.splashView, 0, 15, 300, 15);
        splash.undoButton.performClick();
        splash.redoButton.performClick();
        // (155, 15) keeps its red only if redo has brought the undone stroke back.
        assertEquals(photo.getPixel(155, 15), saveAndWait(splash).getPixel(155, 15));
    }

    @Test
    public void theBodyWarpTipHonoursDontShowAgain() throws Exception {
        BodyWarperDialog warp = open(checks(), BODY_WARP, "BodyWarperDialog");
        // Gives the tip a second of main-looper time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof AlertDialog && tip.isShowing());
        ((CheckBox) tip.findViewById(R.id.cbDontShowAgain)).setChecked(true);
        // Done, with "don't show again" ticked, should record the choice before the dialog closes.
        tip.findViewById(R.id.btnDone).performClick();
        warp.getView().findViewById(R.id.imgClose).performClick();

        // This open's own fragment dialog becomes the latest shown, so the assertion fails only if
        // a new AlertDialog tip follows it.
        open(checks(), BODY_WARP, "BodyWarperDialog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void theEditorsPictureOutlivesTheDialogsThatRecycleTheirs() throws Exception {
        MosaicDialog mosaic = open(checks(), MOSAIC, "MosaicDialog");
        // The reference is kept so the assertion can check both identity and that the bitmap was
        // never recycled.
        Bitmap picture = editor.bitmap;
        mosaic.getView().findViewById(R.id.imgClose).performClick();
        // Lets the mosaic dialog finish closing before the next one opens.
        idle();
        SplashDialog splash = open(checks(), SPLASH, "SplashDialog");
        splash.getView().findViewById(R.id.imgClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the closed dialog's tip comes to nothing
        // Both closed dialogs must leave the editor on the same, still usable Bitmap.
        assertTrue(editor.bitmap == picture && !picture.isRecycled());
    }

    @Test
    public void aQuickSecondTapOrBackWhileWorkingLeavesTheDialogToFinish() throws Exception {
        MosaicDialog mosaic = open(checks(), MOSAIC, "MosaicDialog");
        // The list is laid out first, so it has child views to click.
        RecyclerView styles = TestEnvironment.layOut(mosaic.mosaicList);
        styles.getChildAt(1).performClick();
        styles.getChildAt(1).performClick(); // before the list is laid out again
        // A repeated tap on the same style must keep position 1 selected rather than change it.
        assertEquals(1, ((MosaicAdapter) styles.getAdapter()).selectedPosition);
        Bitmap before = editor.bitmap;
        // Save is tapped and back is pressed while save's work still waits in the executor.
        backWhileBusy(mosaic, mosaic.getView().findViewById(R.id.imgSave));
        // The editor must still get the saved picture even though back was pressed.
        TestEnvironment.await(() -> editor.bitmap != before);

        SplashDialog blur = open(checks(), BLUR, "SplashDialog");
        // Child 2 is the stepper's +, so a blur is left queued behind the blocker.
        backWhileBusy(blur, blur.blurNumberButton.getChildAt(2));
        TestEnvironment.await(() -> blur.loadingView.getVisibility() == View.GONE);
        // After the blur finishes, the dialog must still be attached, so back did not dismiss it
        // mid-work.
        assertTrue(blur.isAdded());
    }

    /** Taps the button, whose work waits behind a slow one, and presses back before it ends. */
    private void backWhileBusy(DialogFragment dialog, View button) {
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this blocker holds back
        // every AsyncTask queued after it until the latch opens.
        CountDownLatch slow = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, because Runnable cannot throw checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        });
        button.performClick();
        // Back is pressed on the fragment's own dialog while its work is still blocked.
        dialog.requireDialog().onBackPressed();
        // Main-thread work, including the back press, is run before the latch opens.
        idle();
        slow.countDown();
    }

    @Test
    public void rotationKeepsTheFitPictureAndShowsTheWarpTipOnce() throws Exception {
        open(checks(), FIT, "InstaDialog");
        // Destroys and rebuilds the activity as a rotation does; the fit dialog must be restored
        // with it.
        controller.recreate();
        InstaDialog fit = (InstaDialog) controller.get().getSupportFragmentManager().findFragmentByTag("InstaDialog");
        // Both the photo view and the blurred background must hold bitmaps after recreation.
        assertNotNull(((BitmapDrawable) fit.photoView.getDrawable()).getBitmap());
        assertNotNull(((BitmapDrawable) fit.blurView.getDrawable()).getBitmap());
        fit.getView().findViewById(R.id.imgClose).performClick();

        // The recreated activity replaces the old one, and open and the editor's fields go through
        // editor.
        editor = controller.get();
        open(checks(), BODY_WARP, "BodyWarperDialog");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Counts every AlertDialog shown during the test, so one rotation while the body-warp
        // dialog is open must not show the tip twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
    }
}
