/*
 * Builds a row of color swatches from the defaultColors array resource, optionally led by a null
 * "none" entry, and tracks one selected index shared by all view holders. bind paints each swatch
 * and shows the checkmark only on the row matching selectedIndex. A click moves selectedIndex,
 * refreshes the old and new rows and then calls the listener. The constructor fills the items
 * synchronously, between startLoading and finishLoading.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import androidx.core.content.ContextCompat;

import com.vallevex.photoswithtattoos.R;

import java.util.ArrayList;

public class ColorAdapter extends BaseAdapter<Integer, ColorAdapter.ColorViewHolder> {

    private final OnColorSelectedListener listener;

    /**
     * Starts at 0, so the first row is checked before any click; with firstIsNone, that row is the
     * null entry.
     */
    private int selectedIndex = 0;

    public interface OnColorSelectedListener {

        @MainThread
        void onColorSelected(Integer pickedColor, int index);
    }

    public ColorAdapter(Activity activity,
                        @NonNull OnColorSelectedListener onCustomPickedColorListener,
                        boolean firstIsNone) {
        super(activity, R.layout.item_color);
        this.listener = onCustomPickedColorListener;

        startLoading();

        ArrayList<Integer> colors = new ArrayList<>();

        int[] defaultColors = activity.getResources().getIntArray(R.array.defaultColors);
        int colorNumbers = defaultColors.length;

        // A null is inserted first and the defaults are capped at 9. With 12 defaults this gives
        // 10 items, the null plus the first 9; without firstIsNone all 12 are used.
        if (firstIsNone) {
            colors.add(null);
            colorNumbers = Math.min(9, colorNumbers);
        }

        for (int i = 0; i < colorNumbers; i++) {
            colors.add(defaultColors[i]);
        }

        addItems(colors);
        finishLoading();
    }

    @Override
    public ColorAdapter.ColorViewHolder onCreateViewHolder(View layout) {
        return new ColorAdapter.ColorViewHolder(layout);
    }

    /**
     * Returns null when the "none" entry is the selected one.
     */
    public Integer getSelectedColor() {
        return getItems().get(selectedIndex);
    }

    /**
     * Only stores the index; no row is notified here, so the checkmark moves when the rows are
     * next bound.
     */
    public void selectIndex(int index) {
        selectedIndex = index;
    }

    public class ColorViewHolder extends BaseViewHolder<Integer> {

        public RelativeLayout container;
        public ImageView checkmark;

        public ColorViewHolder(View itemView) {
            super(itemView);

            this.container = itemView.findViewById(R.id.container);
            this.checkmark = itemView.findViewById(R.id.checked);
        }

        @Override
        public void bind(Activity activity, Integer pickedColor, int index) {
            if (pickedColor == null) {
                container.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_circle_gray_b));
            } else {
                container.setBackgroundColor(pickedColor);
            }

            checkmark.setVisibility((index == selectedIndex) ? View.VISIBLE : View.GONE);

            // index and pickedColor are captured at bind time, and the click listener is replaced
            // on every bind.
            itemView.setOnClickListener(v -> onColorClick(index, pickedColor, v));
        }

        private void onColorClick(int index,
                                  Integer pickedColor,
                                  View v) {
            int current = selectedIndex;
            selectedIndex = index;

            // Both rows are refreshed so the old checkmark hides and the new one shows. Clicking
            // the already checked row notifies that row twice.
            notifyItemChanged(current);
            notifyItemChanged(selectedIndex);

            if (listener != null) {
                listener.onColorSelected(pickedColor, index);
            }
        }
    }
}
