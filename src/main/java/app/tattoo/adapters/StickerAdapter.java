/*
 * Builds the list of tattoo categories on a background executor and then shows them on the main
 * thread. For each fixed category name it checks whether any tattoo images exist, looks up an icon
 * drawable by naming convention, and creates a StickerItem. Rows fade items by that flag, tint the
 * selected one, and on a tap move the shared selected index, rebind both affected rows and notify
 * the listener. A selected index of -1 means nothing is chosen.
 */
package app.tattoo.adapters;

import com.vallevex.photoswithtattoos.R;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vallevex.photoswithtattoos.MyApplication;

import app.media.RequestManagers;
import app.util.ImageFiles;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter<StickerAdapter.StickerItem, StickerAdapter.StickerViewHolder> {
    public int selectedPosition;
    public final OnStickerSelectedListener listener;

    public interface OnStickerSelectedListener {
        void onStickerSelected(StickerItem sticker, int position);
    }

    public StickerAdapter(Activity activity, OnStickerSelectedListener listener) {
        super(activity, R.layout.recycler_view_item_sticker);
        // -1 means no selection, and getSelectedItem returns null for it.
        this.selectedPosition = -1;
        this.listener = listener;
        startLoading();

        // Building the items touches files for every category, so it runs off the main thread.
        MyApplication.getExecutors().getAsyncExecutor().execute(() -> loadStickers(activity));
    }


    private void loadStickers(Activity activity) {
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        ArrayList<StickerItem> stickers = new ArrayList<>();

        // Each name serves both as the category key for tattoo lookups and as the suffix of its
        // icon's resource name, so both must be spelled the same way.
        final String[] stickerList = {"love","angle","animal", "butterfly",
                "cross","dragan","feather", "fire","fish",
                "flower","god", "person",
                "phoneix","shape","skull",
                "snake","tribal"};
        final String prefixName = "tattoo_";

        for (String sticker : stickerList) {
            // True when at least one tattoo image is found for the category, and false when none
            // are.
            boolean locked = ImageFiles.getTattooUris(activity, sticker).size() > 0;
            // getIdentifier returns 0 when there is no drawable called prefix plus name, for
            // example tattoo_love.
            int iconResource = activity.getResources().getIdentifier(prefixName + sticker, "drawable", activity.getPackageName());
            stickers.add(new StickerItem(sticker, iconResource, ImageFiles.capitalize(sticker), locked));
        }

        // Items are added only on the main thread, so the completed list is posted there.
        MyApplication.getExecutors().getMainThreadExecutor().execute(() -> showStickers(activity, stickers));
    }

    private void showStickers(Activity activity, ArrayList<StickerItem> stickers) {
        // Checked again, because the activity can finish while the list is being built.
        if (ImageFiles.isActivityGone(activity)) {
            return;
        }

        addItems(stickers);
        finishLoading();
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(View view) {
        return new StickerViewHolder(view);
    }

    /**
     * Checks the -1 state first so that get is never called with a negative index.
     */
    public StickerItem getSelectedItem() {
        if (selectedPosition < 0)
            return null;
        return getItems().get(selectedPosition);
    }

    /**
     * Plain holder: name is the category key, iconResId is the looked-up drawable, title is the
     * display text, and locked decides the icon's opacity.
     */
    public static class StickerItem {
        public String name;
        public int iconResId;
        public String title;
        public boolean locked;

        public StickerItem(String name, int iconResId, String title, boolean locked) {
            this.name = name;
            this.iconResId = iconResId;
            this.title = title;
            this.locked = locked;
        }
    }

    public class StickerViewHolder extends BaseViewHolder<StickerItem> {
        public ImageView stickerIcon;
        public TextView stickerTitle;

        public StickerViewHolder(@NonNull View view) {
            super(view);
            this.stickerIcon = view.findViewById(R.id.icon);
            this.stickerTitle = view.findViewById(R.id.title);
        }

        @Override
        public void bind(Activity activity, StickerItem sticker, int position) {
            // A zero icon id from the lookup makes ContextCompat.getDrawable throw
            // Resources.NotFoundException here.
            Drawable drawable = ContextCompat.getDrawable(activity, sticker.iconResId);

            RequestManagers.with(activity)
                    .loadDrawable(drawable)
                    .into(stickerIcon);

            stickerTitle.setText(sticker.title);
            // Items flagged true draw at full opacity; the rest draw at 15 percent.
            stickerIcon.setAlpha(sticker.locked ? 1f : 0.15f);

            // The tint also marks the selection: accent colour on the selected row, the text
            // colour on every other row.
            int color = ContextCompat.getColor(activity, position == selectedPosition ? R.color.colorAccent : R.color.text);
            stickerIcon.setColorFilter(color);

            // Captures the position at bind time, so a tap reports the index the row had when it
            // was last bound.
            itemView.setOnClickListener(v -> onItemClick(position, sticker, v));
        }

        private void onItemClick(int position, StickerItem sticker, View view) {
            // The previous index is kept so both rows redraw; moving from 4 to 7 removes the
            // accent on row 4 and adds it on row 7.
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);

            // The listener runs after the index has changed, so calling getSelectedItem inside it
            // returns the tapped sticker.
            if (listener != null)
                listener.onStickerSelected(sticker, position);
        }
    }
}
