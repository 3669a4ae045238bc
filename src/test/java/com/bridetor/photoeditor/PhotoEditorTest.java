/*
 * Drives the photo editor end to end under Robolectric. Each test starts from the base class's
 * editor, which has already started the photo picker for a result. The test answers or inspects
 * that picker, then taps tools, dialog buttons and share buttons, and checks the working bitmap,
 * the started intents, the permission requests and the toasts. The picker, the share screen and
 * the crop or fit dialogs are built from the intents and fragments the editor produced, so each
 * step relies on the one before having queued its intent or posted its work. Background image work
 * is awaited by polling the bitmap's width through TestEnvironment.await.
 */
package com.bridetor.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.activities.SaveAndShareActivity;
import com.bridetor.photoeditor.features.crop.CropDialogFragment;
import com.bridetor.photoeditor.features.insta.InstaDialog;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;
import com.vallevex.photoswithtattoos.TestEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import app.rate.ui.RateDialog;

public class PhotoEditorTest extends PhotoEditorTestBase {

    @Test
    public void thePickedPhotoIsTheWorkingPictureUnderTheToolRow() {
        answerPicker(true);
        // The base class's gallery holds one red 300×200 PNG, so picking it leaves the working
        // bitmap at exactly that size.
        assertEquals(300, editor.bitmap.getWidth());
        assertEquals(200, editor.bitmap.getHeight());
        // Laying the list out creates its child views; getChildAt reads laid-out children, so
        // indexes 0 and 1 are the first two tools.
        RecyclerView tools = TestEnvironment.layOut(editor.findViewById(R.id.rvConstraintTools));
        assertEquals("Crop", ((TextView) tools.getChildAt(0)).getText().toString());
        assertEquals("Fit", ((TextView) tools.getChildAt(1)).getText().toString());
    }

    @Test
    public void cancellingThePickerWithNoPictureClosesTheEditor() {
        // A back press ends the picker with no result data, and with no picture to work on the
        // editor finishes itself.
        answerPicker(false);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theCameraTileAsksForTheCameraBeforeTakingAPicture() {
        // The editor started the picker during setUp; its intent is reused to build the picker
        // here instead of going through answerPicker.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        // Drops whatever the picker started while being set up, so the checks below see only what
        // the camera tap causes.
        shadowOf(picker).clearNextStartedActivities();
        // Position 0 of the photo grid is the camera tile; answerPicker relies on the same layout.
        TestEnvironment.layOut(picker.findViewById(R.id.rv_photos)).getChildAt(0).findViewById(R.id.iv_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The permission request shows up as a started activity carrying the request-permissions
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(picker).getNextStartedActivity().getAction());
        assertNull(shadowOf(picker).getNextStartedActivity()); // no capture

        // The grant is recorded on the application as well as passed in the results, so any
        // permission check the picker makes also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(picker).getNextStartedActivity().getAction());
    }

    @Test
    public void cropAtOneToOneGivesASmallerSquare() throws Exception {
        answerPicker(true);
        // Tool 0 is Crop; its dialog is then found by its fragment tag.
        tapTool(0);
        CropDialogFragment crop = (CropDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("CropDialogFragment");
        RecyclerView ratios = TestEnvironment.layOut(crop.getView().findViewById(R.id.fixed_ratio_list));
        ratios.getChildAt(1).findViewById(R.id.aspect_ratio_preview).performClick(); // 1:1
        crop.getView().findViewById(R.id.imgSave).performClick();
        // Cropping finishes in the background, so the test polls until the width leaves 300
        // instead of asserting right after the tap.
        TestEnvironment.await(() -> editor.bitmap.getWidth() != 300);
        // A 1:1 crop of 300×200 is bounded by the shorter side, giving 200×200.
        assertEquals(200, editor.bitmap.getWidth());
        assertEquals(200, editor.bitmap.getHeight());
    }

    @Test
    public void fitOnAColourBackgroundFramesThePicture() throws Exception {
        answerPicker(true);
        // Tool 1 is Fit.
        tapTool(1);
        InstaDialog fit = (InstaDialog) editor.getSupportFragmentManager().findFragmentByTag("InstaDialog");
        // Switches the dialog to its background tab, which fills rv_background.
        fit.getView().findViewById(R.id.background).performClick();
        RecyclerView backgrounds = TestEnvironment.layOut(fit.getView().findViewById(R.id.rv_background));
        View white = backgrounds.findViewHolderForAdapterPosition(17).itemView; // the palette's white, after the blur shown first
        white.performClick();
        white.performClick(); // again, before the layout pass that follows the rebind
        // Runs the rebind and any posted work before saving, so the save sees white as the chosen
        // background.
        idle();
        fit.getView().findViewById(R.id.imgSave).performClick();
        TestEnvironment.await(() -> editor.bitmap.getWidth() != 300);
        // The framed picture is square; the top-centre pixel falls on the white border and the
        // centre on the red photo.
        assertEquals(editor.bitmap.getWidth(), editor.bitmap.getHeight());
        assertEquals(Color.WHITE, editor.bitmap.getPixel(editor.bitmap.getWidth() / 2, 0));
        assertEquals(Color.RED, editor.bitmap.getPixel(editor.bitmap.getWidth() / 2, editor.bitmap.getHeight() / 2));
    }

    @Test
    public void saveOpensTheShareScreenThatSharesAndStartsANewPhoto() throws Exception {
        answerPicker(true);
        // Saving starts the share screen for a result, passing the saved image's uri under
        // "uri_key".
        editor.findViewById(R.id.save).performClick();
        ShadowActivity.IntentForResult share = shadowOf(editor).getNextStartedActivityForResult();
        Uri uri = share.intent.getParcelableExtra("uri_key");
        // Decoding the uri back shows the file was written at the picture's 300-pixel width.
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            assertEquals(300, BitmapFactory.decodeStream(in).getWidth());
        }

        SaveAndShareActivity screen = Robolectric.buildActivity(SaveAndShareActivity.class, share.intent).setup().get();
        // The path shown is the gallery's second entry; index 0 is the red photo written in setUp.
        assertEquals(media.files.get(1).getAbsolutePath(), ((TextView) screen.findViewById(R.id.path)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog); // the module's rate prompt is on
        ShadowDialog.getLatestDialog().dismiss();

        // Registering a package under Instagram's name makes the share button find it installed,
        // so it sends straight to it.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(screen.getPackageManager()).installPackage(instagram);
        screen.findViewById(R.id.btnInstagram).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // The new-photo button ends the share screen with RESULT_OK; relaying that result to the
        // editor makes it start the picker again, which answerPicker then answers.
        screen.findViewById(R.id.btn_new).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(editor).receiveResult(share.intent, Activity.RESULT_OK, null);
        answerPicker(true);
    }

    @Test
    public void aShareTargetThatIsNotInstalledOpensItsStorePage() {
        answerPicker(true);
        editor.findViewById(R.id.save).performClick();
        Intent share = shadowOf(editor).getNextStartedActivityForResult().intent;
        SaveAndShareActivity screen = Robolectric.buildActivity(SaveAndShareActivity.class, share).setup().get();
        // No WhatsApp package is registered here, so the button shows a toast and opens the market
        // page for that package instead.
        screen.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), shadowOf(screen).getNextStartedActivity().getData());
    }
}
