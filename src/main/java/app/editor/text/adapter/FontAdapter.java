/*
 * Shows a selectable list of font names in a RecyclerView, each row styled through FontLoader with
 * the font string at its index, and one row marked by a different border. A click stores that
 * row's index in selectedPosition, passes it to the optional OnFontClickListener, then rebinds
 * every row so the old and new borders swap.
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

import app.sticker.asset.FontLoader;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Index of the marked row, starting at the first entry; each bind compares its position
     * against it.
     */
    public int selectedPosition = 0;
    public List<String> fonts;
    public LayoutInflater inflater;
    public OnFontClickListener listener;
    public Context context;

    public FontAdapter(Context context, List<String> fonts) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adm_pe_font_adapter, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        FontLoader.applyFont(context, holder.fontNameView, fonts.get(position));
        // Each bind sets one of the two borders, the selected one for the matching index and the
        // black one otherwise, so a view bound earlier at another index never keeps a stale
        // border.
        holder.wrapperLayout.setBackground(ContextCompat.getDrawable(context, selectedPosition == position ?
                R.drawable.adm_pe_border_view : R.drawable.adm_pe_border_black_view));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused at
        // the same index; onCreateViewHolder ignores the type and always inflates one layout.
        return position;
    }


    public void setOnFontClickListener(OnFontClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; rows show the change the next time they are bound, for example
        // after the caller triggers a notify.
        this.selectedPosition = selectedPosition;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView fontNameView;
        public ConstraintLayout wrapperLayout;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontNameView = itemView.findViewById(R.id.font_item);
            wrapperLayout = itemView.findViewById(R.id.wrapper_font_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position is stored first, so the listener and the following rebind both
            // use the clicked index.
            selectedPosition = getLayoutPosition();
            if (listener != null) {
                listener.onFontClick(v, selectedPosition);
            }
            // Every row is rebound because the previously selected index is not kept, so only a
            // full pass can clear its border.
            notifyDataSetChanged();
        }

    }

    public interface OnFontClickListener {
        void onFontClick(View v, int pos);
    }

}
