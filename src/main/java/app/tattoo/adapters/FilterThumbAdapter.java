/*
 * Shows one preview per filter type in GPUImageFilterTools.THUMBNAIL_TYPES, each made by applying
 * that filter to a small copy of the image at the given Uri. It reports the tapped type with its
 * filter and FilterAdjuster. Loading runs in two steps: a background task decodes and scales the
 * image, then a main-thread task stores the thumbnail and adds the items. Both steps return early
 * if the activity is gone. In buildFilterList the thumbnail is stored before the items are added.
 * selectedIndex is shared by all holders and picks the row drawn with the accent border.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import app.media.RequestManagers;
import app.util.ImageFiles;

import com.gpuimage.GPUImageFilterTools;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterThumbAdapter extends BaseAdapter<GPUImageFilterTools.FilterType, FilterThumbAdapter.FilterThumbViewHolder> {

    private final OnFilterThumbSelectedListener listener;

    /**
     * The 256×256 bitmap that every row filters in bind. It is set from buildFilterList or by
     * callers through setThumbnail.
     */
    private Bitmap thumbnail;

    private int selectedIndex = -1;

    public interface OnFilterThumbSelectedListener {

        void onFilterChosen(GPUImageFilterTools.FilterType filterType,
                            GPUImageFilter filter,
                            GPUImageFilterTools.FilterAdjuster filterTransform);
    }

    public FilterThumbAdapter(Activity activity,
                              @NonNull Uri uri,
                              OnFilterThumbSelectedListener listener) {
        super(activity, R.layout.item_filter_thumb);
        this.listener = listener;

        startLoading();

        MyApplication.getExecutors().background().execute(() -> loadThumbnail(activity, uri));
    }

    private void loadThumbnail(@NonNull Activity activity,
                               @NonNull Uri uri) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        // If decoding the Uri yields null, the bundled defaultimage resource is scaled instead.
        // Either bitmap is stretched to exactly 256×256 regardless of aspect ratio, with filtering
        // off, which keeps the filter work for each row small.
        Bitmap decoded = ImageFiles.decodeUri(activity, uri, new BitmapFactory.Options());
        Bitmap thumbnail = Bitmap.createScaledBitmap(
                (decoded != null) ?
                        decoded : BitmapFactory.decodeResource(
                        activity.getResources(),
                        R.drawable.defaultimage),
                256,
                256,
                false);

        MyApplication.getExecutors().mainThread().execute(() -> buildFilterList(activity, thumbnail));
    }

    private void buildFilterList(@NonNull Activity activity,
                                 Bitmap thumbnail) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        // set thumbnail
        if (thumbnail != null) {
            setThumbnail(thumbnail);
        }

        // update list
        addItems(GPUImageFilterTools.THUMBNAIL_TYPES);
        finishLoading();
    }

    @Override
    public FilterThumbViewHolder onCreateViewHolder(View layout) {
        return new FilterThumbViewHolder(layout);
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Refreshes the previously selected row, stores the new index and refreshes that row. A -1 on
     * either side skips the matching refresh.
     */
    public void selectIndex(int index) {
        if (selectedIndex > -1) {
            notifyItemChanged(selectedIndex);
        }

        // update selectedIndex
        selectedIndex = index;

        if (index > -1) {
            notifyItemChanged(selectedIndex);
        }
    }

    public class FilterThumbViewHolder extends BaseViewHolder<GPUImageFilterTools.FilterType> {

        public RoundedImageView thumbnailView;

        public GPUImageFilterTools.FilterAdjuster filterTransform;

        public FilterThumbViewHolder(View layout) {
            super(layout);
            this.thumbnailView = layout.findViewById(R.id.thumb);
        }

        @Override
        public void bind(Activity activity, GPUImageFilterTools.FilterType filterType, int index) {
            // A new GPUImage, filter and adjuster are created on every bind.
            // getBitmapWithFilterApplied renders the filtered thumbnail during bind itself, before
            // RequestManagers shows the result.
            GPUImage gpuImage = new GPUImage(activity);

            GPUImageFilter filter = GPUImageFilterTools.createFilterForType(activity,
                    filterType);

            // create filter transform
            filterTransform = new GPUImageFilterTools.FilterAdjuster(filter);

            // apply filter
            gpuImage.setFilter(filter);


            // load low-res image (make it fast!)
            RequestManagers.with(activity)
                    .load(gpuImage.getBitmapWithFilterApplied(thumbnail))
                    .into(thumbnailView);

            int color = ContextCompat.getColor(activity,
                    (index == selectedIndex) ? R.color.colorAccent : R.color.white);
            thumbnailView.setBorderColor(color);

            itemView.setOnClickListener(v -> onThumbClick(index, filterType, filter, v));
        }

        private void onThumbClick(int index,
                                  GPUImageFilterTools.FilterType filterType,
                                  GPUImageFilter filter,
                                  View v) {
            // The old and new rows are rebound so the accent border moves. The listener gets the
            // filter captured at bind, and filterTransform, the adjuster built around that same
            // filter in the holder's latest bind.
            int current = selectedIndex;
            selectedIndex = index;

            notifyItemChanged(current);
            notifyItemChanged(selectedIndex);

            if (listener != null) {
                listener.onFilterChosen(filterType, filter, filterTransform);
            }
        }
    }
}
