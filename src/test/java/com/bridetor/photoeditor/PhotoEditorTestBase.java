/*
 * Sets up the photo editor tests. It resets static state left by earlier tests, registers
 * FakeMediaStore as the media provider, writes the red photo into it and reaches the editor as a
 * user would, through the main menu's third cell. Subclasses then act on the editor field through
 * answerPicker, tapTool and idle. answerPicker must come first, because the editor has started the
 * picker for a result and acts only once that result arrives.
 */
package com.bridetor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.activities.PhotoEditorActivity;
import com.bridetor.photoeditor.features.picker.PhotoPickerActivity;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.fragment.MainFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.rate.storage.DialogStatusStore;
import photopicker.utils.PermissionsUtils;

/** Opens the photo editor from the main menu over a gallery that holds one red 300×200 photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PhotoEditorTestBase {

    /**
     * The fake provider behind MediaStore; its files list is the gallery's content in order, with
     * the red photo first.
     */
    protected FakeMediaStore media;
    protected PhotoEditorActivity editor;
    protected ActivityController<PhotoEditorActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.forgetFileProviderRoots();
        // Clears the rate dialog's static store so each test starts without a remembered dialog
        // state.
        DialogStatusStore.instance = null;
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Read permission is granted up front so the picker lists the gallery without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtils.READ_PHOTOS);
        // A red 300×200 photo in the gallery.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(media.folder, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so every pixel stays pure red for the colour
            // assertions.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.files.add(file);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu fragment sits two primary-navigation levels down: in the nav host's child
        // manager, under the activity's manager.
        MainFragment menu = (MainFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        menu.binding.thirdCell.performClick();
        // Builds the editor from the intent the menu cell started, so it gets the extras a real
        // launch would carry.
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        editor = controller.get();
    }

    /** Answers the picker that the editor opened: the first photo, or a cancel. */
    protected void answerPicker(boolean pick) {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Makes sure the pending request is the picker's and not some other started activity.
        assertEquals(PhotoEditorActivity.REQUEST_PICK_PHOTO, request.requestCode);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        if (pick) {
            RecyclerView grid = TestEnvironment.layOut(picker.findViewById(R.id.rv_photos));
            grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_photo).performClick(); // 0 is the camera
        } else {
            picker.onBackPressed();
        }
        // Both branches must end the picker before its result is relayed.
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to the editor, as the system would on return.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected void tapTool(int position) {
        TestEnvironment.layOut(editor.findViewById(R.id.rvConstraintTools)).getChildAt(position).performClick();
        // A tool tap opens its dialog through posted work, so the main looper is run before the
        // dialog is looked up.
        idle();
    }

    protected void idle() {
        // Advances the paused main looper's clock by 100 ms, running every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
