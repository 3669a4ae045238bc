/*
 * Shows a selectable list of text shadow presets in a RecyclerView, each row previewing one
 * TextStyle.Shadow on its text and one row marked by a different border. A click reports the row's
 * index to the optional OnShadowClickListener first, then stores it in selectedPosition and
 * rebinds every row so the borders follow. Unlike the font list, the listener runs while
 * selectedPosition still holds the previous index.
 */
package app.editor.text.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;

import app.editor.text.TextStyle;

import java.util.List;

public class ShadowAdapter extends RecyclerView.Adapter<ShadowAdapter.ShadowViewHolder> {
    /**
     * Index of the marked row, starting at the first preset; each bind compares its position
     * against it.
     */
    public int selectedPosition = 0;
    public List<TextStyle.Shadow> shadows;
    public LayoutInflater inflater;
    public OnShadowClickListener listener;
    public Context context;

    public ShadowAdapter(Context context, List<TextStyle.Shadow> shadows) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.shadows = shadows;
    }

    @Override
    public ShadowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adm_pe_shadow_adapter, parent, false);
        return new ShadowViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return shadows.size();
    }

    @Override
    public void onBindViewHolder(ShadowViewHolder holder, int position) {
        TextStyle.Shadow shadow = shadows.get(position);
        // Applies the preset's radius, x and y offsets and color as the TextView shadow layer,
        // replacing any layer a reused view carried from another preset.
        holder.fontNameView.setShadowLayer(shadow.getRadius(), shadow.getDx(),
                shadow.getDy(), shadow.getColor());
        // Each bind sets one of the two borders, the selected one for the matching index and the
        // black one otherwise, so no row keeps a stale highlight.
        holder.wrapperLayout.setBackground(ContextCompat.getDrawable(context, selectedPosition == position ?
                R.drawable.adm_pe_border_view : R.drawable.adm_pe_border_black_view));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position becomes its own view type, so holders are only reused at the same index;
        // the layout inflated does not depend on it.
        return position;
    }


    public void setOnShadowClickListener(OnShadowClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; rows reflect it on their next bind.
        this.selectedPosition = selectedPosition;
    }

    public class ShadowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView fontNameView;
        public ConstraintLayout wrapperLayout;

        public ShadowViewHolder(View itemView) {
            super(itemView);
            fontNameView = itemView.findViewById(R.id.font_item);
            wrapperLayout = itemView.findViewById(R.id.wrapper_font_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {


            // The listener fires before selectedPosition changes, so anything it reads from this
            // adapter still sees the old selection.
            if (listener != null) {
                listener.onShadowClick(v, getLayoutPosition());
            }
            selectedPosition = getLayoutPosition();
            // A full rebind clears the border on the old row too, since its index is not
            // remembered anywhere else.
            notifyDataSetChanged();
        }

    }

    public interface OnShadowClickListener {
        void onShadowClick(View v, int pos);
    }

}
