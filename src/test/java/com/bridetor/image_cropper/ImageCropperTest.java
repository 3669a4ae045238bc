/*
 * Drives the background changer opened from the main menu. A synthetic picture is picked from the
 * gallery, ImageCropperActivity opens on it, and selections are drawn with synthetic touch events.
 * The tests then check the cut-out sticker, the backgrounds from the local server, extra image and
 * text stickers, and the save and preview round trip back to the menu. The picture's subject, last
 * column and last row each have their own colour, so a test can see whether a cut kept its edges.
 * openCropper sets request, cropperController and cropper for the helpers. Only tests that need
 * backgrounds start the server.
 */
package com.bridetor.image_cropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.activities.MainMenuTest;
import com.vallevex.photoswithtattoos.fragment.ImageSavedFragment;
import com.vallevex.photoswithtattoos.fragment.MainFragment;
import com.xiaopo.flying.sticker.tattoo.StickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.crop.AdConfig;
import app.crop.dialog.AddTextDialog;
import app.crop.dialog.SourceDialog;
import app.sticker.lib.widget.model.TextSticker;
import localserver.AppServer;

/** The background changer, from the main menu's Change background cell, over the local server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropperTest {

    private static final int SUBJECT = Color.RED;
    private static final int RIGHT_EDGE = Color.BLUE;
    private static final int BOTTOM_EDGE = Color.GREEN;

    private AppServer server;
    private MainActivity main;
    private ShadowActivity.IntentForResult request;
    private ActivityController<ImageCropperActivity> cropperController;
    private ImageCropperActivity cropper;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.forgetFileProviderRoots();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void serve() throws Exception {
        // The server listens on the port of the app's API URL, so the background list request
        // reaches it.
        int port = Uri.parse(main.getString(com.vallevex.photoswithtattoos.R.string.api_base_url)).getPort();
        server = new AppServer(port, new File("stubs/localserver/data"));
        server.start();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File write(Bitmap picture, String name) throws Exception {
        File file = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A black 200×100 picture with a red subject at (50,25)-(150,75), whose last column is blue and last row green. */
    private static Bitmap picture() {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        for (int y = 25; y < 75; y++) {
            for (int x = 50; x < 150; x++) {
                // The row check comes first, so the corner pixel (149,74) is green. The subject
                // covers columns 50–149 and rows 25–74, 100×50 pixels in all.
                picture.setPixel(x, y, y == 74 ? BOTTOM_EDGE : x == 149 ? RIGHT_EDGE : SUBJECT);
            }
        }
        return picture;
    }

    /** Change background, gallery, the picture: the cropper opens on it, laid out and drawn. */
    private void openCropper() throws Exception {
        MainFragment menu = (MainFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        menu.binding.secondCell.performClick();
        // The gallery pick returns the request the menu used to start the cropper, and that
        // request is needed later to send the cropper's result back.
        request = MainMenuTest.pickFromGallery(main, picture());
        cropperController = Robolectric.buildActivity(ImageCropperActivity.class, request.intent).setup();
        cropper = cropperController.get();
        idle();
        frame(freehand());
    }

    private FreehandView freehand() {
        return cropper.findViewById(R.id.freehandView);
    }

    private StickerView stickers() {
        return cropper.findViewById(R.id.stickerView);
    }

    /** What the view shows now, as the screen would draw it. */
    private static Bitmap frame(View view) {
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame;
    }

    private static void touch(View view, int action, PointF at) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger drawn over the picture through the given points (in its pixels), in small steps. */
    private void draw(boolean lift, PointF... points) {
        FreehandView view = freehand();
        // sourceToViewCoord turns picture pixels into view coordinates, so callers can give points
        // in picture pixels whatever the view's scale.
        touch(view, MotionEvent.ACTION_DOWN, view.sourceToViewCoord(points[0]));
        for (int i = 1; i < points.length; i++) {
            // Each segment is sent as 12 moves at t = 1/12 … 1, ending exactly on the next point.
            // Going from (20,20) to (100,90), step 6 gives t = 0.5 and the point (60,55).
            for (int step = 1; step <= 12; step++) {
                float t = step / 12f;
                touch(view, MotionEvent.ACTION_MOVE, view.sourceToViewCoord(
                        points[i - 1].x + (points[i].x - points[i - 1].x) * t, points[i - 1].y + (points[i].y - points[i - 1].y) * t));
            }
        }
        // Without the up event the stroke stays in progress, and the freehand test relies on that.
        if (lift) {
            touch(view, MotionEvent.ACTION_UP, view.sourceToViewCoord(points[points.length - 1]));
        }
        idle();
    }

    /** Rectangle tool, then a drag from one corner to the other. */
    private void cutOut(float left, float top, float right, float bottom) {
        cropper.findViewById(R.id.rectangleLayout).performClick();
        draw(true, new PointF(left, top), new PointF(right, bottom));
    }

    private void cutOutTheSubject() {
        // The drag ends at 150 and 75, just past the subject, so column 149 and row 74 fall inside
        // the cut. The blue and green checks below depend on that.
        cutOut(50, 25, 150, 75);
    }

    private Bitmap cutOut() {
        // The current sticker is the one added last.
        return ((BitmapDrawable) stickers().getCurrentSticker().getDrawable()).getBitmap();
    }

    private static int count(Bitmap bitmap, int color) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void aRectangleSelectionCutsOutTheSubjectToItsLastColumnAndRow() throws Exception {
        openCropper();
        cutOutTheSubject();

        assertEquals(View.GONE, cropper.findViewById(R.id.cropScreen).getVisibility());
        assertEquals(View.VISIBLE, cropper.findViewById(R.id.previewScreen).getVisibility());
        assertEquals(1, stickers().getStickerCount());
        // The subject, fitted into a 200×200 square: twice its size, between transparent bands.
        Bitmap cutOut = cutOut();
        assertEquals(200, cutOut.getWidth());
        assertEquals(SUBJECT, cutOut.getPixel(100, 100));
        // The 100×50 subject doubled to 200×100 leaves bands of 50 pixels above and below it, and
        // y = 20 lies in the upper band.
        assertEquals(Color.TRANSPARENT, cutOut.getPixel(100, 20));
        // No black pixel means the cut took nothing from outside the subject.
        assertEquals(0, count(cutOut, Color.BLACK));
        assertTrue(count(cutOut, RIGHT_EDGE) > 0);
        assertTrue(count(cutOut, BOTTOM_EDGE) > 0);
    }

    @Test
    public void aSelectionOutsideThePictureCutsNothingOut() throws Exception {
        openCropper();
        cropper.findViewById(R.id.ovalLayout).performClick();
        // Both corners lie at negative picture coordinates, so the selection misses the picture
        // entirely.
        draw(true, new PointF(-80, -80), new PointF(-20, -30));

        assertEquals(cropper.getString(R.string.adm_cropper_make_selection_within_image_boundary), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cropper.findViewById(R.id.cropScreen).getVisibility());
        assertEquals(0, stickers().getStickerCount());
    }

    @Test
    public void rotateTurnsThePicture() throws Exception {
        openCropper();
        cropper.findViewById(R.id.rotateLayout).performClick();
        frame(freehand());
        assertEquals(100, freehand().getSWidth());
        // Turning the picture swaps its size from 200×100 to 100×200.
        assertEquals(200, freehand().getSHeight());
        // Turned clockwise, the subject lies at (25,50)-(75,150), its bottom row now its left column.
        cutOut(25, 50, 75, 150);
        assertEquals(0, count(cutOut(), Color.BLACK));
        // The turned subject, 50×100, doubles to 100×200 with 50-pixel bands on each side. Its
        // first column, x = 50, is the old bottom row, which is green.
        assertEquals(BOTTOM_EDGE, cutOut().getPixel(50, 100));
    }

    @Test
    public void aFreehandStrokeIsDrawnTheSameOnEveryFrame() throws Exception {
        openCropper();
        // The finger is not lifted, so both frames are drawn while the stroke is still in
        // progress.
        draw(false, new PointF(20, 20), new PointF(100, 90), new PointF(180, 20));
        Bitmap first = frame(freehand());
        assertTrue(first.sameAs(frame(freehand())));
    }

    @Test
    public void aBackgroundFromTheListLiesUnderTheCutOut() throws Exception {
        serve();
        openCropper();
        cutOutTheSubject();
        RecyclerView list = cropper.findViewById(R.id.bgPickerRecyclerView);
        // The list's adapter is set only after the request to the server completes, so the test
        // polls for it.
        TestEnvironment.await(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, cropper.findViewById(R.id.backgroundPickerLayout).getVisibility());
        // The server's data holds three backgrounds.
        assertEquals(3, list.getAdapter().getItemCount());

        // layOut lays the list out so that view holders exist for its positions.
        TestEnvironment.layOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageView background = cropper.findViewById(R.id.stickerViewBgImage);
        TestEnvironment.await(() -> background.getDrawable() != null);
        Bitmap screen = frame(stickers());
        assertEquals(0xFF1565C0, screen.getPixel(2, 2)); // background_2.png
        // The cut-out is drawn over the background and stays at the centre of the view.
        assertEquals(SUBJECT, screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
    }

    @Test
    public void withTheServerDownThereIsNoBackgroundList() throws Exception {
        // No server is started here, so the request fails and the list ends up empty.
        openCropper();
        cutOutTheSubject();
        RecyclerView list = cropper.findViewById(R.id.bgPickerRecyclerView);
        TestEnvironment.await(() -> list.getAdapter() != null);
        // The empty list also hides the picker and the change-background button.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, cropper.findViewById(R.id.backgroundPickerLayout).getVisibility());
        assertEquals(View.GONE, cropper.findViewById(R.id.changeBgButton).getVisibility());
    }

    @Test
    public void anotherImageAndATextAreAddedAsStickers() throws Exception {
        openCropper();
        cutOutTheSubject();

        cropper.findViewById(R.id.anotherImageButton).performClick();
        idle();
        DialogFragment source = (DialogFragment) cropper.getSupportFragmentManager().findFragmentByTag(SourceDialog.class.getSimpleName());
        source.requireDialog().findViewById(R.id.galleryButton).performClick();
        idle();
        ShadowActivity.IntentForResult gallery = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Bitmap second = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.YELLOW);
        // The result is delivered as the gallery would return it: a file URI to a plain yellow
        // 30×20 picture.
        shadowOf(cropper).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(write(second, "second.png"))));
        assertEquals(2, stickers().getStickerCount());
        // The new image is now the current sticker, and (15,10) is its centre pixel.
        assertEquals(Color.YELLOW, cutOut().getPixel(15, 10));

        cropper.findViewById(R.id.addTextButton).performClick();
        idle();
        AddTextDialog text = (AddTextDialog) cropper.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG);
        ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("Hello");
        RecyclerView colors = TestEnvironment.layOut(text.requireView().findViewById(R.id.add_text_color_picker_recycler_view));
        colors.findViewHolderForAdapterPosition(3).itemView.performClick(); // blue
        RecyclerView fonts = TestEnvironment.layOut(text.requireView().findViewById(R.id.fontPickerRecycler));
        // The chosen font position has no further check beyond the text and colour below.
        fonts.findViewHolderForAdapterPosition(2).itemView.performClick();
        text.requireView().findViewById(R.id.add_text_done_tv).performClick();
        idle();

        assertEquals(3, stickers().getStickerCount());
        TextSticker sticker = (TextSticker) stickers().getCurrentSticker();
        assertEquals("Hello", sticker.getText());
        // Some pixel of the drawn frame has the chosen colour, which shows the text is drawn in
        // it.
        assertTrue(count(frame(stickers()), cropper.getColor(R.color.adm_cropper_blue_color_picker)) > 0);
    }

    @Test
    public void theSourceDialogStillOpensTheGalleryAfterARotation() throws Exception {
        openCropper();
        cropper.findViewById(R.id.anotherImageButton).performClick();
        idle();
        // Recreating the activity stands in for a rotation. The dialog is looked up again on the
        // new activity, because the old reference belongs to the screen that was destroyed.
        cropper = cropperController.recreate().get();
        DialogFragment source = (DialogFragment) cropper.getSupportFragmentManager().findFragmentByTag(SourceDialog.class.getSimpleName());
        source.requireDialog().findViewById(R.id.galleryButton).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(cropper).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theTooltipShowsOnlyTheFirstTime() throws Exception {
        openCropper();
        cutOutTheSubject();
        assertEquals(cropper.getString(R.string.adm_cropper_another_image_tooltip), ShadowToast.getTextOfLatestToast());

        cropper.onBackPressed(); // the menu hears it, and the user starts over
        // The cropper's result is passed back to the menu as the system would deliver it, so the
        // next openCropper starts over from the menu.
        shadowOf(main).receiveResult(request.intent, shadowOf(cropper).getResultCode(), null);
        // The toast record is reset so the assertion below sees only the second session.
        ShadowToast.reset();
        openCropper();
        cutOutTheSubject();
        assertNull(ShadowToast.getLatestToast());
    }

    /** Saves the editor's picture and opens the preview it starts. */
    private ImagePreviewActivity saveToPreview() {
        cropper.findViewById(R.id.saveButton).performClick();
        idle();
        ShadowActivity.IntentForResult preview = shadowOf(cropper).getNextStartedActivityForResult();
        // The preview is started with request code 1002, and the cropper's result handling depends
        // on it.
        assertEquals(1002, preview.requestCode);
        return Robolectric.buildActivity(ImagePreviewActivity.class, preview.intent).setup().get();
    }

    private void answer(ImagePreviewActivity preview) {
        // The preview's result is passed back to the cropper as the system would deliver it.
        shadowOf(cropper).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    }

    @Test
    public void theSavedPreviewComesBackToTheMenuWhichSavesAndShowsIt() throws Exception {
        openCropper();
        cutOutTheSubject();
        ImagePreviewActivity preview = saveToPreview();
        assertFalse(preview.isFinishing());
        assertNotNull(((ImageView) preview.findViewById(R.id.ivPreview)).getDrawable());

        preview.findViewById(R.id.saveButton).performClick();
        answer(preview);
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        shadowOf(main).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Saving runs in the background, so that work is drained before checking the file.
        TestEnvironment.drainBackground();
        ImageSavedFragment shown = (ImageSavedFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(new File(shown.imageUri.getPath()).exists());
    }

    @Test
    public void aCancelledPreviewReturnsToTheEditorAndTheInterstitialFollowsTheInterval() throws Exception {
        int[] shown = {0};
        AdConfig.getInstance().interval = 2;
        // The stub counts each interstitial and calls onDone at once, so the flow goes on as if
        // the ad had been closed.
        AdConfig.getInstance().interstitialAds = (activity, onDone) -> {
            shown[0]++;
            onDone.run();
        };
        openCropper();
        cutOutTheSubject();

        ImagePreviewActivity preview = saveToPreview();
        assertEquals(0, shown[0]);
        preview.findViewById(R.id.shareButton).performClick();
        // Share starts a chooser, and the send intent it wraps carries the image as a content URI.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        preview.findViewById(R.id.cancelButton).performClick();
        answer(preview);
        // Cancel keeps the cropper open on its preview screen.
        assertFalse(cropper.isFinishing());
        assertEquals(View.VISIBLE, cropper.findViewById(R.id.previewScreen).getVisibility());

        saveToPreview();
        // With an interval of 2, the first save shows no ad and the second save shows one.
        assertEquals(1, shown[0]);
    }
}
