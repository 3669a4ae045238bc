/*
 * Shows four image adjustments (brightness, contrast, saturation, sharpen) as selectable rows in a
 * RecyclerView and turns slider progress into a value for each one. The constructor builds the
 * items. Binding gives the selected row its selected icon and white text. A tap stores the new
 * position, reports the item to the AdjustListener and redraws every row. An item's apply method
 * maps progress through valueAt, keeps the progress and the result on the item, and passes the
 * value and the item's id to an AdjustCallback.
 */
package app.editor.adjust;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;

import app.filter.AdjustCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.AdjustViewHolder> {
    public Context context;
    public List<AdjustItem> items;
    /**
     * Index into items of the highlighted row; starting at 0 makes brightness selected before any
     * tap, and getSelectedItem reads this index directly.
     */
    public int selectedPosition = 0;
    public String formatPattern = "@adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0";
    public AdjustListener listener;

    public AdjustAdapter(Context context, AdjustListener listener) {
        this.context = context;
        this.listener = listener;
        // This must come after the context is assigned, because createItems reads strings and
        // drawables through context.
        createItems();
    }

    @NonNull
    @Override
    public AdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adm_pe_row_adjust_view, parent, false);
        return new AdjustViewHolder(view);
    }

    public AdjustItem getSelectedItem() {
        return items.get(selectedPosition);
    }

    public String buildFormattedText() {
        return MessageFormat.format(formatPattern, items.get(0).defaultValue + "", items.get(1).defaultValue + "", items.get(2).defaultValue + "", items.get(3).defaultValue);
    }

    /**
     * Replaces items with a fresh list whose order matches each item's id, 0 to 3, so a list index
     * and an id name the same adjustment. The last three arguments are min, default and max; for
     * example, contrast runs from 0.1 to 3, with 1 at the slider midpoint.
     */
    public final void createItems() {
        items = new ArrayList<>();
        items.add(new AdjustItem(0, context.getString(R.string.adm_pe_brightness), context.getDrawable(R.drawable.adm_pe_brightness), context.getDrawable(R.drawable.adm_pe_brightness_selected), -1, 0f, 1f));
        items.add(new AdjustItem(1, context.getString(R.string.adm_pe_contrast), context.getDrawable(R.drawable.adm_pe_contrast), context.getDrawable(R.drawable.adm_pe_contrast_selected), 0.1f, 1f, 3f));
        items.add(new AdjustItem(2, context.getString(R.string.adm_pe_saturation), context.getDrawable(R.drawable.adm_pe_saturation), context.getDrawable(R.drawable.adm_pe_saturation_selected), 0f, 1f, 3f));
        items.add(new AdjustItem(3, context.getString(R.string.adm_pe_sharpen), context.getDrawable(R.drawable.adm_pe_sharpen), context.getDrawable(R.drawable.adm_pe_sharpen_selected), -1f, 0f, 10f));
    }

    @Override
    public void onBindViewHolder(@NonNull AdjustViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).label);
        // Holders are reused, so each bind sets both the icon and the text color for the selected
        // and unselected cases rather than relying on what the view showed before.
        holder.iconView.setImageDrawable((selectedPosition != position) ? items.get(position).icon : items.get(position).selectedIcon);
        if (selectedPosition == position) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.adm_pe_white));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.adm_pe_unselected_color));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reports the item to the listener without changing selectedPosition or redrawing, so the
     * highlighted row stays as it was.
     */
    public void selectItem(int position) {
        listener.onAdjustSelected(items.get(position));
    }

    public class AdjustViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public AdjustViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.tool_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is set before the listener is called, so a listener that calls
                    // getSelectedItem sees the tapped item. notifyDataSetChanged then rebinds all
                    // rows, which clears the old highlight.
                    selectedPosition = getLayoutPosition();
                    listener.onAdjustSelected(items.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class AdjustItem {
        public float minValue, defaultValue, maxValue, appliedValue;
        public int id;
        /**
         * Starts at the midpoint, which valueAt maps to defaultValue until apply stores a new
         * progress.
         */
        public float progress = 0.5f;
        public String label;
        public Drawable icon, selectedIcon;

        public AdjustItem(int id, String label, Drawable icon, Drawable selectedIcon, float min, float def, float max) {
            this.id = id;
            this.label = label;
            this.icon = icon;
            this.minValue = min;
            this.defaultValue = def;
            this.maxValue = max;
            this.selectedIcon = selectedIcon;
        }

        // Maps progress in [0, 1] onto [min, max], with 0.5 giving the default value.
        public float valueAt(float progress) {
            // Progress outside 0 to 1 is clamped to the ends. For contrast (0.1, 1, 3), progress
            // 0.25 gives 0.1 + 0.9 × 0.25 × 2 = 0.55, and progress 0.75 gives 3 + (1 − 3) × 0.25 ×
            // 2 = 2.
            if (progress <= 0) {
                return minValue;
            } else if (progress >= 1) {
                return maxValue;
            } else if (progress <= 0.5f) {
                // The lower half rises linearly from min at 0 to the default at 0.5.
                return minValue + ((defaultValue - minValue) * progress * 2.0f);
            } else {
                // The upper half is measured back from max, so 1 gives max and 0.5 gives the
                // default.
                return maxValue + ((defaultValue - maxValue) * (1.0f - progress) * 2.0f);
            }
        }

        public void apply(AdjustCallback callback, float progress, boolean finalValue) {
            // With a null callback nothing is stored, so progress and appliedValue keep their
            // earlier values.
            if (callback != null) {
                this.progress = progress;
                this.appliedValue = valueAt(progress);
                // finalValue is passed through unchanged; only the callback decides what it means.
                callback.onAdjust(this.appliedValue, this.id, finalValue);
            }
        }
    }
}
