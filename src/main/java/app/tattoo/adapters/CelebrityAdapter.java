/*
 * Shows a list of CelebrityModel entries as rows, each with a title and a photo loaded by Glide,
 * and reports the URL of a tapped row to an optional listener. onCreateViewHolder sizes each photo
 * from the width read at construction. onBindViewHolder fills the title and image by position. The
 * view holder's click handler looks the row up again in the same list. The adapter keeps the
 * caller's list by reference, so that list must only change together with the matching
 * RecyclerView notify calls.
 */
package app.tattoo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.manager.util.ContextUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.vallevex.photoswithtattoos.R;
import com.vallevex.photoswithtattoos.model.CelebrityModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CelebrityAdapter extends RecyclerView.Adapter<CelebrityAdapter.CelebrityViewHolder> {

    public LayoutInflater inflater;
    public List<CelebrityModel> celebrities;

    private OnUrlClickListener listener;

    /**
     * Set once in the constructor from ContextUtils.getScreenWidth; every photo size is derived
     * from it.
     */
    public int imageSize;

    public interface OnUrlClickListener {

        void onUrlSelected(String url);
    }

    public CelebrityAdapter(Activity activity, List<CelebrityModel> celebrities) {
        this.inflater = LayoutInflater.from(activity);
        this.celebrities = celebrities;
        imageSize = ContextUtils.getScreenWidth(activity);
    }

    @Override
    public int getItemCount() {
        return celebrities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CelebrityViewHolder holder, int position) {
        holder.titleView.setText(celebrities.get(position).getTitle());

        // DiskCacheStrategy.ALL stores both the fetched data and the center-cropped result on disk
        // for later binds.
        Glide.with(holder.itemView.getContext())
                .load(celebrities.get(position).getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.photoView);
    }

    @NonNull
    @Override
    public CelebrityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_celebrity, parent, false);

        // iv_pic in item_celebrity must be a RoundedImageView.
        RoundedImageView photoView = itemView.findViewById(R.id.iv_pic);

        // The width is a third of imageSize and the height keeps a 720:1280 ratio, using integer
        // steps. With imageSize 1080 the width is 360 and the height is 360 * 1280 / 720 = 640.
        // With 1081 the width is also 360, because the division by 3 truncates first. The addRule
        // call assumes iv_pic sits inside a RelativeLayout.
        RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(
                imageSize / 3, imageSize / 3 * 1280 / 720
        );
        lParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        photoView.setLayoutParams(lParam);

        return new CelebrityViewHolder(itemView);
    }

    /**
     * May be set or cleared at any time. onClick reads the field on each tap, and a null listener
     * makes taps do nothing.
     */
    public void setListener(OnUrlClickListener listener) {
        this.listener = listener;
    }

    public class CelebrityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public ImageView photoView;

        public CelebrityViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            photoView = itemView.findViewById(R.id.iv_pic);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, not captured at bind time. It is NO_POSITION
            // between a notify and the next layout pass, when the row may no longer exist.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                String url = celebrities.get(getAdapterPosition()).getUrl();
                listener.onUrlSelected(url);
            }
        }
    }
}
