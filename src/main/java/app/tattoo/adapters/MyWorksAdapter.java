package app.tattoo.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bridetor.recyclerview.BaseAdapterWithAdmobNative;
import com.vallevex.photoswithtattoos.R;

import app.media.RequestManagers;

import d.a.h.d_2;
import d.a.r.a;
import d.a.r.e_2;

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
        // Reuses the inspire row layout and starts with an empty list of files.
        super(activity, R.layout.recycler_view_item_inspire, new ArrayList<>(), shouldShowNativeAd(), getNativeAdId());
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyWorksViewHolder n(View view) {
        return new MyWorksViewHolder(view);
    }

    @Override
    public a<BaseAdapterWithAdmobNative.NativeType> l() {
        a<BaseAdapterWithAdmobNative.NativeType> config = new a<>();
        config.g(2);
        return config;
    }

    public static String getNativeAdId() {
        // The ad unit id is read under the key "id_admob_native_list_myworks".
        return d_2.e().d("id_admob_native_list_myworks");
    }

    public static boolean shouldShowNativeAd() {
        // Ads show only when both checks pass. The key "show_admob_native_list_myworks" is read
        // only if the first check returns true.
        return d_2.d()
                && d_2.e().a("show_admob_native_list_myworks");
    }

    public class MyWorksViewHolder extends e_2<File> {
        public ImageView imageView;

        public MyWorksViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }

        @Override
        public void a(Activity activity, File image, int position) {
            RequestManagers.with(activity)
                    .loadFile(image)
                    .into(imageView);

            itemView.setOnClickListener(v -> onItemClick(image, position, v));
        }

        private void onItemClick(File image, int position, View view) {
            // With a null listener, clicks are ignored.
            if (listener != null)
                listener.onMyWorkClicked(image, position);
        }
    }
}
