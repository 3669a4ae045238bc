/*
 * Drives MainActivity's menu: the drawer, the four feature cells of MainFragment and the
 * image-source dialog they open, checking which activity or intent each choice starts. A gallery
 * pick is answered by writing a PNG into the cache and returning its file uri as the result of the
 * GET_CONTENT request. The intent the activity then starts for a result is the chosen feature's
 * editor or cropper. The camera row's permission request is answered by calling
 * onRequestPermissionsResult directly. Saving an edited photo finishes on the background executor,
 * so drainBackground runs before the saved screen is checked.
 */
package com.vallevex.photoswithtattoos.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.bridetor.image_cropper.ImageCropperActivity;
import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.fragment.ImageSavedFragment;
import com.vallevex.photoswithtattoos.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.navigation.MainDirections;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private MainActivity activity;
    private MainFragment menu;

    @Before
    public void setUp() throws Exception {
        // Sharing later builds a content uri through FileProvider, whose roots would otherwise
        // still point at an earlier test's folders.
        TestEnvironment.forgetFileProviderRoots();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = (MainFragment) currentFragment();
    }

    private Fragment currentFragment() {
        // The current screen is the nav host's primary navigation fragment, which changes as the
        // tests navigate.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialogRow(int id) {
        // After a cell tap the latest dialog is the image-source dialog, so its rows are found by
        // id here.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(id);
    }

    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Picks a gallery image through the source dialog and returns the intent the feature starts. */
    private ShadowActivity.IntentForResult pickFromGallery() throws Exception {
        // A blank 4×4 bitmap is enough where only the started intent is checked.
        return pickFromGallery(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    /** Picks the picture, written to a file, from the gallery row of the open source dialog. */
    public static ShadowActivity.IntentForResult pickFromGallery(MainActivity activity, Bitmap picture) throws Exception {
        // Granting READ_MEDIA_IMAGES first keeps the gallery row from asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the GET_CONTENT request as a gallery app would, with the file's uri as data.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The pick is handled through posted work, so the looper is drained before the feature's
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void drawerItemsLeadToTheirScreens() {
        android.view.Menu drawer = ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the item's selection handler as a drawer tap would.
        drawer.performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_photo_editor, 0);
        assertEquals(PhotoEditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.nav_blur_background, 0);
        // The blur-background item shows a dialog rather than starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theLastChosenFeatureDecidesTheFlow() throws Exception {
        // The fourth cell's dialog is dismissed without a pick, so the first cell is the last
        // choice and its editor gets only the BLUR tool.
        menu.binding.fourthCell.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        menu.binding.firstCell.performClick();
        ShadowActivity.IntentForResult editor = pickFromGallery();
        assertArrayEquals(new String[]{"BLUR"}, editor.intent.getStringArrayExtra(AdobeImageIntent.EXTRA_TOOLS_LIST));
    }

    @Test
    public void changeBackgroundSendsThePickedPhotoToTheCropper() throws Exception {
        menu.binding.secondCell.performClick();
        ShadowActivity.IntentForResult cropper = pickFromGallery();
        assertEquals(ImageCropperActivity.class.getName(), cropper.intent.getComponent().getClassName());
    }

    /** Taps the camera row of the source dialog, on a device with a camera; gives the permission request. */
    private ShadowActivity.IntentForResult tapCameraRow() {
        // Declares a camera so that the source dialog's camera row is visible, as asserted below.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        menu.binding.fourthCell.performClick();
        View camera = dialogRow(R.id.source_camera);
        assertEquals(View.VISIBLE, camera.getVisibility());
        camera.performClick();
        // The permission request arrives as a started-for-result intent; its request code is what
        // onRequestPermissionsResult is given back.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return request;
    }

    @Test
    public void cameraRefusedShowsAToastAndNoCamera() {
        ShadowActivity.IntentForResult request = tapCameraRow();
        // Answering denied, with nothing granted on the application, leaves the camera refused.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(activity.getString(R.string.adm_utils_denied_message), ShadowToast.getTextOfLatestToast());
        // No capture intent is started after a refusal.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cameraGrantedOpensTheCamera() {
        ShadowActivity.IntentForResult request = tapCameraRow();
        // The grant is recorded on the application too, so a later permission check agrees with
        // the result passed in.
        grant(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** Picks a photo for the remove-object tool and returns the editor's result, which the menu saves. */
    private void editAPhoto() throws Exception {
        menu.binding.fourthCell.performClick();
        ShadowActivity.IntentForResult editor = pickFromGallery();
        // An 8×8 PNG is written and returned as the editor's result under EXTRA_STREAM, as a plain
        // path uri.
        File edited = new File(activity.getCacheDir(), "edited.png");
        try (FileOutputStream out = new FileOutputStream(edited)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_STREAM, Uri.parse(edited.getPath())));
        // Waits for the background save, then runs what it posted to the main thread, such as the
        // navigation to the saved screen.
        TestEnvironment.drainBackground();
    }

    @Test
    public void anEditedPhotoIsSavedShownAndShared() throws Exception {
        editAPhoto();

        ImageSavedFragment shown = (ImageSavedFragment) currentFragment();
        // The saved screen's uri names a file that really exists.
        assertTrue(new File(shown.imageUri.getPath()).exists());
        ImageView image = shown.requireView().findViewById(R.id.image);
        // The image loads asynchronously, so the test polls up to 100 times at 50 ms each, about
        // five seconds, draining the looper between checks.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(image.getDrawable());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.item_share));
        // The share item starts an intent that carries the send intent inside its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared uri uses the content scheme, not the saved file's path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void anEditedPhotoThatCannotBeSavedStaysOnTheMenuWithAMessage() throws Exception {
        // the folder for saved images can't be made: a file holds its name
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image").createNewFile());
        editAPhoto();

        // A failed save leaves the menu as the current screen, hides the progress dialog and shows
        // the saving error as a toast.
        assertEquals(menu, currentFragment());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
        assertEquals(activity.getString(R.string.adm_cropper_error_saving_image_to_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSavedScreenWithoutAnImageSharesNothing() {
        // Navigates straight to the saved screen with a null uri, with no save behind it.
        NavHostFragment.findNavController(menu).navigate(MainDirections.actionMainToImageSaved(null));
        idle();
        assertNull(((ImageSavedFragment) currentFragment()).imageUri);
        // The share item is still handled and returns true, but nothing is started.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.item_share));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSecondTapDuringTheTransitionDoesNotNavigateAgain() {
        View tattoo = activity.findViewById(R.id.btnTattoo);
        tattoo.performClick();
        // The second tap lands before the navigation is processed; a single popBackStack returning
        // to the main screen shows only one tattoo destination was pushed.
        tattoo.performClick();
        idle();
        NavController nav = NavHostFragment.findNavController(menu);
        assertEquals(R.id.dest_tattoo_fragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        assertEquals(R.id.dest_main_fragment, nav.getCurrentDestination().getId());
    }
}
