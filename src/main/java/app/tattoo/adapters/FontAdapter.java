/*
 * Lists font names read from a string-array resource, renders each row in its own font and
 * highlights one selected row. The selected index is shared by the adapter and its view holders; a
 * tap moves it, rebinds the old and new rows, and then notifies the listener.
 */
package app.tattoo.adapters;

import com.vallevex.photoswithtattoos.R;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class FontAdapter extends BaseAdapter<String, FontAdapter.FontViewHolder> {
    /**
     * Index into the item list; it starts at 0, so the first font is highlighted before any tap.
     */
    public int selectedPosition;
    public final OnFontSelectedListener listener;

    public interface OnFontSelectedListener {
        void onFontSelected(String font, int position);
    }

    public FontAdapter(Activity activity, OnFontSelectedListener listener) {
        super(activity, R.layout.recycler_view_item_font);
        this.selectedPosition = 0;
        this.listener = listener;
        // The names come from resources on the calling thread, so loading begins and ends inside
        // the constructor.
        startLoading();
        String[] assets = activity.getResources().getStringArray(R.array.font_names);
        addItems(new ArrayList<>(Arrays.asList(assets)));
        finishLoading();
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(View view) {
        return new FontViewHolder(view);
    }

    /**
     * Throws IndexOutOfBoundsException when selectedPosition is outside the list.
     */
    public String getSelectedItem() {
        return getItems().get(selectedPosition);
    }

    /**
     * Only stores the index and does not notify, so the highlight changes on screen only when rows
     * are next bound.
     */
    public void setSelected(int position) {
        selectedPosition = position;
    }

    public class FontViewHolder extends BaseViewHolder<String> {
        public TextView fontLabel;

        public FontViewHolder(@NonNull View view) {
            super(view);
            this.fontLabel = view.findViewById(R.id.text);
        }

        @Override
        public void bind(Activity activity, String name, int position) {
            // Each name is used as an asset path to a font file; Typeface.createFromAsset throws
            // when that asset is missing, and it loads again on every bind.
            fontLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), name));
            int color = ContextCompat.getColor(activity, position == selectedPosition ? R.color.colorAccent : android.R.color.transparent);
            fontLabel.setBackgroundColor(color);

            // Captures the position at bind time, so the listener reports the index the row had
            // when it was last bound.
            itemView.setOnClickListener(v -> onItemClick(position, name, v));
        }

        private void onItemClick(int position, String name, View view) {
            // The old index is saved so that both rows rebind: moving from 2 to 5 clears the
            // accent on row 2 and sets it on row 5.
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);

            if (listener != null)
                listener.onFontSelected(name, position);
        }
    }
}
