/*
 * Lists sticker images, given as asset paths, in a RecyclerView. Each bind loads the bitmap for
 * its path through StickerAssets and hands it to Glide for display. A tap loads the same path
 * again and passes the new bitmap to the StickerListener. The adapter holds the list of paths but
 * keeps no bitmaps.
 */
package photo.sticker.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridetor.photoeditor.R;
import com.bumptech.glide.Glide;

import app.sticker.asset.StickerAssets;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    public Context context;
    public StickerListener listener;
    public List<String> paths;

    public StickerAdapter(Context context, List<String> paths, int cateIndex, StickerListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // The bitmap is decoded synchronously during the bind, before Glide receives it, so Glide
        // only displays an image that is already loaded.
        Bitmap bitmap = StickerAssets.loadBitmap(context, paths.get(position));
        Glide.with(context).load(bitmap).into(holder.image);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(context).inflate(R.layout.adm_pe_sticker_item, parent, false));
    }

    public interface StickerListener {
        void onStickerPicked(Bitmap stickerBitmap);
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public StickerViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.txt_vp_item_list);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The picked bitmap is a fresh load of the row's path, separate from the one bound for
            // display.
            listener.onStickerPicked(StickerAssets.loadBitmap(context, paths.get(getAdapterPosition())));
        }
    }
}
