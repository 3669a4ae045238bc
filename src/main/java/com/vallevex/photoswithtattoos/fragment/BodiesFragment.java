/*
 * Shows a two-column grid of image URIs listed from the app's "bodies" asset folder. The listing
 * runs on the background executor, and the result is posted back to the main thread before it
 * touches the adapter. When a photo is picked, the global app state decides the next step. In
 * editor mode it navigates to the editor with the URI; otherwise it hands the URI to the host
 * activity.
 */
package com.vallevex.photoswithtattoos.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import app.tattoo.adapters.PhotoListAdapter;
import app.ui.binding.ListPageBinding;
import app.navigation.BaseFragment;
import app.navigation.BodiesFragmentDirections;
import app.util.ImageFiles;

import java.util.ArrayList;

public class BodiesFragment extends BaseFragment implements PhotoListAdapter.OnPhotoClickListener {

    /**
     * Asset subfolder that is scanned, relative to the APK's assets root.
     */
    private static final String DIRECTORY = "bodies";

    public PhotoListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ListPageBinding binding = ListPageBinding.inflate(inflater, container, false);

        adapter = new PhotoListAdapter(getActivity(), this);

        // The adapter's span lookup decides how many of the two columns each item takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshBodies();
    }

    /**
     * Shows the loading state on the calling thread first, then moves the asset listing off the
     * main thread.
     */
    public final void refreshBodies() {
        adapter.showLoading();

        MyApplication.getExecutors().background().execute(this::loadBodies);
    }

    private void loadBodies() {

        // Runs on a background thread, so the fragment may already be detached by now; bailing out
        // skips both the listing and the UI update.
        if (ImageFiles.isActivityGone(getActivity())) {
            // activity is not available, quit
            return;
        }

        ArrayList<Uri> bodyUris = ImageFiles.listAssetUris(getActivity().getAssets(), DIRECTORY);

        // RecyclerView adapters must be changed on the main thread, so the result is posted back
        // there.
        MyApplication.getExecutors().mainThread().execute(() -> applyBodies(bodyUris));
    }

    private void applyBodies(ArrayList<Uri> bodyUris) {
        // Items are set before the loader is hidden, so the grid never shows empty between the two
        // calls.
        adapter.setItems(bodyUris);
        adapter.hideLoading();
    }

    @Override
    public void onPhotoSelected(Uri uri) {
        if (MyApplication.getState().isEditor()) {
            navigate(BodiesFragmentDirections.actionToEditor(uri), R.id.action_bodiesFragment_to_editorFragment);
        } else {
            getHostActivity().selectImage(uri);
        }
    }

}
