/*
 * Drives the image editor activity from main menu cells. A cell is tapped,
 * MainMenuTest.pickFromGallery answers the gallery with a bitmap and returns the editor request
 * the menu starts, and startEditor builds the editor from that intent, since Robolectric does not
 * launch started activities itself. saveAndShow presses Done, hands the editor's result back to
 * the main activity under the same request, and decodes the picture the saved-image screen points
 * to. request must be set before startEditor. Besides blur and remove object, the tests cover back
 * with and without edits, a missing picture, a body picture from the assets, the slider, the
 * disabled-panel status, the sticker pack list and the vibration preference.
 */
package editor.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.adobe.creativesdk.aviary.internal.services.LocalDataService;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.activities.MainMenuTest;
import com.vallevex.photoswithtattoos.fragment.ImageSavedFragment;
import com.vallevex.photoswithtattoos.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.aviary.listeners.IntensitySliderHideTask;
import app.aviary.listeners.IntensitySliderShowTask;

/** Remove object and Blur from the main menu, through the image editor and its tool panels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditorToolsTest {

    private MainActivity main;
    private MainFragment menu;
    private ShadowActivity.IntentForResult request;
    private AdobeImageEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.forgetFileProviderRoots();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = (MainFragment) currentFragment();
    }

    private Fragment currentFragment() {
        // The primary navigation fragment of the nav host's child manager is the screen currently
        // shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a menu cell, picks the picture from the gallery and opens the editor that starts. */
    private void openEditor(View cell, Bitmap picture) throws Exception {
        cell.performClick();
        // The returned request's intent both starts the editor and is matched when the result
        // comes back in saveAndShow.
        request = MainMenuTest.pickFromGallery(main, picture);
        startEditor();
    }

    private void startEditor() {
        editor = Robolectric.buildActivity(AdobeImageEditorActivity.class, request.intent).setup().get();
        idle();
    }

    /** Presses Done, hands the editor's answer to the menu and gives the picture it saved. */
    private Bitmap saveAndShow() throws Exception {
        editor.findViewById(R.id.btnDone).performClick();
        // Done may finish the activity only after saving, so the test waits for isFinishing.
        TestEnvironment.await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        TestEnvironment.drainBackground();
        // Reads the file behind the saved-image screen's Uri.
        return BitmapFactory.decodeFile(((ImageSavedFragment) currentFragment()).imageUri.getPath());
    }

    /** Touches a view that shows the picture at a point of the picture. */
    private static void touch(ImageView view, int action, float x, float y) {
        float[] point = {x, y};
        // Maps a picture point into view coordinates through the image matrix, then adds the
        // padding. Example: with a matrix that scales by 2, the picture point (60, 80) becomes
        // (120, 160) before the padding is added.
        view.getImageMatrix().mapPoints(point);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point[0] + view.getPaddingLeft(), point[1] + view.getPaddingTop(), 0));
    }

    private static Bitmap stripes() {
        Bitmap picture = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 160; y++) {
                // Vertical stripes 8 px wide, black where x / 8 is even. So x = 180 gives 22,
                // black, and x = 188 gives 23, white, which the blur test checks far from the
                // mark.
                picture.setPixel(x, y, x / 8 % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    private static Bitmap whiteWithDarkSpot() {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // An 8 by 8 black square covering x and y from 96 to 103 around the centre (100, 100).
        for (int x = 96; x < 104; x++) {
            for (int y = 96; y < 104; y++) {
                picture.setPixel(x, y, Color.BLACK);
            }
        }
        return picture;
    }

    private IntensitySliderView slider() {
        return editor.findViewById(R.id.IntensitySliderView02);
    }

    @Test
    public void blurBackgroundBlursTheMarkedAreaOnly() throws Exception {
        openEditor(menu.binding.firstCell, stripes());
        // Blur marks are made on the GL texture view, not on the main image.
        ImageView surface = editor.getGLRenderInstance().getGLTextureView();
        touch(surface, MotionEvent.ACTION_DOWN, 60, 80);
        touch(surface, MotionEvent.ACTION_UP, 60, 80);

        Bitmap saved = saveAndShow();
        assertEquals(240, saved.getWidth());
        for (int x = 56; x < 64; x++) {
            // Red within 40 of 128, from 88 to 168, shows the black and white stripes were mixed
            // at the mark.
            assertEquals(128, Color.red(saved.getPixel(x, 80)), 40); // stripes smoothed to grey
        }
        assertTrue(Color.red(saved.getPixel(180, 80)) < 40); // a black stripe far from the mark
        assertTrue(Color.red(saved.getPixel(188, 80)) > 215);
    }

    @Test
    public void removeObjectFillsATappedSpotFromAroundIt() throws Exception {
        menu.binding.fourthCell.performClick();
        // Remove object offers no camera source in its chooser.
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_camera).getVisibility()); // no camera here
        request = MainMenuTest.pickFromGallery(main, whiteWithDarkSpot());
        startEditor();
        touch(editor.getMainImage(), MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.getMainImage(), MotionEvent.ACTION_UP, 100, 100);

        Bitmap saved = saveAndShow();
        // Pixels 94 to 105 along row 100 cover the black spot and its edges, and all must be near
        // white after the fill.
        for (int x = 94; x < 106; x++) {
            assertTrue(Color.red(saved.getPixel(x, 100)) > 230);
        }
    }

    @Test
    public void backWithEditsAsksAndDiscardEndsCancelled() throws Exception {
        openEditor(menu.binding.fourthCell, whiteWithDarkSpot());
        // A lone UP touch already counts as an edit, which is enough for Back to ask before
        // leaving.
        touch(editor.getMainImage(), MotionEvent.ACTION_UP, 100, 100);
        editor.onBackPressed();
        idle();
        AlertDialog discard = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.feather_discard_edits), shadowOf(discard).getMessage().toString());
        assertFalse(editor.isFinishing());

        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // After a cancelled edit the menu stays on MainFragment.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, shadowOf(editor).getResultIntent());
        TestEnvironment.drainBackground();
        assertTrue(currentFragment() instanceof MainFragment);
    }

    @Test
    public void backWithoutEditsEndsCancelledAtOnce() throws Exception {
        openEditor(menu.binding.firstCell, stripes());
        editor.onBackPressed();
        // With no edits, Back finishes the editor at once without a dialog.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void aMissingPictureShowsTheDownloadErrorAndItsOkEndsTheEditor() throws Exception {
        menu.binding.fourthCell.performClick();
        request = MainMenuTest.pickFromGallery(main, whiteWithDarkSpot());
        // Deleting the picked file before the editor starts makes loading fail. The error dialog
        // then shows and no panel is created.
        assertTrue(new File(request.intent.getData().getPath()).delete());
        startEditor();

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.feather_error_download_image_message), shadowOf(error).getMessage().toString());
        assertNull(editor.panel);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aBodyPictureOpensAndSaves() throws Exception {
        menu.binding.fourthCell.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_bodies).performClick();
        idle();
        TestEnvironment.drainBackground();
        ViewGroup page = (ViewGroup) currentFragment().requireView();
        RecyclerView list = null;
        for (int i = 0; list == null; i++) {
            if (page.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) page.getChildAt(i);
        }
        TestEnvironment.layOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        request = shadowOf(main).getNextStartedActivityForResult();
        // Picking a body hands the editor an asset URI instead of a file.
        assertEquals("file:///android_asset/bodies/body_arm.png", request.intent.getData().toString());
        startEditor();

        Bitmap body = BitmapFactory.decodeStream(main.getAssets().open("bodies/body_arm.png"));
        // The saved picture keeps the asset picture's width.
        assertEquals(body.getWidth(), saveAndShow().getWidth());
    }

    @Test
    public void theSliderStartsAtHalfAndADisabledPanelShowsItsStatus() throws Exception {
        openEditor(menu.binding.firstCell, stripes());
        assertEquals(50, slider().getProgress());
        View status = editor.findViewById(R.id.disabled_status);
        assertEquals(View.INVISIBLE, status.getVisibility());

        // A disabled panel shows its status view and makes it clickable, which catches touches.
        // Enabling the panel hides the status view and stops it catching them.
        editor.panel.setEnabled(false);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.isClickable());
        editor.panel.setEnabled(true);
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertFalse(status.isClickable());
    }

    @Test
    public void theBlurPanelsSliderHooksGetTheSlidersMoves() throws Exception {
        openEditor(menu.binding.firstCell, stripes());
        ImageView surface = editor.getGLRenderInstance().getGLTextureView();
        touch(surface, MotionEvent.ACTION_DOWN, 60, 80);
        // x = 60 falls in a white stripe (60 / 8 = 7, odd), and a touch there blurs it toward grey
        // in panel.result.
        assertEquals(128, Color.red(editor.panel.result.getPixel(60, 80)), 40);

        IntensitySliderView slider = slider();
        // The listener is called by hand, start, change with fromUser true, then stop, to stand
        // for a drag. At strength 0 the same pixel must be plain white again.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(slider);
        slider.setProgress(0);
        drag.onProgressChanged(slider, 0, true);
        drag.onStopTrackingTouch(slider);
        assertEquals(Color.WHITE, editor.panel.result.getPixel(60, 80)); // the white stripe, unblurred at strength 0

        // The tasks are run directly instead of being posted, so the visibility can be checked
        // right after each one.
        IntensitySliderHideTask.create(slider).run();
        assertEquals(View.INVISIBLE, slider.getVisibility());
        IntensitySliderShowTask.create(slider).run();
        assertEquals(View.VISIBLE, slider.getVisibility());
    }

    @Test
    public void theStickerPanelBuildsItsPackList() throws Exception {
        openEditor(menu.binding.firstCell, stripes());
        // Built by hand with the BLUR tool entry and created on the editor's bitmap, so its pack
        // list can be checked apart from the editor's own panel.
        ContentStickersPanel stickers = new ContentStickersPanel(editor, ToolsFactory.getToolEntry(ToolsFactory.Tools.BLUR));
        stickers.onCreate(editor.bitmap, null, null);
        assertEquals(Cds.PackType.STICKER, stickers.adapter.options.packType);
        TestEnvironment.layOut(stickers.list);
        assertEquals(3, stickers.adapter.getItemCount()); // header, the shipped pack, get more
        TextView pack = (TextView) stickers.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(editor.getString(R.string.feather_stickers), pack.getText().toString());

        pack.performClick();
        idle();
        // Tapping the pack row makes the first pack current.
        assertEquals(stickers.packs.get(0), stickers.current);
    }

    @Test
    public void storedVibrationOffKeepsTheSliderQuiet() throws Exception {
        // Stored before the editor opens, so the slider is created with haptic feedback off.
        main.getSharedPreferences(LocalDataService.PREFERENCES, 0).edit().putBoolean("tools-vibration-disabled", true).apply();
        openEditor(menu.binding.fourthCell, whiteWithDarkSpot());
        assertFalse(slider().isHapticFeedbackEnabled());
    }
}
