/*
 * Displays inspiration images, loaded from each model's URL, in a list that can mix in native ad
 * rows. Whether ads appear, and which ad unit id they use, come from remote config when the
 * adapter is built; ads are off whenever the config is not ready yet. A click on an image row
 * passes the model and its position to the listener.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bridetor.recyclerview.BaseAdapterWithAdmobNative;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.model.InspireModel;

import app.media.RequestManagers;

import ads.manager.recycler.BaseViewHolder;
import ads.manager.recycler.NativeAdsConfig;

import lib.kit.config.RemoteConfig;

import java.util.ArrayList;

/**
 * {@link BaseAdapterWithAdmobNative} to display list of inspires.
 */
public class InspireAdapter extends BaseAdapterWithAdmobNative<InspireModel, InspireAdapter.InspireViewHolder> {
    public final OnInspireClickListener listener;

    public interface OnInspireClickListener {
        void onInspireClicked(InspireModel inspire, int position);
    }

    public InspireAdapter(Activity activity, OnInspireClickListener listener) {
        super(activity, R.layout.recycler_view_item_inspire,
                new ArrayList<>(), shouldShowNativeAd(), getNativeAdId());
        this.listener = listener;
    }

    @NonNull
    @Override
    public InspireViewHolder onCreateViewHolder(View view) {
        return new InspireViewHolder(view);
    }

    @Override
    public NativeAdsConfig<BaseAdapterWithAdmobNative.NativeType> configureNativeAds() {
        NativeAdsConfig<BaseAdapterWithAdmobNative.NativeType> config = new NativeAdsConfig<>();
        config.setFrequency(2);
        return config;
    }

    public static String getNativeAdId() {
        return RemoteConfig.getString("id_admob_native_list_inspire");
    }

    public static boolean shouldShowNativeAd() {
        // isReady is checked first, so the flag is not read before the config is available, and
        // false results in that case.
        return RemoteConfig.isReady()
                && RemoteConfig.getBoolean("show_admob_native_list_inspire");
    }

    public class InspireViewHolder extends BaseViewHolder<InspireModel> {
        public ImageView imageView;

        public InspireViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }

        @Override
        public void bind(Activity activity, InspireModel inspire, int position) {
            // Glide loads the URL asynchronously into the view, and the request goes through the
            // activity's request manager.
            RequestManagers.with(activity)
                    .load(inspire.getUrl())
                    .into(imageView);

            itemView.setOnClickListener(v -> onItemClick(inspire, position, v));
        }

        private void onItemClick(InspireModel inspire, int position, View view) {
            // A null listener makes the click do nothing.
            if (listener != null)
                listener.onInspireClicked(inspire, position);
        }
    }
}
