/*
 * Shows a list of font names, each rendered in its own typeface, and highlights one row as
 * selected. The list comes from the caller or from createFontList, which pairs a display name with
 * a Typeface. A click passes the row's typeface to the registered listener and then moves the
 * highlight by refreshing the old and new rows. onBindViewHolder reads selectedPosition to pick
 * black text on a filled background or white text on an outlined one.
 */
package app.cropper.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.image_cropper.R;

import java.util.ArrayList;
import java.util.List;

public class FontPickerAdapter extends RecyclerView.Adapter<FontPickerAdapter.FontViewHolder> {

    public OnFontSelectListener listener;
    public LayoutInflater inflater;
    public List<Pair<String, Typeface>> fonts;
    public Context context;
    /**
     * Index of the highlighted row. It starts at 0, so the first font is shown as selected before
     * any click; with createFontList that is the default typeface.
     */
    public int selectedPosition = 0;

    public FontPickerAdapter(Context context, List<Pair<String, Typeface>> fonts) {
        this.context = context;
        this.fonts = fonts;
        this.inflater = LayoutInflater.from(context);
    }

    public FontPickerAdapter(Context context) {
        // The font list is built when the adapter is constructed, so every font resource is loaded
        // here rather than when a row is first shown.
        this(context, createFontList(context));
    }

    // Setting a background resource may reset the padding, so the old padding is restored
    public static void applyBackgroundKeepPadding(View view, int backgroundResId) {
        int padding_top = view.getPaddingTop();
        int padding_right = view.getPaddingRight();
        int padding_left = view.getPaddingLeft();
        int padding_bottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundResId);
        view.setPadding(padding_left, padding_top, padding_right, padding_bottom);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, int position) {
        holder.fontText.setText(fonts.get(position).first);
        holder.fontText.setTypeface(fonts.get(position).second);

        // Only one position equals selectedPosition, so at most one row is highlighted. The other
        // branch must set colors and background explicitly because a recycled view keeps the look
        // of the row it showed before.
        if (position == selectedPosition) {
            holder.fontText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            applyBackgroundKeepPadding(holder.fontText,R.drawable.adm_cropper_rounded_border_filled_text_view);
        } else {
            holder.fontText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            applyBackgroundKeepPadding(holder.fontText,R.drawable.adm_cropper_rounded_border_text_view);
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adm_cropper_row_font_picker_list, parent, false);
        return new FontViewHolder(view);
    }

    public void setListener(OnFontSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns eight name/typeface pairs in display order. Names that have string resources are
     * localized and the others are literal. ResourcesCompat.getFont loads each bundled font
     * synchronously.
     */
    public static List<Pair<String, Typeface>> createFontList(Context context) {
        List<Pair<String, Typeface>> fonts = new ArrayList<>();

        fonts.add(new Pair<>(context.getString(R.string.adm_cropper_font_normal), Typeface.DEFAULT));
        fonts.add(new Pair<>(context.getString(R.string.adm_cropper_font_bold), Typeface.DEFAULT_BOLD));
        fonts.add(new Pair<>("Alfa", ResourcesCompat.getFont(context, R.font.alfa_slab_one)));
        fonts.add(new Pair<>("Phenomena", ResourcesCompat.getFont(context, R.font.phenomena_black)));
        fonts.add(new Pair<>(context.getString(R.string.adm_cropper_font_scary), ResourcesCompat.getFont(context, R.font.creepster)));
        fonts.add(new Pair<>(context.getString(R.string.adm_cropper_font_script), ResourcesCompat.getFont(context, R.font.lily_script_one)));
        fonts.add(new Pair<>(context.getString(R.string.adm_cropper_font_marker), ResourcesCompat.getFont(context, R.font.permanent_marker)));
        fonts.add(new Pair<>("Luckiest", ResourcesCompat.getFont(context, R.font.luckiest_guy)));

        return fonts;
    }

    public interface OnFontSelectListener {
        void onFontSelected(Typeface typeface);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontText;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontText = itemView.findViewById(R.id.fontText);
            // The click reads the holder's adapter position at click time, so it stays correct
            // after the holder is rebound to another row.
            itemView.setOnClickListener(this::onFontClick);
        }

        private void onFontClick(View view) {
            // Without a listener a click does nothing, and the highlight does not move either.
            if (listener != null) {
                listener.onFontSelected(fonts.get(getAdapterPosition()).second);
                // The old row is refreshed before selectedPosition changes, so it rebinds as
                // unselected; the new row is refreshed after the change. For example, with row 0
                // selected and row 3 clicked, row 0 redraws white, selectedPosition becomes 3, and
                // row 3 redraws black.
                notifyItemChanged(selectedPosition);
                selectedPosition = getAdapterPosition();
                notifyItemChanged(selectedPosition);
            }
        }
    }
}
