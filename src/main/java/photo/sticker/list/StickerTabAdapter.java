/*
 * Supplies the tab strip for a RecyclerTabLayout tied to a ViewPager, with one tab per pager page.
 * Each tab shows a fixed category icon chosen by its index. The tab for the pager's current page
 * gets the selected state, and tapping a tab moves the pager to that index. The number of tabs
 * comes from the pager's adapter.
 */
package photo.sticker.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.photoeditor.R;
import com.bridetor.photoeditor.features.sticker.adapter.RecyclerTabLayout;

public class StickerTabAdapter extends RecyclerTabLayout.Adapter<StickerTabAdapter.StickerTabViewHolder>{
    /**
     * This field initializer runs after super(pager) returns, so it reads the inherited mViewPager
     * as the superclass constructor set it. The pager's adapter is captured only once, here, so
     * the pager needs its adapter before this object is built.
     */
    public PagerAdapter pagerAdapter = mViewPager.getAdapter();
    public Context context;

    public StickerTabAdapter(ViewPager pager, Context context){
        super(pager);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The tab count equals the page count of the pager adapter captured at construction.
        return pagerAdapter.getCount();
    }

    @Override
    public void onBindViewHolder(StickerTabViewHolder holder, int position) {
        // Icons are bound by index 0..12, so this order has to follow the order of the pager's
        // pages, and a new page needs a new case.
        switch (position){
            case 0:
                // Context.getDrawable(int) is an API 21 method.
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_cat));
                break;
            case 1:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_cheek));
                break;
            case 2:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_diadem));
                break;
            case 3:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_eye));
                break;
            case 4:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_giddy));
                break;
            case 5:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_glasses));
                break;
            case 6:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_tie));
                break;
            case 7:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_heard));
                break;
            case 8:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_emoij));
                break;
            case 9:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_text));
                break;
            case 10:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_other));
                break;
            case 11:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_muscle));
                break;
            case 12:
                holder.image.setImageDrawable(context.getDrawable(R.drawable.adm_pe_tatoo));
                break;
        }

        // mark the tab of the current page
        holder.image.setSelected(position == getCurrentIndicatorPosition());
    }

    @Override
    public StickerTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates each tab from adm_pe_top_tab_view without attaching it, since the RecyclerView
        // adds the view itself.
        return new StickerTabAdapter.StickerTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .adm_pe_top_tab_view, parent, false));
    }

    public class StickerTabViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;

        public StickerTabViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // The listener is set once per holder, and the tapped index is read at click time, so
            // the handler stays correct after the view is rebound to another position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // switch the pager to the tapped tab
                    getViewPager().setCurrentItem(getAdapterPosition());
                }
            });
        }
    }
}
