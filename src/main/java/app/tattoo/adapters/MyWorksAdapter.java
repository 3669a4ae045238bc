/*
 * Displays saved work files as images in a list that can mix in native ad rows, reusing the
 * inspire item layout. Ad visibility and the ad unit id come from remote config at construction;
 * ads stay off while the config is not ready. Each image file is loaded through loadFile, and a
 * click hands the file and its position to the listener.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bridetor.recyclerview.BaseAdapterWithAdmobNative;
import com.vallevex.photoswithtattoos.R;

import app.media.RequestManagers;

import ads.manager.recycler.BaseViewHolder;
import ads.manager.recycler.NativeAdsConfig;
import lib.kit.config.RemoteConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * {@link BaseAdapterWithAdmobNative} to display list of saved works.
 */
public class MyWorksAdapter extends BaseAdapterWithAdmobNative<File, MyWorksAdapter.MyWorksViewHolder> {
    public final OnMyWorkClickListener listener;

    public interface OnMyWorkClickListener {
        void onMyWorkClicked(File image, int position);
    }

    public MyWorksAdapter(Activity activity, OnMyWorkClickListener listener) {
        // Starts with an empty item list; the ad flag and id are fixed from remote config at this
        // point.
        super(activity, R.layout.recycler_view_item_inspire, new ArrayList<>(), shouldShowNativeAd(), getNativeAdId());
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyWorksViewHolder onCreateViewHolder(View view) {
        return new MyWorksViewHolder(view);
    }

    @Override
    public NativeAdsConfig<BaseAdapterWithAdmobNative.NativeType> configureNativeAds() {
        NativeAdsConfig<BaseAdapterWithAdmobNative.NativeType> config = new NativeAdsConfig<>();
        config.setFrequency(2);
        return config;
    }

    public static String getNativeAdId() {
        return RemoteConfig.getString("id_admob_native_list_myworks");
    }

    public static boolean shouldShowNativeAd() {
        // Both conditions must hold; if the config is not ready, the flag is not read and false
        // results.
        return RemoteConfig.isReady()
                && RemoteConfig.getBoolean("show_admob_native_list_myworks");
    }

    public class MyWorksViewHolder extends BaseViewHolder<File> {
        public ImageView imageView;

        public MyWorksViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }

        @Override
        public void bind(Activity activity, File image, int position) {
            RequestManagers.with(activity)
                    .loadFile(image)
                    .into(imageView);

            itemView.setOnClickListener(v -> onItemClick(image, position, v));
        }

        private void onItemClick(File image, int position, View view) {
            if (listener != null)
                listener.onMyWorkClicked(image, position);
        }
    }
}
