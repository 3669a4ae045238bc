/*
 * Turns thirteen sticker path lists into ViewPager pages, each a four-column RecyclerView grid.
 * The page position indexes categories and is passed to StickerAdapter together with the shared
 * listener. Pages are created on demand and removed when the pager lets them go.
 */
package photo.sticker.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bridetor.photoeditor.R;

import java.util.Arrays;
import java.util.List;

import app.sticker.asset.StickerAssets;

/**
 * The sticker panel's pages: a grid of StickerAssets' pictures for each category, in the order of
 * StickerTabAdapter's icons.
 */
public class StickerPagerAdapter extends PagerAdapter {
    public Context context;
    public StickerAdapter.StickerListener listener;
    /**
     * Filled once per adapter, so every StickerAssets getter runs when the adapter is built;
     * getCount and instantiateItem both read this list.
     */
    public List<List<String>> categories = Arrays.asList(StickerAssets.getCatStickerPaths(),
            StickerAssets.getCheekStickerPaths(), StickerAssets.getDiademStickerPaths(),
            StickerAssets.getEyeStickerPaths(), StickerAssets.getGiddyStickerPaths(),
            StickerAssets.getGlassesStickerPaths(), StickerAssets.getTieStickerPaths(),
            StickerAssets.getHeardStickerPaths(), StickerAssets.getEmojiStickerPaths(),
            StickerAssets.getTextStickerPaths(), StickerAssets.getOtherStickerPaths(),
            StickerAssets.getMuscleStickerPaths(), StickerAssets.getTatooStickerPaths());

    public StickerPagerAdapter(Context context, StickerAdapter.StickerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object that instantiateItem returns is the page view itself, so identity is the
        // whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added by hand below; the layout's root must be
        // a RecyclerView or the cast fails.
        RecyclerView page = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.adm_pe_sticker_items, container, false);
        page.setLayoutManager(new GridLayoutManager(context, 4));
        page.setAdapter(new StickerAdapter(context, categories.get(position), position, listener));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not cached, so a page that comes back into range is inflated and given a new
        // StickerAdapter again.
        container.removeView((View) object);
    }
}
