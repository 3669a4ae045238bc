/*
 * Shows the palette from ColorPalettes as colored circles and reports the tapped color string to a
 * ColorPickListener. Colors stay as hex strings and are parsed on each bind. Selection is a single
 * index that a tap updates before calling the listener and rebinding all rows.
 */
package app.editor.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.asset.ColorPalettes;

import com.bridetor.photoeditor.R;
import com.github.pavlospt.CircleView;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public ColorPickListener listener;
    public List<String> colors = ColorPalettes.getColors();
    public Context context;
    public int selectedIndex;

    public ColorAdapter(Context context, ColorPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Adds a transparent entry in front of the palette.
    public ColorAdapter(Context context, ColorPickListener listener, boolean add) {
        this.context = context;
        this.listener = listener;
        // The value of add is not read; this constructor always puts the transparent "#00000000"
        // at index 0, shifting each palette color up one position.
        colors.add(0, "#00000000");
    }

    @Override
    public int getItemCount()
    {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder colorViewHolder, int position)
    {
        // Fill and stroke start as the entry's own color; the branches below only set the
        // background and, for the selected transparent entry, the stroke.
        colorViewHolder.swatch.setFillColor(Color.parseColor(colors.get(position)));
        colorViewHolder.swatch.setStrokeColor(Color.parseColor(colors.get(position)));
        if (selectedIndex == position) {
            if (colors.get(position).equals("#00000000")) {
                colorViewHolder.swatch.setBackgroundColor(Color.parseColor("#00000000"));
                // A transparent entry has no visible fill, so when it is selected the stroke
                // switches to the #FF4081 accent to show it.
                colorViewHolder.swatch.setStrokeColor(Color.parseColor("#FF4081"));
            } else {
                colorViewHolder.swatch.setBackgroundColor(Color.WHITE);
            }
        } else {
            if (colors.get(position).equals("#00000000")) {
                colorViewHolder.swatch.setBackgroundColor(Color.parseColor("#00000000"));
                // setBackground replaces the background color set just above with the adm_pe_none
                // drawable, so unselected transparent entries show that image.
                colorViewHolder.swatch.setBackground(context.getDrawable(R.drawable.adm_pe_none));
            } else {
                colorViewHolder.swatch.setBackgroundColor(Color.parseColor(colors.get(position)));
            }
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.adm_pe_color_item, viewGroup, false);
        return new ColorViewHolder(itemView);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public CircleView swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no same-row check, so tapping the selected color calls the listener
                    // again, and the listener must be non-null.
                    selectedIndex = getLayoutPosition();
                    listener.onColorPicked(colors.get(selectedIndex));
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
