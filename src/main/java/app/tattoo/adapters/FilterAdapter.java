/*
 * Supplies a fixed set of six adjustable image filters as icon-and-title rows, and reports the
 * tapped one with a fresh GPUImage filter and its FilterAdjuster. The constructor calls
 * startLoading and builds the item list on a background executor. It then hands the list to the
 * main-thread executor, which adds the items and calls finishLoading. Each step returns early if
 * ImageFiles.isActivityGone reports the activity gone. selectedPosition is shared by all view
 * holders and decides which row gets the accent tint.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import app.media.RequestManagers;
import app.util.ImageFiles;

import com.gpuimage.GPUImageFilterTools;
import com.vallevex.photoswithtattoos.MyApplication;
import com.vallevex.photoswithtattoos.R;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterAdapter extends BaseAdapter<FilterAdapter.FilterItem, FilterAdapter.FilterViewHolder> {

    private final OnFilterSelectedListener listener;

    /**
     * -1 means no row is selected, so every row starts with the default tint.
     */
    private int selectedPosition = -1;

    public interface OnFilterSelectedListener {

        void onFilterSelected(FilterItem filterItem,
                              GPUImageFilter filter,
                              GPUImageFilterTools.FilterAdjuster filterTransform);
    }

    public FilterAdapter(@NonNull Activity activity, OnFilterSelectedListener listener) {
        super(activity, R.layout.item_filter);
        this.listener = listener;

        startLoading();

        // Because the list is built off the main thread, the items arrive after the constructor
        // returns; none are added until applyFilters runs.
        MyApplication.getExecutors().background().execute(() -> loadFilters(activity));
    }

    private void loadFilters(@NonNull Activity activity) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        ArrayList<FilterItem> filterItems = new ArrayList<>();

        filterItems.add(new FilterItem(
                R.drawable.ic_brightness_3wh,
                GPUImageFilterTools.FilterType.BRIGHTNESS,
                50));
        filterItems.add(new FilterItem(
                R.drawable.ic_contrast_7wh,
                GPUImageFilterTools.FilterType.CONTRAST,
                50));
        filterItems.add(new FilterItem(
                R.drawable.ic_sharpen_2wh,
                GPUImageFilterTools.FilterType.SHARPEN,
                50));
        filterItems.add(new FilterItem(
                R.drawable.ic_saturation_3,
                GPUImageFilterTools.FilterType.SATURATION,
                50));
        // Hue is the only entry whose starting intensity is 0; the others start at 50.
        filterItems.add(new FilterItem(
                R.drawable.ic_hue_9wh,
                GPUImageFilterTools.FilterType.HUE,
                0));
        filterItems.add(new FilterItem(
                R.drawable.ic_exposure_5wh,
                GPUImageFilterTools.FilterType.EXPOSURE,
                50));

        // Items are added on the main executor rather than here, so addItems is only called from
        // the main thread.
        MyApplication.getExecutors().mainThread().execute(() -> applyFilters(activity, filterItems));
    }

    private void applyFilters(@NonNull Activity activity, ArrayList<FilterItem> filterItems) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        addItems(filterItems);
        finishLoading();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(View layout) {
        return new FilterViewHolder(layout);
    }

    /**
     * Refreshes the previously selected row and then the new one. A current value of -1 skips the
     * first refresh, and a -1 argument clears the selection and skips the second.
     */
    public void selectPosition(int pos) {
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition);
        }

        // update selectedPosition
        selectedPosition = pos;

        if (pos > -1) {
            notifyItemChanged(selectedPosition);
        }
    }

    public class FilterViewHolder extends BaseViewHolder<FilterItem> {

        public ImageView iconView;
        public TextView titleView;

        public GPUImageFilterTools.FilterAdjuster filterTransform;

        public FilterViewHolder(View layout) {
            super(layout);
            this.iconView = layout.findViewById(R.id.icon);
            this.titleView = layout.findViewById(R.id.title);
        }

        @Override
        public void bind(Activity activity, FilterItem item, int position) {
            RequestManagers.with(activity)
                    .loadDrawable(ContextCompat.getDrawable(activity, item.iconRes))
                    .into(this.iconView);

            // A new filter and adjuster are made on every bind, so the objects a click passes on
            // belong to the row's latest bind.
            GPUImageFilter filter = GPUImageFilterTools.createFilterForType(activity,
                    item.filterType);

            // create filter transform
            filterTransform = new GPUImageFilterTools.FilterAdjuster(filter);
            if (item.intensity != null) {
                filterTransform.setProgress(item.intensity);
            }

            titleView.setText(item.filterType.getName());

            int color = ContextCompat.getColor(activity,
                    (position == selectedPosition) ? R.color.colorAccent : android.R.color.tab_indicator_text);
            // SRC_IN repaints the icon's pixels with the tint while keeping their alpha, so the
            // icon and the title share the same color.
            this.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            titleView.setTextColor(color);

            itemView.setOnClickListener(v -> onItemClick(position, item, filter, v));
        }

        private void onItemClick(int position,
                                 @NonNull FilterItem item,
                                 GPUImageFilter filter,
                                 View v) {
            // Both the old and new rows are notified so the tint moves. The listener then receives
            // the filter captured at bind, together with filterTransform, which wraps that same
            // filter.
            int current = selectedPosition;
            selectedPosition = position;

            notifyItemChanged(current);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onFilterSelected(item,
                        filter,
                        filterTransform);
            }
        }
    }

    public static class FilterItem {

        @DrawableRes
        public int iconRes;

        public GPUImageFilterTools.FilterType filterType;

        /**
         * Boxed so it can be null; in that case bind skips setProgress on the adjuster.
         */
        public Integer intensity;

        public FilterItem(@DrawableRes int iconRes,
                          GPUImageFilterTools.FilterType filterType,
                          Integer intensity) {
            this.iconRes = iconRes;
            this.filterType = filterType;
            this.intensity = intensity;
        }
    }
}
