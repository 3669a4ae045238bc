/*
 * Shows a fixed set of background swatches in a RecyclerView and draws a border around the
 * selected one. The list is built once in the constructor: resource-backed entries come first (the
 * blur drawable, two color resources and the gradients), then solid colors parsed from the
 * palette. A tap stores the tapped position in selectedPosition, passes that Swatch to the
 * listener, then rebinds every row so the border moves. Swatch.resourceOrColor holds either a
 * resource id or a raw ARGB color, and isColor tells onBindViewHolder which of the two it is.
 */
package editor.background;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.asset.ColorPalettes;

import com.bridetor.photoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.SwatchHolder> {
    public final Context context;
    public List<Swatch> swatches = new ArrayList<>();
    public OnSwatchSelectedListener listener;
    /**
     * Starts at the int default of 0, so the first swatch (the blur drawable) has the border
     * before any tap.
     */
    public int selectedPosition;

    public BackgroundAdapter(Context context, OnSwatchSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        swatches.add(new Swatch(R.drawable.adm_pe_background_blur, "Blur"));
        swatches.add(new Swatch(R.color.adm_pe_white, "White"));
        swatches.add(new Swatch(R.color.adm_pe_black, "Black"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_1, "G1"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_2, "G2"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_3, "G3"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_4, "G4"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_5, "G5"));

        swatches.add(new Swatch(R.drawable.adm_pe_gradient_11, "G11"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_10, "G10"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_6, "G6"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_7, "G7"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_13, "G13"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_14, "G14"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_16, "G16"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_17, "G17"));
        swatches.add(new Swatch(R.drawable.adm_pe_gradient_18, "G18"));

        // Solid colors from the palette, leaving out the last two entries
        List<String> colors = ColorPalettes.getColors();
        // With fewer than two palette entries the bound is zero or negative and no solid colors
        // are added. Color.parseColor throws IllegalArgumentException for any string it cannot
        // parse, which would fail construction.
        for (int i = 0; i < colors.size() - 2; i++) {
            // These are the only swatches built with isColor true, so here resourceOrColor is the
            // parsed ARGB value itself and the label is empty.
            swatches.add(new Swatch(Color.parseColor(colors.get(i)), "", true));
        }
    }

    @Override
    public int getItemCount() {
        return swatches.size();
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        Swatch swatch = swatches.get(position);
        // The two meanings of resourceOrColor are not interchangeable: a parsed color passed to
        // setBackgroundResource would be looked up as a resource id. The White and Black entries
        // are color resource ids with isColor false, so they go through setBackgroundResource.
        if (swatch.isColor) {
            holder.swatchView.setBackgroundColor(swatch.resourceOrColor);
        } else {
            holder.swatchView.setBackgroundResource(swatch.resourceOrColor);
        }
        // Both branches set the frame background, so a recycled holder never keeps the border from
        // the row it showed before.
        if (selectedPosition == position) {
            holder.frameView.setBackground(ContextCompat.getDrawable(context, R.drawable.adm_pe_border_view));
        } else {
            holder.frameView.setBackground(ContextCompat.getDrawable(context, R.drawable.adm_pe_border_transparent_view));
        }
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.adm_pe_square_view_item, parent, false);

        return new SwatchHolder(itemView);
    }

    public interface OnSwatchSelectedListener {
        void onSwatchSelected(Swatch swatch);
    }

    public static class Swatch {
        public int resourceOrColor;
        public String label;
        public boolean isColor;

        /**
         * Leaves isColor false, so resourceOrColor is treated as a resource id (a drawable or a
         * color resource).
         */
        public Swatch(int resourceOrColor, String label) {
            this.resourceOrColor = resourceOrColor;
            this.label = label;
        }

        public Swatch(int resourceOrColor, String label, boolean isColor) {
            this.resourceOrColor = resourceOrColor;
            this.label = label;
            this.isColor = isColor;
        }
    }

    /**
     * Not static, so onClick can write the adapter's selectedPosition and read its swatches list.
     */
    public class SwatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View swatchView;
        public ConstraintLayout frameView;

        public SwatchHolder(View itemView) {
            super(itemView);
            swatchView = itemView.findViewById(R.id.squareView);
            frameView = itemView.findViewById(R.id.wrapSquareView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Store the position before notifying, so a listener that reads selectedPosition sees
            // the new value. The layout position stays known until the layout pass after the
            // rebind below, so a quick second tap still finds its swatch.
            selectedPosition = getLayoutPosition();
            listener.onSwatchSelected(swatches.get(selectedPosition));
            // Rebinding every row is what clears the border on the previously selected swatch;
            // refreshing only the tapped row would leave two borders.
            notifyDataSetChanged();
        }
    }
}
