/*
 * Exercises the tattoo hub reached from MainActivity under Robolectric: the Start flow that passes
 * a picked photo to the editor destination, the bodies picker with and without the editor flag,
 * and the My Works list of saved pictures. setUp calls TestEnvironment.forgetFileProviderRoots,
 * grants READ_MEDIA_IMAGES, then builds the activity. Each test clicks views through tap, which
 * idles the main looper, and picks a source from the AlertDialog the app shows. It waits for
 * background work with TestEnvironment.drainBackground before reading the NavController's
 * destination or the intents the shadow activity recorded.
 */
package com.vallevex.photoswithtattoos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TattooHubTest {

    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        TestEnvironment.forgetFileProviderRoots();
        // Granted on the application before the activity exists, so the permission is already held
        // when the hub screens start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a real 4x4 PNG under dir, creating missing folders, so code that decodes the file
     * gets a bitmap.
     */
    private static File png(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lays the list out as the screen would and returns it. */
    private RecyclerView list() {
        // Precondition: the page has a RecyclerView as a direct child; deeper descendants are not
        // searched.
        android.view.ViewGroup page = (android.view.ViewGroup) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView list = null;
        for (int i = 0; list == null; i++) {
            if (page.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) page.getChildAt(i);
        }
        return TestEnvironment.layOut(list);
    }

    private Uri editorSource() {
        // Asserts that navigation ended at the editor, then reads the sourceUri argument from that
        // destination's back-stack entry.
        assertEquals(R.id.editorFragment, nav.getCurrentDestination().getId());
        return nav.getBackStackEntry(R.id.editorFragment).getArguments().getParcelable("sourceUri");
    }

    @Test
    public void startHandsAPickedPhotoToTheEditor() throws Exception {
        tap(R.id.btnTattoo);
        assertEquals(R.id.dest_tattoo_fragment, nav.getCurrentDestination().getId());
        tap(R.id.btnStart);
        // Start sets the app-wide editor flag, which decides where a body picture goes, as the two
        // bodies tests show.
        assertTrue(MyApplication.getState().isEditor());

        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_gallery).performClick();
        // The shadow records the gallery request instead of launching it; receiveResult then
        // delivers a fake pick of a local PNG.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        File photo = png(activity.getCacheDir(), "photo.png");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Handling the picked photo runs in the background, so it is drained before the
        // destination is checked.
        TestEnvironment.drainBackground();

        File handed = new File(editorSource().getPath());
        assertTrue(handed.exists());
        // The editor gets a different existing file, so the picked photo is copied rather than
        // passed on.
        assertTrue(!handed.equals(photo));
    }

    @Test
    public void aBodyPictureGoesToTheEditorWhenTheEditorFlagIsSet() throws Exception {
        tap(R.id.btnTattoo);
        tap(R.id.btnStart);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_bodies).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing bodies navigates at once; the list of pictures loads in the background and is
        // drained next.
        assertEquals(R.id.bodiesFragment, nav.getCurrentDestination().getId());
        TestEnvironment.drainBackground();

        RecyclerView list = list();
        // The bodies come from the app's assets; position 0 is body_arm.png.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the editor flag set, the asset URI reaches editorFragment unchanged.
        assertEquals("file:///android_asset/bodies/body_arm.png", editorSource().toString());
    }

    @Test
    public void aBodyPictureRunsTheMenuFlowOtherwise() throws Exception {
        // btnRemoveObject opens the same source dialog without setting the editor flag.
        tap(R.id.btnRemoveObject);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_bodies).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestEnvironment.drainBackground();

        // Position 1 is body_back.png.
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the flag the app returns to the main screen and starts the Adobe editor activity
        // with the asset URI as its data.
        assertEquals(R.id.dest_main_fragment, nav.getCurrentDestination().getId());
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AdobeImageEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("file:///android_asset/bodies/body_back.png", editor.getData().toString());
    }

    @Test
    public void myWorksListsDownloadsThenPicturesAndOpensAFile() throws Exception {
        // As on a device, the public folders lie in external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // One file in each public folder: b.png under Pictures, a.png under Downloads.
        png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "tattoos"), "b.png");
        png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tattoos"), "a.png");
        tap(R.id.btnTattoo);
        tap(R.id.btnMyWorks);
        assertEquals(R.id.myWorksFragment, nav.getCurrentDestination().getId());

        RecyclerView list = list();
        // Downloads are listed before Pictures, so position 0 is a.png although it was written
        // second.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the viewer directly, so it is read without idling.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is exposed through a content URI whose path still ends with the public folder
        // path.
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/Download/tattoos/a.png"));
    }

    @Test
    public void myWorksIsEmptyWithoutSavedPictures() {
        tap(R.id.btnTattoo);
        tap(R.id.btnMyWorks);
        // No file was written, so the list exists but has no items.
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
