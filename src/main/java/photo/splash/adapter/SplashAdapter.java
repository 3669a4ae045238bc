/*
 * Builds a RecyclerView picker of effect presets. The constructor fills a list of items, each
 * pairing a preview drawable with a MaskFramePair of two bitmaps loaded from assets, and a flag
 * chooses which of two asset sets is used. Rows show only the preview drawable, with a coloured
 * border around the selected row. A tap stores the clamped row index in selectedPosition, hands
 * that item's MaskFramePair to the SplashListener, then rebinds every row so the border moves to
 * the new row. selectedPosition is the shared state here: onBindViewHolder reads it and the view
 * holder's click handler writes it.
 */
package photo.splash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import internal.admanager.editor.EditorConstants;
import photo.editor.core.model.MaskFramePair;
import app.sticker.asset.DensityUtils;
import app.sticker.asset.StickerAssets;

import java.util.ArrayList;
import java.util.List;

/**
 * The view holder and item classes are inner, non-static classes, so they read this adapter's
 * items, listener and selectedPosition directly.
 */
public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.SplashViewHolder> {
    public Context context;
    public SplashListener listener;
    public List<SplashItem> items = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first preset has the border before any
     * tap, and onClick keeps it within 0..items.size()-1.
     */
    public int selectedPosition;
    /**
     * Border thickness in pixels, converted once from EditorConstants.BORDER_WIDTH_DP with the
     * constructor's context and reused on every bind.
     */
    public int borderWidth;

    /**
     * isSplash true adds 14 presets from the adm_pe_splash asset folder and false adds 9 from
     * adm_pe_blur, so after construction the list is never empty.
     */
    public SplashAdapter(Context context, SplashListener listener, boolean isSplash) {
        this.context = context;
        this.listener = listener;

        borderWidth = DensityUtils.dpToPx(context, EditorConstants.BORDER_WIDTH_DP);

        if (isSplash) {
            // Every mask and frame bitmap is loaded here, up front, and stays referenced by its
            // item even though rows only display drawableRes. Adding a preset takes a mask file, a
            // frame file and a matching drawable in one call.
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask1.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame1.webp")), R.drawable.adm_pe_splash01));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask2.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame2.webp")), R.drawable.adm_pe_splash02));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask3.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame3.webp")), R.drawable.adm_pe_splash03));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask4.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame4.webp")), R.drawable.adm_pe_splash04));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask5.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame5.webp")), R.drawable.adm_pe_splash05));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask6.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame6.webp")), R.drawable.adm_pe_splash06));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask7.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame7.webp")), R.drawable.adm_pe_splash07));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask8.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame8.webp")), R.drawable.adm_pe_splash08));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask9.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame9.webp")), R.drawable.adm_pe_splash09));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask11.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame11.webp")), R.drawable.adm_pe_splash11));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask12.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame12.webp")), R.drawable.adm_pe_splash12));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask14.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame14.webp")), R.drawable.adm_pe_splash14));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask17.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame17.webp")), R.drawable.adm_pe_splash17));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_splash/icons/mask18.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_splash/icons/frame18.webp")), R.drawable.adm_pe_splash18));
        } else {
            // In this set the second bitmap of each pair is read from a _shadow file rather than a
            // frame file, but it fills the same slot of MaskFramePair.
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_1_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_1_shadow.webp")), R.drawable.adm_pe_blur_1));

            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_2_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_2_shadow.webp")), R.drawable.adm_pe_blur_2));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_3_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_3_shadow.webp")), R.drawable.adm_pe_blur_3));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_4_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_4_shadow.webp")), R.drawable.adm_pe_blur_4));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_5_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_5_shadow.webp")), R.drawable.adm_pe_blur_5));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_7_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_7_shadow.webp")), R.drawable.adm_pe_blur_7));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_8_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_8_shadow.webp")), R.drawable.adm_pe_blur_8));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_9_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_9_shadow.webp")), R.drawable.adm_pe_blur_9));
            items.add(new SplashItem(new MaskFramePair(StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_10_mask.webp"),
                    StickerAssets.loadBitmap(context, "adm_pe_blur/icons/blur_10_shadow.webp")), R.drawable.adm_pe_blur_10));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from items, which the constructor filled.
        return items.size();
    }

    @Override
    public void onBindViewHolder(SplashViewHolder holder, int position) {
        // Only the preview drawable is shown, and the item's MaskFramePair is used only when the
        // row is tapped.
        holder.image.setImageResource(items.get(position).drawableRes);
        // Both branches set the same border width, so a row keeps its size when the selection
        // moves and only the colour changes. A transparent colour hides the border.
        if (selectedPosition == position) {
            holder.image.setBorderColor(ContextCompat.getColor(context, R.color.adm_pe_colorAccent));
            holder.image.setBorderWidth(borderWidth);
        } else {
            holder.image.setBorderColor(Color.TRANSPARENT);
            holder.image.setBorderWidth(borderWidth);
        }
    }

    @Override
    public SplashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent still supplies the row's layout params.
        return new SplashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adm_pe_splash_view,
                parent, false));
    }

    public class SplashViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RoundedImageView image;

        public SplashViewHolder(View itemView) {
            super(itemView);
            // The R.id.splash view has to be a RoundedImageView, because onBindViewHolder calls
            // its border setters.
            image = itemView.findViewById(R.id.splash);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, for example while a layout update is pending. The check below
            // turns that -1 into 0, which picks the first preset.
            selectedPosition = getAdapterPosition();
            // keep the selection inside the list bounds
            if (selectedPosition < 0) {
                selectedPosition = 0;
            }
            // Example: with the 9 blur presets, a position of 9 would become 8. The constructor
            // always fills the list, so size()-1 is at least 0.
            if (selectedPosition >= items.size()) {
                selectedPosition = items.size() - 1;
            }
            // The listener receives the item's own MaskFramePair, so it gets the same bitmaps the
            // adapter holds.
            listener.onSplashPicked(items.get(selectedPosition).icons);
            // A full rebind clears the old border and draws the new one, so the previous index
            // does not have to be tracked.
            notifyDataSetChanged();
        }
    }

    /**
     * Pairs the preview drawable id shown in the row with the bitmaps that are passed on when the
     * row is selected.
     */
    public class SplashItem {
        public int drawableRes;
        public MaskFramePair icons;

        public SplashItem(MaskFramePair icons, int drawableRes) {
            this.icons = icons;
            this.drawableRes = drawableRes;
        }
    }

    /**
     * Called from the row click handler once per tap, before the rows are rebound.
     */
    public interface SplashListener {
        void onSplashPicked(MaskFramePair icons);
    }
}
