/*
 * Shows a saved image passed in through navigation arguments and offers a share action in the
 * options menu. onCreateView reads the URI into imageUri and loads it into the image view through
 * RequestManagers. The share item reuses that field.
 */
package com.vallevex.photoswithtattoos.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.vallevex.photoswithtattoos.R;

import lib.kit.share.ShareHelper;
import app.ui.binding.PhotoItemBinding;
import app.navigation.BaseFragment;
import lib.tattoo.app.navigation.ImageSavedFragmentArgs;
import app.media.RequestManagers;

public class ImageSavedFragment extends BaseFragment {

    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the activity or other fragments, so only menu_saved
        // remains.
        menu.clear();
        inflater.inflate(R.menu.menu_saved, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoItemBinding binding = PhotoItemBinding.inflate(inflater, container, false);
        imageUri = ImageSavedFragmentArgs.fromBundle(getArguments()).getImageUri();
        // A null URI leaves the image view empty and makes the share item a no-op.
        if (imageUri != null) {
            RequestManagers.with(this)
                    .load(imageUri)
                    .into(binding.imageView);
        }
        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_share) {
            if (imageUri != null) {
                ShareHelper.shareImage(getHostActivity(), imageUri);
            }
            // Returns true even when nothing was shared, so the tap still counts as handled.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
