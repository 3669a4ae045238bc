/*
 * Drives the tattoo editor end to end under Robolectric. Each test goes from MainActivity to the
 * tattoo hub, picks a 200 by 200 grey PNG from the gallery and lands on the editor, then works the
 * screen through taps on panels, list items and the confirm, cancel, undo, redo, reset, back and
 * save buttons. The helpers share the activity, nav, host and editor fields that setUp and
 * openEditor fill in. confirm() reads the result back from the "_history" files as step
 * historyIndex + 1, so an edit must be pending before it is called. Tattoo packs come from a local
 * AppServer, and completeDownloads() stands in for DownloadManager by fetching each queued request
 * and broadcasting its completion.
 */
package com.vallevex.photoswithtattoos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;
import com.vallevex.photoswithtattoos.service.DownloadTattooPackService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.rate.storage.DialogStatusStore;
import localserver.AppServer;

/** The tattoo editor as the tattoo hub opens it, on a grey photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // stickers and text are drawn for real
public class EditorTest {

    /**
     * Gives each test fresh folders for server data, which are deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;
    private EditorFragment editor;
    /**
     * Started by serve() and null until then; tearDown stops it so the port is free for the next
     * test.
     */
    private AppServer server;
    /**
     * Counts the DownloadManager requests already fetched and broadcast, and lasts across
     * completeDownloads() calls so that a later call handles only new requests. Example: after the
     * first, failing download it is 1, so the second download in
     * aPackIsDownloadedFromTheServerUnzippedAndListed starts at request 1.
     */
    private int downloadsDone;

    /**
     * The photo's colour. isGrey compares against it exactly, so any tattoo, text or filter drawn
     * at a point makes that point not grey.
     */
    private static final int GREY = Color.rgb(128, 128, 128);

    @Before
    public void setUp() throws Exception {
        // Static state outlives a test in the same JVM, so the helper's FileProvider roots and
        // DialogStatusStore.instance are cleared before a new activity starts.
        TestEnvironment.forgetFileProviderRoots();
        DialogStatusStore.instance = null;
        // Granted up front so that picking from the gallery does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();

        // Goes from the main menu into the tattoo hub, whose start button openEditor then uses.
        tap(R.id.btnTattoo);
        openEditor();
    }

    /** Starts the editor from the tattoo hub on a grey photo picked from the gallery. */
    private void openEditor() throws Exception {
        // The start button shows a source chooser. Its gallery entry starts an activity for
        // result, which receiveResult answers below.
        tap(R.id.btnStart);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.source_gallery).performClick();
        // The test coordinates depend on this size: (100, 100) is the centre and (2, 2) is a
        // corner far from anything placed in the middle.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap grey = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            grey.eraseColor(GREY);
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pending picker request with RESULT_OK and the photo's file Uri as the data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo is loaded off the main thread, so background work must finish before the
        // navigation is checked.
        TestEnvironment.drainBackground();
        assertEquals(R.id.editorFragment, nav.getCurrentDestination().getId());
        // Reassigned on every openEditor call, so after a second opening the helpers act on the
        // new editor.
        editor = (EditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        frames();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    // ---- driving the screen

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run, so layout passes and posted work happen. */
    private void frames() {
        // Unlike idle(), this moves the clock forward 50 ms, so delayed posts and layout passes
        // run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        frames();
    }

    /** Taps the item at a position of a list once it has that many items. */
    private void tapItem(RecyclerView list, int position) throws InterruptedException {
        // Waits until the adapter holds more than position items and the item at position is of
        // view type 0, meaning a real item and not the loading row.
        TestEnvironment.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.getAdapter().getItemViewType(position) == 0); // an item, not the loading row
        // A view holder exists only once its row is laid out, so the list is scrolled there and
        // the test waits for the holder.
        list.scrollToPosition(position);
        TestEnvironment.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        frames();
    }

    /** Applies the pending edit and waits until it is stored as the next history step. */
    private Bitmap confirm() throws InterruptedException {
        // The step this edit should become. The wait below needs both the EDITED state and this
        // index, because the history file is written only after the state change.
        int step = editor.historyIndex + 1;
        tap(R.id.ic_confirm);
        TestEnvironment.await(() -> editor.state == EditorFragment.EditorState.EDITED && editor.historyIndex == step);
        TestEnvironment.drainBackground();
        frames();
        // The history file is named after the step, so step 1 is read from _history/1.png and
        // holds the flattened picture.
        return BitmapFactory.decodeFile(new File(activity.getExternalFilesDir("_history"), step + ".png").getPath());
    }

    /** Discards the pending edit through the cancel button and its confirm dialog. */
    private void cancelEdit() {
        tap(R.id.ic_cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames();
    }

    private void addTattoo(int category, int picture) throws InterruptedException {
        // The first panel toggle opens the tattoo panel. colorList holds the categories and
        // filterStripList holds the pictures of the chosen category.
        tap(R.id.panelToggleOne);
        tapItem(editor.binding.colorList, category);
        tapItem(editor.binding.filterStripList, picture);
        // Picking a picture leaves it pending as a sticker, so the editor must be in EDITING.
        assertEquals(EditorFragment.EditorState.EDITING, editor.state);
    }

    private static boolean isGrey(int pixel) {
        // Exact match: even a pixel that is almost grey, such as a blended edge, counts as not
        // grey.
        return pixel == GREY;
    }

    // ---- tests

    @Test
    public void aTattooIsFlattenedSavedAndShown() throws Exception {
        // The tattoo is placed as one movable sticker. Confirming flattens it into the picture and
        // empties the sticker view.
        addTattoo(0, 0);
        assertEquals(1, editor.binding.stickerView.getStickerCount());
        Bitmap flattened = confirm();
        assertEquals(0, editor.binding.stickerView.getStickerCount());
        // The centre changed and the corner is still grey, so the tattoo was drawn around the
        // middle and the rest of the photo is untouched.
        assertFalse(isGrey(flattened.getPixel(100, 100)));
        assertTrue(isGrey(flattened.getPixel(2, 2)));

        // Saving first shows the rating dialog. Closing it with its cancel button lets the save go
        // on to the saved-image screen.
        tap(R.id.ic_save);
        TestEnvironment.await(() -> ShadowDialog.getLatestDialog() instanceof app.rate.ui.RateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        frames();
        assertEquals(R.id.imageSavedFragment, nav.getCurrentDestination().getId());
        Uri saved = ((ImageSavedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).imageUri;
        File file = new File(saved.getPath());
        // The picture lands in Pictures/tattoos as tattoo_ followed by digits and .png.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "tattoos"), file.getParentFile());
        assertTrue(file.getName().matches("tattoo_\\d+\\.png"));
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        // The saved file must carry the flattened history step, as the centre pixel checks.
        assertEquals(flattened.getPixel(100, 100), picture.getPixel(100, 100));
        assertTrue(isGrey(picture.getPixel(2, 2)));

        // the session ended with the save: Back leaves for the hub, which opens a working editor
        activity.getOnBackPressedDispatcher().onBackPressed();
        frames();
        assertEquals(R.id.dest_tattoo_fragment, nav.getCurrentDestination().getId());
        // A second editor opened from the hub must still reach EDITING when a tattoo is added;
        // addTattoo asserts that state.
        openEditor();
        addTattoo(0, 0);
    }

    @Test
    public void aTattooTakesTheOpacityAndTintChosen() throws Exception {
        addTattoo(0, 0);
        SeekBar opacity = editor.binding.filterSeekBar;
        // At full opacity the tint is not blended with the grey, so the confirmed centre pixel
        // must equal the third entry of defaultColors, which list position 3 applies.
        opacity.setProgress(100);
        tapItem(editor.binding.tattooList, 3); // a colour; entry 0 is "no tint"
        int tint = activity.getResources().getIntArray(R.array.defaultColors)[2];
        assertEquals(tint, confirm().getPixel(100, 100));
    }

    @Test
    public void aPackIsDownloadedFromTheServerUnzippedAndListed() throws Exception {
        // An empty served folder makes the pack request fail.
        File empty = folder.newFolder();
        serve(empty);
        tap(R.id.panelToggleOne);
        tapItem(editor.binding.colorList, 5); // "dragan": no bundled pictures
        // The visible label means the category has no pictures yet and offers a download.
        assertEquals(View.VISIBLE, editor.binding.tattooLabel.getVisibility());

        // the server has no pack: the download fails and the label is offered again
        tap(R.id.tattoo_download);
        assertEquals(View.VISIBLE, editor.binding.loadingBar.getVisibility());
        // The failed request copies nothing, but its completion is still broadcast, and the editor
        // must put the label back and hide the progress bar.
        completeDownloads();
        TestEnvironment.await(() -> editor.binding.tattooLabel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, editor.binding.loadingBar.getVisibility());

        // The stub data, relative to the working directory, holds a pack for this category with
        // two pictures.
        serve(new File("stubs/localserver/data"));
        tap(R.id.tattoo_download);
        completeDownloads();
        TestEnvironment.await(() -> editor.binding.filterStripList.getAdapter().getItemCount() == 2);
        // Two downloads ran, yet only one receiver for ACTION_DOWNLOAD_COMPLETE remains
        // registered.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
        assertEquals(View.VISIBLE, editor.binding.filterStripList.getVisibility());
        // The pack is unpacked under the tattoos external files folder, in a folder named after
        // the category.
        assertTrue(new File(activity.getExternalFilesDir("tattoos"), "dragan/dragan_1.png").exists());
    }

    @Test
    public void noPictureOrPackIsLeftOpen() throws Exception {
        // Checked once right after setup, when the photo has been read and step 0 written.
        assertNoAppFileOpen(); // the photo read and its first history step saved

        // a pack whose picture sits in a folder the zip doesn't hold fails to unpack
        File data = folder.newFolder();
        // The path under the served root that the app requests for this category's pack.
        File zip = new File(data, "v1/tattoos/dragan.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The only entry sits in a subfolder and holds 100 zero bytes, which is the case the
            // comment above says fails to unpack.
            out.putNextEntry(new ZipEntry("more/dragan_1.png"));
            out.write(new byte[100]);
        }
        serve(data);
        tap(R.id.panelToggleOne);
        tapItem(editor.binding.colorList, 5); // "dragan"
        tap(R.id.tattoo_download);
        completeDownloads();
        // The zip stays where it was downloaded after the failed unpack. The check that follows
        // makes sure no stream on it was left open.
        assertTrue(new File(activity.getExternalFilesDir("tattoos"), "dragan/dragan.zip").exists());
        assertNoAppFileOpen();
    }

    @Test
    public void aTextIsAddedStyledAndFlattened() throws Exception {
        // The fourth toggle opens a text dialog. Tapping its subtitle view takes the typed text,
        // closes the dialog and leaves the text pending.
        tap(R.id.panelToggleFour);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cl_text_panel)).setText("INK");
        dialog.findViewById(R.id.tv_sub_title).performClick();
        frames();
        assertFalse(dialog.isShowing());
        assertEquals(EditorFragment.EditorState.EDITING, editor.state);
        tapItem(editor.binding.effectList, 2); // text colour
        editor.binding.hueSeekBar.setProgress(100); // transparency: opaque

        Bitmap flattened = confirm();
        // The scan stops at the first strongly red pixel. The thresholds leave room for blended
        // edges of the glyphs.
        boolean textDrawn = false; // in the chosen red
        for (int x = 0; x < 200 && !textDrawn; x++) {
            for (int y = 0; y < 200 && !textDrawn; y++) {
                int pixel = flattened.getPixel(x, y);
                textDrawn = Color.red(pixel) > 180 && Color.green(pixel) < 90 && Color.blue(pixel) < 90;
            }
        }
        assertTrue(textDrawn);
    }

    @Test
    public void aFilterAndATuneChangeThePhoto() throws Exception {
        // Step 0 is the source photo, written when the editor opened.
        Bitmap source = BitmapFactory.decodeFile(new File(activity.getExternalFilesDir("_history"), "0.png").getPath());
        tap(R.id.panelToggleFive);
        tapItem(editor.binding.fontList, 0); // brightness
        // Brightness set to its lowest, so the red channel of the centre pixel must fall below the
        // source's value.
        editor.binding.sizeSeekBar.setProgress(0);
        Bitmap darker = confirm();
        assertTrue(Color.red(darker.getPixel(100, 100)) < Color.red(source.getPixel(100, 100)));

        tap(R.id.panelToggleTwo);
        tapItem(editor.binding.filterList, 2); // invert
        // Inverting the darker grey must change the centre pixel again.
        assertNotEquals(darker.getPixel(100, 100), confirm().getPixel(100, 100));
    }

    @Test
    public void aFrameIsBlendedOverThePhoto() throws Exception {
        tap(R.id.panelToggleThree);
        tapItem(editor.binding.stickerList, 1); // 01_gold
        Bitmap framed = confirm();
        // The frame paints the corner in exactly this colour and leaves the centre grey.
        assertEquals(Color.rgb(0xFF, 0xC1, 0x07), framed.getPixel(1, 1));
        assertTrue(isGrey(framed.getPixel(100, 100)));
    }

    @Test
    public void undoRedoWalkTheHistoryWithinItsBounds() throws Exception {
        addTattoo(0, 0);
        Bitmap withTattoo = confirm();
        assertTrue(editor.binding.zoomButton.isClickable()); // undo
        assertFalse(editor.binding.resetButton.isClickable()); // redo: nothing ahead

        // Undoing to step 0 disables undo, enables redo and shows the grey source again.
        tap(R.id.ic_history_back);
        assertEquals(0, editor.historyIndex);
        assertFalse(editor.binding.zoomButton.isClickable());
        assertTrue(editor.binding.resetButton.isClickable());
        assertTrue(isGrey(shown().getPixel(100, 100)));
        addTattoo(0, 0);
        cancelEdit(); // back to the undone step, not the latest
        assertTrue(isGrey(shown().getPixel(100, 100)));

        // Redo is still possible after the cancelled edit and restores step 1, centre pixel
        // included.
        tap(R.id.ic_history_forward);
        assertEquals(1, editor.historyIndex);
        assertEquals(withTattoo.getPixel(100, 100), shown().getPixel(100, 100));
    }

    @Test
    public void resetGoesBackToTheSourceAndBackAsksBeforeDiscarding() throws Exception {
        addTattoo(0, 0);
        confirm();
        tap(R.id.ic_restore_default);
        // Reset shows a progress dialog and then a confirmation. The second-to-last dialog shown
        // is the progress one, and declining must close it too.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Dialog progress = dialogs.get(dialogs.size() - 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        frames();
        assertFalse(progress.isShowing());
        tap(R.id.ic_restore_default);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames();
        // A confirmed reset returns the editor to START with the source photo shown.
        assertEquals(EditorFragment.EditorState.START, editor.state);
        assertTrue(isGrey(shown().getPixel(100, 100)));
        addTattoo(0, 0);
        cancelEdit(); // back to the source, not the capture made before the reset
        assertTrue(isGrey(shown().getPixel(100, 100)));

        addTattoo(0, 0);
        tap(R.id.ic_back); // closes the open panel first
        tap(R.id.ic_back);
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        // The negative button keeps the editor open. The positive one below discards the edit and
        // returns to the hub.
        discard.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        frames();
        assertEquals(R.id.editorFragment, nav.getCurrentDestination().getId());
        tap(R.id.ic_back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames();
        assertEquals(R.id.dest_tattoo_fragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void toolsStayLockedWhileAnEditIsPending() throws Exception {
        addTattoo(0, 0);
        tap(R.id.panelToggleTwo);
        // While a tattoo is pending, the filter panel is not built (its adapter stays null) and a
        // toast asks to discard first.
        assertNull(editor.effectAdapter);
        assertEquals(activity.getString(R.string.editor_first_discard), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Fails if the process holds open a file of the app's cache or external files. */
    private void assertNoAppFileOpen() throws Exception {
        // Canonical paths make the prefix checks work even when the folders are reached through
        // links.
        String cache = activity.getCacheDir().getCanonicalPath();
        String external = activity.getExternalFilesDir(null).getCanonicalPath();
        // On Linux each entry of /proc/self/fd links to a file the process has open. The failure
        // message names the offending path.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                String open = fd.toFile().getCanonicalPath();
                assertFalse(open, open.startsWith(cache) || open.startsWith(external));
            }
        }
    }

    // ---- what the device would do

    private Bitmap shown() {
        // Reads the bitmap with the current filter applied, which is what the editor's image view
        // displays.
        return editor.binding.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
    }

    private void serve(File data) throws Exception {
        if (server != null) {
            server.stop();
        }
        // The port of api_base_url makes the app's requests reach this server. A running server is
        // stopped first to free that port.
        int port = Uri.parse(activity.getString(R.string.api_base_url)).getPort();
        server = new AppServer(port, data);
        server.start();
    }

    /** Runs the started download service, then does what DownloadManager does with its requests. */
    private void completeDownloads() throws Exception {
        // The download tap only records the service start, so the test builds the service from
        // that intent and runs its start command itself.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadTattooPackService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadTattooPackService.class, start).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // Handles only the requests queued since the last call, as counted by downloadsDone.
        for (; downloadsDone < downloads.getRequestCount(); downloadsDone++) {
            long id = downloadsDone; // the shadow numbers requests from 0
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            // A response other than 200 leaves the destination absent, which stands for a failed
            // download. The completion broadcast is sent either way.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        frames();
    }
}
