/*
 * Checks the celebrity and inspire lists against an AppServer that serves JSON files from a folder
 * on the port of api_base_url. The tests cover a loaded celebrity list and its picture dialog, a
 * server that never answers while the activity is recreated, error toasts for no server, a 404 and
 * a "null" body, inspire paging on scroll, and the inspire no-data and error pages. serve()
 * replaces any running server, and tearDown stops the last one so the port is free.
 */
package com.vallevex.photoswithtattoos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.TestEnvironment;
import com.vallevex.photoswithtattoos.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import localserver.AppServer;

/** The celebrity and inspire lists, fed by the local replacement of the app's server at the api_base_url setting. */
@RunWith(RobolectricTestRunner.class)
public class ServerListsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void serve(File data) throws Exception {
        if (server != null) {
            server.stop();
        }
        // Reads the port from api_base_url so the app's requests reach this server.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        server = new AppServer(port, data);
        server.start();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs only the main-thread work already due; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String toastAfterCelebrityOpens() throws InterruptedException {
        // Resetting the shadows first makes the latest toast and dialog belong to this attempt.
        // Popping back afterwards lets the next call tap the cell again from the menu.
        ShadowToast.reset();
        ShadowDialog.reset();
        tap(R.id.btnTattooCelebrity);
        TestEnvironment.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void celebrityCellShowsTheServerListAndOpensAPicture() throws Exception {
        serve(new File("stubs/localserver/data"));
        tap(R.id.btnTattooCelebrity);
        // The progress dialog appears on the tap and must be closed once the list has loaded.
        Dialog progress = ShadowDialog.getLatestDialog();
        RecyclerView list = ((CelebrityFragment) page()).binding.list;
        TestEnvironment.await(() -> list.getAdapter() != null);
        assertFalse(progress.isShowing());
        // The stub data's celebrity list has three entries.
        assertEquals(3, list.getAdapter().getItemCount());

        // layOut forces a layout pass so the first row has a view holder.
        View first = TestEnvironment.layOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sleeve", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("url_dialog");
        // The picture URL is built from the server's base URL plus the image path.
        assertEquals(server.baseUrl() + "images/celeb_1.png", dialog.requireArguments().getString("url"));
        ImageView picture = dialog.requireView().findViewById(R.id.iv_img);
        TestEnvironment.await(() -> picture.getDrawable() != null);
    }

    @Test
    public void celebrityScreenTurnedWhileLoadingAnswersOnlyOnTheNewScreen() throws Exception {
        int port = Uri.parse(activity.getString(R.string.api_base_url)).getPort();
        // The bound socket accepts connections but never replies, so the request hangs. Recreating
        // the activity drops the first screen while it waits, and closing the socket at the end of
        // the try lets the request fail.
        try (ServerSocket silent = new ServerSocket(port)) { // takes the requests, answers none
            tap(R.id.btnTattooCelebrity);
            controller.recreate(); // the first screen is gone before its request fails
        }
        TestEnvironment.await(() -> ShadowToast.getLatestToast() != null);
        // The failure toast must come, and the recreated screen's progress dialog must be closed.
        assertEquals(activity.getString(R.string.text_load_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the new screen's progress dialog
    }

    @Test
    public void celebrityFailuresShowTheirMessages() throws Exception {
        assertEquals(activity.getString(R.string.text_load_failed), toastAfterCelebrityOpens()); // no server

        // An empty folder answers the celebrity request with a 404.
        serve(folder.getRoot());
        assertEquals(activity.getString(R.string.text_server_error), toastAfterCelebrityOpens()); // 404

        // A body of null gives the load-failed message rather than the server-error one.
        Files.write(new File(folder.getRoot(), "celeb.json").toPath(), "null".getBytes());
        assertEquals(activity.getString(R.string.text_load_failed), toastAfterCelebrityOpens()); // no body
    }

    @Test
    public void inspireLoadsTheNextPageAsTheUserScrolls() throws Exception {
        serve(new File("stubs/localserver/data"));
        tap(R.id.btnTattoo);
        tap(R.id.btnInspire);
        InspireFragment inspire = (InspireFragment) page();
        // The stub's inspire list gives a first page of 100 items. Scrolling far past the end
        // fetches the next page, bringing the total to 130.
        TestEnvironment.await(() -> inspire.adapter.getItems().size() == 100);

        TestEnvironment.layOut(inspire.binding.list).scrollBy(0, 100_000);
        TestEnvironment.await(() -> inspire.adapter.getItems().size() == 130);
        assertEquals(View.VISIBLE, inspire.binding.list.getVisibility());
    }

    @Test
    public void inspireShowsNoDataForAnEmptyListAndTheErrorPageOnFailure() throws Exception {
        // An empty JSON array must show the no-data page and hide the list.
        Files.write(new File(folder.getRoot(), "inspire.json").toPath(), "[]".getBytes());
        serve(folder.getRoot());
        tap(R.id.btnTattoo);
        tap(R.id.btnInspire);
        InspireFragment empty = (InspireFragment) page();
        TestEnvironment.await(() -> empty.binding.noDataPage.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.list.getVisibility());

        // Nulling the field keeps tearDown from stopping the server twice. With no server running,
        // the next inspire page's request fails and the error page shows.
        server.stop();
        server = null;
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.btnInspire);
        InspireFragment failed = (InspireFragment) page();
        TestEnvironment.await(() -> failed.binding.errorPage.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.binding.noDataPage.getRoot().getVisibility());
    }
}
