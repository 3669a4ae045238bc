package com.bridetor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.bridetor.photoeditor.activities.SaveAndShareActivity;
import com.bridetor.photoeditor.features.crop.CropDialogFragment;
import com.bridetor.photoeditor.features.insta.InstaDialog;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.rate.storage.DialogStatusStore;
import app.rate.ui.RateDialog;
import photopicker.utils.PermissionsUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {

    private FakeMediaStore media;
    private PhotoEditorActivity editor;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.forgetFileProviderRoots();
        DialogStatusStore.instance = null;
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtils.READ_PHOTOS);
        // A red 300×200 photo in the gallery.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(media.folder, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.files.add(file);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment menu = (MainFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        menu.binding.thirdCell.performClick();
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Answers the picker that the editor opened: the first photo, or a cancel. */
    private void answerPicker(boolean pick) {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(233, request.requestCode);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        if (pick) {
            RecyclerView grid = TestEnvironment.layOut(picker.findViewById(R.id.rv_photos));
            grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo).performClick(); // 0 is the camera
        } else {
            picker.onBackPressed();
        }
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void tapTool(int position) {
        TestEnvironment.layOut(editor.findViewById(R.id.rvConstraintTools)).getChildAt(position).performClick();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main thread until the condition holds, while a background task runs. */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thePickedPhotoIsTheWorkingPictureUnderTheToolRow() {
        answerPicker(true);
        assertEquals(300, editor.bitmap.getWidth());
        assertEquals(200, editor.bitmap.getHeight());
        RecyclerView tools = TestEnvironment.layOut(editor.findViewById(R.id.rvConstraintTools));
        assertEquals("Crop", ((TextView) tools.getChildAt(0)).getText().toString());
        assertEquals("Fit", ((TextView) tools.getChildAt(1)).getText().toString());
    }

    @Test
    public void cancellingThePickerWithNoPictureClosesTheEditor() {
        answerPicker(false);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cropAtOneToOneGivesASmallerSquare() throws Exception {
        answerPicker(true);
        tapTool(0);
        CropDialogFragment crop = (CropDialogFragment) editor.getSupportFragmentManager().findFragmentByTag("CropDialogFragment");
        RecyclerView ratios = TestEnvironment.layOut(crop.getView().findViewById(R.id.fixed_ratio_list));
        ratios.getChildAt(1).findViewById(R.id.aspect_ratio_preview).performClick(); // 1:1
        crop.getView().findViewById(R.id.imgSave).performClick();
        idleUntil(() -> editor.bitmap.getWidth() != 300);
        assertEquals(200, editor.bitmap.getWidth());
        assertEquals(200, editor.bitmap.getHeight());
    }

    @Test
    public void fitOnAColourBackgroundFramesThePicture() throws Exception {
        answerPicker(true);
        tapTool(1);
        InstaDialog fit = (InstaDialog) editor.getSupportFragmentManager().findFragmentByTag("InstaDialog");
        fit.getView().findViewById(R.id.background).performClick();
        RecyclerView backgrounds = TestEnvironment.layOut(fit.getView().findViewById(R.id.rv_background));
        backgrounds.findViewHolderForAdapterPosition(17).itemView.performClick(); // the palette's white, after the blur shown first
        idle();
        fit.getView().findViewById(R.id.imgSave).performClick();
        idleUntil(() -> editor.bitmap.getWidth() != 300);
        assertEquals(editor.bitmap.getWidth(), editor.bitmap.getHeight());
        assertEquals(Color.WHITE, editor.bitmap.getPixel(editor.bitmap.getWidth() / 2, 0));
        assertEquals(Color.RED, editor.bitmap.getPixel(editor.bitmap.getWidth() / 2, editor.bitmap.getHeight() / 2));
    }

    @Test
    public void saveOpensTheShareScreenThatSharesAndStartsANewPhoto() throws Exception {
        answerPicker(true);
        editor.findViewById(R.id.save).performClick();
        ShadowActivity.IntentForResult share = shadowOf(editor).getNextStartedActivityForResult();
        Uri uri = share.intent.getParcelableExtra("uri_key");
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            assertEquals(300, BitmapFactory.decodeStream(in).getWidth());
        }

        SaveAndShareActivity screen = Robolectric.buildActivity(SaveAndShareActivity.class, share.intent).setup().get();
        assertEquals(media.files.get(1).getAbsolutePath(), ((TextView) screen.findViewById(R.id.path)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog); // the module's rate prompt is on
        ShadowDialog.getLatestDialog().dismiss();

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(screen.getPackageManager()).installPackage(instagram);
        screen.findViewById(R.id.btnInstagram).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));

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
        screen.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), shadowOf(screen).getNextStartedActivity().getData());
    }
}
