/*
 * Shows circular color swatches in a RecyclerView and reports the tapped color as an int. Each
 * list entry is a ColorDrawable: onCreateViewHolder inflates a row, and onBindViewHolder puts the
 * entry at that position into the row's image view. A click looks the drawable up again and hands
 * its color to the registered ColorSelectListener. While no listener is set, clicks do nothing.
 */
package app.cropper.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.image_cropper.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    /**
     * Optional; while it is null, taps on a swatch are ignored.
     */
    public ColorSelectListener listener;
    public LayoutInflater inflater;
    public List<ColorDrawable> colors;

    public ColorPickerAdapter(Context context, List<ColorDrawable> colors) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    /**
     * Uses the ten built-in colors from createDefaultColors.
     */
    public ColorPickerAdapter(Context context) {
        this(context, createDefaultColors(context));
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds the default palette of ten colors: black, white and eight from this module's color
     * resources. Their fixed order becomes the on-screen order, and each call creates new
     * drawables.
     */
    public static List<ColorDrawable> createDefaultColors(Context context) {
        List<ColorDrawable> colors = new ArrayList<>();
        colors.add(new ColorDrawable(ContextCompat.getColor(context, android.R.color.black)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_red_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_green_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_blue_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_yellow_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, android.R.color.white)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_brown_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_orange_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_sky_blue_color_picker)));
        colors.add(new ColorDrawable(ContextCompat.getColor(context, R.color.adm_cropper_violet_color_picker)));
        return colors;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller's later changes to it appear only once the
        // adapter is notified.
        return colors.size();
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, int position) {
        // Rows only display a drawable; this adapter tracks no selection, so no swatch is
        // highlighted.
        holder.colorView.setImageDrawable(colors.get(position));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adm_cropper_row_color_picker_list, parent, false);
        return new ColorViewHolder(view);
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public interface ColorSelectListener {
        void onColorSelected(int colorCode);
    }

    /**
     * Inner (non-static) class so it can read the adapter's listener and colors directly.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(this::onColorClick);
        }

        /**
         * Reads the holder's adapter position at click time, not at bind time. For example, a tap
         * on the third row sends colors.get(2).getColor().
         */
        private void onColorClick(View view) {
            if (listener != null) {
                listener.onColorSelected(colors.get(getAdapterPosition()).getColor());
            }
        }
    }
}
