/*
 * Shows a fixed list of aspect ratios as a row of icons and tracks one selected entry. The
 * selected row draws its clickIcon and every other row its icon. A tap on a different row updates
 * selectedRatio and selectedPosition together, tells the optional RatioListener, and rebinds all
 * rows so the highlight moves. Both constructors start with the first list entry selected without
 * calling the listener.
 */
package app.editor.aspect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;

import java.util.Arrays;
import java.util.List;

public class AspectRatioAdapter extends RecyclerView.Adapter<AspectRatioAdapter.AspectRatioViewHolder> {

    /**
     * Built with Arrays.asList, so the list has a fixed size and entries can't be added or
     * removed.
     */
    public List<AspectRatio> ratios;

    /**
     * Kept in step with selectedPosition: both start at entry 0 and onClick sets them together.
     */
    public AspectRatio selectedRatio;

    public int selectedPosition;

    public RatioListener listener;

    public AspectRatioAdapter() {
        // The first entry uses 10 by 10 with the crop-free icons, so getRatio returns 1.0 for it,
        // the same value as the 1:1 entry.
        ratios = Arrays.asList(
                new AspectRatio(10, 10, R.drawable.adm_pe_crop_free, R.drawable.adm_pe_crop_free_click),
                new AspectRatio(1, 1, R.drawable.adm_pe_ratio_1_1, R.drawable.adm_pe_ratio_1_1_click),
                new AspectRatio(4, 3, R.drawable.adm_pe_ratio_4_3, R.drawable.adm_pe_ratio_4_3_click),
                new AspectRatio(3, 4, R.drawable.adm_pe_ratio_3_4, R.drawable.adm_pe_ratio_3_4_click),
                new AspectRatio(5, 4, R.drawable.adm_pe_ratio_5_4, R.drawable.adm_pe_ratio_5_4_click),
                new AspectRatio(4, 5, R.drawable.adm_pe_ratio_4_5, R.drawable.adm_pe_ratio_4_5_click),
                new AspectRatio(3, 2, R.drawable.adm_pe_ratio_3_2, R.drawable.adm_pe_ratio_3_2_click),
                new AspectRatio(2, 3, R.drawable.adm_pe_ratio_2_3, R.drawable.adm_pe_ratio_2_3_click),
                new AspectRatio(9, 16, R.drawable.adm_pe_ratio_9_16, R.drawable.adm_pe_ratio_9_16_click),
                new AspectRatio(16, 9, R.drawable.adm_pe_ratio_16_9, R.drawable.adm_pe_ratio_16_9_click));
        selectedRatio = ratios.get(0);
    }

    @Override
    public int getItemCount()
    {
        return ratios.size();
    }

    @Override
    public void onBindViewHolder(AspectRatioViewHolder aspectRatioViewHolder, int position)
    {
        AspectRatio aspectRatio = ratios.get(position);
        // Every row is rebound after a tap, so this check is what swaps the old row back to its
        // plain icon.
        if (position == selectedPosition) {
            aspectRatioViewHolder.preview.setImageResource(aspectRatio.getClickIcon());
        } else {
            aspectRatioViewHolder.preview.setImageResource(aspectRatio.getIcon());
        }
    }

    @Override
    public AspectRatioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.adm_pe_item_aspect_ratio, viewGroup, false);
        return new AspectRatioViewHolder(itemView);
    }


    public void setListener(RatioListener listener) {
        this.listener = listener;
    }

    // Same ratios without the free-crop entry; the flag itself is not read.
    public AspectRatioAdapter(boolean withoutFreeCrop) {
        // There are nine entries here, so index 0 is the 1:1 ratio and selectedRatio starts as 1:1
        // rather than the 10 by 10 entry.
        ratios = Arrays.asList(
                new AspectRatio(1, 1, R.drawable.adm_pe_ratio_1_1, R.drawable.adm_pe_ratio_1_1_click),
                new AspectRatio(4, 3, R.drawable.adm_pe_ratio_4_3, R.drawable.adm_pe_ratio_4_3_click),
                new AspectRatio(3, 4, R.drawable.adm_pe_ratio_3_4, R.drawable.adm_pe_ratio_3_4_click),
                new AspectRatio(5, 4, R.drawable.adm_pe_ratio_5_4, R.drawable.adm_pe_ratio_5_4_click),
                new AspectRatio(4, 5, R.drawable.adm_pe_ratio_4_5, R.drawable.adm_pe_ratio_4_5_click),
                new AspectRatio(3, 2, R.drawable.adm_pe_ratio_3_2, R.drawable.adm_pe_ratio_3_2_click),
                new AspectRatio(2, 3, R.drawable.adm_pe_ratio_2_3, R.drawable.adm_pe_ratio_2_3_click),
                new AspectRatio(9, 16, R.drawable.adm_pe_ratio_9_16, R.drawable.adm_pe_ratio_9_16_click),
                new AspectRatio(16, 9, R.drawable.adm_pe_ratio_16_9, R.drawable.adm_pe_ratio_16_9_click));
        selectedRatio = ratios.get(0);
    }

    /**
     * Implemented by the caller and set through setListener; it fires only on a tap that changes
     * the selection.
     */
    public interface RatioListener {
        /**
         * Receives the selected entry.
         */
        void onRatioSelected(AspectRatio aspectRatio);
    }

    public class AspectRatioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView preview;

        public AspectRatioViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.aspect_ratio_preview);
            preview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap on the already selected row does nothing, so taps never report the same ratio
            // twice in a row.
            if (selectedPosition != getLayoutPosition()) {
                selectedRatio = ratios.get(getLayoutPosition());
                selectedPosition = getLayoutPosition();
                if (listener != null) {
                    listener.onRatioSelected(selectedRatio);
                }
                // Rebinds every row, which both clears the old highlight and draws the new one.
                notifyDataSetChanged();
            }

        }
    }
}
