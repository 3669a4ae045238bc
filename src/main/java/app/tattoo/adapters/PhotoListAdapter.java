/*
 * Lists photo URIs, each loaded into an image cell, and passes the tapped URI to a listener, while
 * the base adapter mixes native ads into the list. Ads are turned on only when remote config is
 * ready and its flag is set, and they use an ad unit id read from remote config. The adapter
 * starts with an empty list.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import ads.manager.recycler.BaseViewHolder;
import ads.manager.recycler.NativeAdsConfig;

import app.media.RequestManagers;

import com.bridetor.recyclerview.BaseAdapterWithAdmobNative;
import com.vallevex.photoswithtattoos.R;

import java.util.ArrayList;

import lib.kit.config.RemoteConfig;

public class PhotoListAdapter extends BaseAdapterWithAdmobNative<Uri, PhotoListAdapter.PhotoViewHolder> {

    private final OnPhotoClickListener listener;

    public interface OnPhotoClickListener {

        void onPhotoSelected(Uri photo);
    }

    public PhotoListAdapter(@NonNull Activity activity, OnPhotoClickListener listener) {
        super(activity, R.layout.item_photo, new ArrayList<>(),
                // admob
                PhotoListAdapter.shouldShowAdmob(), PhotoListAdapter.getAdmobBodiesId());
        this.listener = listener;
    }

    /**
     * The constructor reads this once; it is false while remote config is not ready yet.
     */
    public static boolean shouldShowAdmob() {
        return RemoteConfig.isReady() &&
                RemoteConfig.getBoolean("show_admob_native_list_bodies");
    }

    public static String getAdmobBodiesId() {
        return RemoteConfig.getString("id_admob_native_list_bodies");
    }

    @Override
    public NativeAdsConfig<NativeType> configureNativeAds() {
        NativeAdsConfig<NativeType> config = new NativeAdsConfig<>();
        // Frequency 2 is the only setting this adapter gives the base class's ad config.
        config.setFrequency(2);
        return config;
    }

    @Override
    public PhotoListAdapter.PhotoViewHolder onCreateViewHolder(View layout) {
        return new PhotoListAdapter.PhotoViewHolder(layout);
    }

    public class PhotoViewHolder extends BaseViewHolder<Uri> {

        public ImageView photoView;

        public PhotoViewHolder(View layout) {
            super(layout);
            this.photoView = layout.findViewById(R.id.photo);
        }

        @Override
        public void bind(Activity activity, Uri photo, int pos) {
            RequestManagers.with(activity)
                    .load(photo)
                    .into(photoView);

            // The listener is reset on each bind so a tap reports the URI this holder currently
            // shows.
            itemView.setOnClickListener(v -> onPhotoClick(photo, v));
        }

        private void onPhotoClick(Uri photo, View v) {
            if (listener != null) {
                listener.onPhotoSelected(photo);
            }
        }
    }
}
