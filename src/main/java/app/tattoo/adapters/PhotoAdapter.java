/*
 * Fills a grid with the tattoo images of one sticker category. The constructor marks the adapter
 * as loading and hands the work to a background executor, which extracts the images for that
 * category and then posts the list back to the main thread. There the editor fragment is told
 * whether to show its tattoo panel, and the items are added. Rows decode each image and report
 * taps to the listener.
 */
package app.tattoo.adapters;

import com.vallevex.photoswithtattoos.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.fragment.EditorFragment;

import app.media.RequestManagers;
import app.util.ImageFiles;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter<Uri, PhotoAdapter.PhotoViewHolder> {
    public final OnPhotoSelectedListener listener;


    public interface OnPhotoSelectedListener {
        void onPhotoSelected(Uri photo, int position);
    }

    public PhotoAdapter(Activity activity, EditorFragment editorFragment, StickerAdapter.StickerItem sticker,
                        OnPhotoSelectedListener listener) {
        super(activity, R.layout.recycler_view_item_photo);
        this.listener = listener;
        startLoading();

        // Extracting runs off the main thread, so the rows stay in the loading state until
        // showPhotos runs.
        MyApplication.getExecutors().getAsyncExecutor().execute(() -> loadPhotos(activity, sticker, editorFragment));
    }

    private void loadPhotos(Activity activity, StickerAdapter.StickerItem sticker, EditorFragment editorFragment) {
        // Checked before the extraction so that no work starts for a finished activity.
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        ArrayList<Uri> photos = ImageFiles.unzipTattoos(activity, sticker.name);

        // Adapter items and the fragment's views are changed only on the main thread, so the
        // result is posted there.
        MyApplication.getExecutors().getMainThreadExecutor().execute(() -> showPhotos(activity, editorFragment, photos));
    }

    private void showPhotos(Activity activity, EditorFragment editorFragment, ArrayList<Uri> photos) {
        // Checked again, because the activity can finish while extraction is running.
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        // The panel is made visible only when nothing was extracted: 0 photos passes true, and 3
        // photos pass false.
        editorFragment.setTattooPanelVisible(photos.size() == 0);

        addItems(photos);
        finishLoading();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(View view) {
        return new PhotoViewHolder(view);
    }

    public class PhotoViewHolder extends BaseViewHolder<Uri> {
        public ImageView photoImage;

        public PhotoViewHolder(@NonNull View view) {
            super(view);
            this.photoImage = view.findViewById(R.id.icon);
        }

        @Override
        public void bind(Activity activity, Uri uri, int position) {
            // The image is decoded on the main thread during each bind, using default decode
            // options.
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            Bitmap bitmap = ImageFiles.decodeUri(activity, uri, decodeOptions);

            // When decoding returns null no load starts, and the ImageView keeps whatever it
            // showed before.
            if (bitmap != null)
                RequestManagers.with(activity)
                        .load(bitmap)
                        .into(photoImage);

            itemView.setOnClickListener(v -> onItemClick(uri, position, v));

        }

        /**
         * Only reports the tap; this adapter keeps no selection state.
         */
        private void onItemClick(Uri photo, int position, View view) {
            if (listener != null)
                listener.onPhotoSelected(photo, position);
        }
    }
}
