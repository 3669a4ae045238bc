/*
 * Builds a fixed list of six effect choices and shows each as a thumbnail in a RecyclerView row.
 * The selected row gets an accent border and the others get a transparent one. A tap stores the
 * new position, reports the chosen item to the listener and rebinds every row, so only one border
 * is lit at a time. selectedPosition is the only state shared between binding and click handling.
 */
package com.bridetor.photoeditor.features.mosaic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;

import internal.admanager.editor.EditorConstants;
import app.sticker.asset.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MosaicAdapter extends RecyclerView.Adapter<MosaicAdapter.MosaicViewHolder> {

    public List<MosaicItem> items = new ArrayList<>();
    public Context context;
    public OnItemSelectedListener listener;
    public int borderWidth;
    /**
     * Starts at the int default of 0, so the first item (BLUR) is highlighted before any tap.
     */
    public int selectedPosition;

    public MosaicAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;

        // Converted from dp to pixels once here and reused for every bound row.
        borderWidth = DensityUtils.dpToPx(context, EditorConstants.BORDER_WIDTH_DP);

        // A patternRes of 0 marks items with no second drawable; only the SHADER items carry
        // one.
        items.add(new MosaicItem(R.drawable.adm_pe_blue_mosoic,0, Mode.BLUR));
        items.add(new MosaicItem(R.drawable.adm_pe_mosaic_2,0, Mode.MOSAIC));
        items.add(new MosaicItem(R.drawable.adm_pe_mosaic_3,R.drawable.adm_pe_mosaic_33, Mode.SHADER));
        items.add(new MosaicItem(R.drawable.adm_pe_mosaic_4,R.drawable.adm_pe_mosaic_44, Mode.SHADER));
        items.add(new MosaicItem(R.drawable.adm_pe_mosaic_5,R.drawable.adm_pe_mosaic_55, Mode.SHADER));
        items.add(new MosaicItem(R.drawable.adm_pe_mosaic_6,R.drawable.adm_pe_mosaic_66, Mode.SHADER));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final MosaicViewHolder holder, final int position) {
        // Here you apply the data to the views
        Glide.with(context).load(items.get(position).imageRes).into(holder.imageView);

        // Both branches set the same width and differ only in color, so a recycled row that was
        // highlighted loses its accent when it is rebound to another position.
        if (selectedPosition == position) {
            holder.imageView.setBorderColor(ContextCompat.getColor(context, R.color.adm_pe_colorAccent));
            holder.imageView.setBorderWidth(borderWidth);
        } else {
            holder.imageView.setBorderColor(Color.TRANSPARENT);
            holder.imageView.setBorderWidth(borderWidth);
        }
    }

    @Override
    public MosaicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MosaicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adm_pe_splash_view, parent, false));
    }

    public class MosaicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView imageView;

        public MosaicViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.splash);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap that comes after the rebind below and before the next layout has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Stored before notifyDataSetChanged so the rebind below draws the border on the
            // tapped row.
            selectedPosition = getAdapterPosition();
            if (selectedPosition < items.size()) {
                listener.onItemSelected(items.get(selectedPosition));
            }
            // A full rebind is needed because the previously selected row, whose position is no
            // longer tracked, must also be redrawn without its accent.
            notifyDataSetChanged();
        }
    }

    /**
     * imageRes is the thumbnail loaded into the list, patternRes the extra drawable (0 when
     * absent), and mode selects how the dialog reacts to the choice.
     */
    public static class MosaicItem {
        public int imageRes;
        public int patternRes;
        public Mode mode;

        public MosaicItem(int imageRes, int patternRes,Mode mode) {
            this.imageRes = imageRes;
            this.mode = mode;
            this.patternRes = patternRes;
        }
    }

    /**
     * In MosaicDialog, BLUR and MOSAIC rebuild the background effect from the source bitmap, while
     * SHADER only passes the item on to the painting view.
     */
    public enum Mode {
        BLUR,
        MOSAIC,
        SHADER,
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MosaicItem item);
    }
}
