/*
 * Shows frame images from the frames asset folder and reports the chosen one as a Bitmap. The
 * constructor marks the adapter as loading, lists the asset URIs on the async executor, and then
 * uses the main-thread executor to add them and finish loading. Each step returns early if
 * ImageFiles reports that the activity is gone. selectedPosition starts at -1, so no indicator is
 * shown until a click or a setSelected call.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import app.media.RequestManagers;
import app.util.ImageFiles;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import java.util.ArrayList;

public class FrameAdapter extends BaseAdapter<Uri, FrameAdapter.FrameViewHolder> {
    public int selectedPosition;
    public final OnFrameSelectedListener listener;

    public interface OnFrameSelectedListener {
        void onFrameSelected(Bitmap frame);
    }

    public FrameAdapter(Activity activity, OnFrameSelectedListener listener) {
        super(activity, R.layout.recycler_view_item_frame);
        this.selectedPosition = -1;
        this.listener = listener;
        startLoading();

        // Listing the assets stays off the main thread; the adapter is changed only back on the
        // main thread, in showFrames.
        MyApplication.getExecutors().getAsyncExecutor().execute(() -> loadFrames(activity));
    }

    private void loadFrames(Activity activity) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        ArrayList<Uri> uris = ImageFiles.listAssetUris(activity.getAssets(), "frames");

        MyApplication.getExecutors().getMainThreadExecutor().execute(() -> showFrames(activity, uris));
    }

    private void showFrames(Activity activity, ArrayList<Uri> uris) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        addItems(uris);
        finishLoading();
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(View view) {
        return new FrameViewHolder(view);
    }

    public void setSelected(int position) {
        // The -1 guard skips the refresh when nothing was selected before or nothing is selected
        // now.
        if (selectedPosition > -1)
            notifyItemChanged(selectedPosition);
        selectedPosition = position;
        if (selectedPosition > -1)
            notifyItemChanged(selectedPosition);
    }


    public class FrameViewHolder extends BaseViewHolder<Uri> {
        public ImageView frameImage, selectedIndicator;

        public FrameViewHolder(@NonNull View view) {
            super(view);
            this.frameImage = view.findViewById(R.id.frame_image);
            this.selectedIndicator = view.findViewById(R.id.indicator);
        }

        @Override
        public void bind(Activity activity, Uri uri, int position) {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // Each bind decodes the frame into a new Bitmap on the calling thread. That same
            // bitmap is loaded into the view and captured by the click handler.
            Bitmap bitmap = ImageFiles.decodeUri(activity, uri, decodeOptions);

            RequestManagers.with(activity)
                    .load(bitmap)
                    .into(frameImage);

            // The indicator is shown only on the row at selectedPosition; every other row hides it
            // with GONE.
            selectedIndicator.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

            itemView.setOnClickListener(v -> onItemClick(position, bitmap, v));
        }

        private void onItemClick(int position, Bitmap bitmap, View view) {
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);

            if (listener != null)
                listener.onFrameSelected(position == 0 ? null : bitmap);
        }
    }
}
