/*
 * Builds a pager from pages that subclasses register, and a bottom bar whose layout, texts and
 * accent colour come from the subclass's TutorialConfig. The order in onCreate matters: the config
 * is created, then addPages fills the page list, then the adapter reads that list, and only after
 * that are the Next and Skip buttons looked up in the inflated bar. Next walks through the pages,
 * and on the last page it ends the tutorial just as Skip does. Ending starts the subclass's splash
 * controller once at most; the ad slots are filled last.
 */
package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallevex.photoswithtattoos.R;

import java.util.ArrayList;
import java.util.List;

import lib.kit.core.SplashController;
import lib.kit.core.tutorial.TutorialConfig;

/**
 * A paged tutorial. Subclasses add the pages (addPages with addPage), give the look
 * (createTutorialConfig), the interstitial flow that runs when the tutorial ends
 * (createSplashController), and fill the native (loadNativeAd) and banner (loadBannerAd) slots.
 */
public abstract class AdmTutorialActivity extends AppCompatActivity {

    /**
     * Each entry is {title string resource, drawable resource} in call order; instantiateItem
     * reads index 0 as the title and index 1 as the picture.
     */
    private final List<int[]> pages = new ArrayList<>();
    private ViewPager pager;
    /**
     * Set by the first end() call, so a second tap on Next or Skip cannot start another splash
     * flow.
     */
    private boolean ended;

    public abstract void addPages();

    public abstract TutorialConfig createTutorialConfig();

    public abstract SplashController createSplashController();

    public abstract void loadNativeAd(LinearLayout parent);

    public abstract void loadBannerAd(LinearLayout parent);

    /**
     * Adds a page with a title and a picture.
     */
    public void addPage(int titleRes, int drawableRes) {
        pages.add(new int[]{titleRes, drawableRes});
    }

    /**
     * The current page's index, used as a tag suffix.
     */
    public int getCurrentPage() {
        // Before onCreate assigns the pager this gives 0.
        return pager == null ? 0 : pager.getCurrentItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adm_activity_tutorial);
        TutorialConfig config = createTutorialConfig();
        // Must run before setAdapter so that getCount already sees every page when the pager first
        // asks.
        addPages();

        pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.adm_tutorial_page, container, false);
                // The array is read as left, top, right, bottom, the order setPadding takes.
                int[] padding = config.getPadding();
                page.setPadding(padding[0], padding[1], padding[2], padding[3]);
                ((TextView) page.findViewById(R.id.tv_title)).setText(pages.get(position)[0]);
                ((ImageView) page.findViewById(R.id.iv_pager)).setImageResource(pages.get(position)[1]);
                // The adapter adds the page itself and returns that same view as the key, which is
                // why isViewFromObject compares identity.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        FrameLayout bottom = findViewById(R.id.tutorial_bottom);
        // The config's layout is attached to the bottom frame and must hold btn_next and btn_skip,
        // since the lookups below search only inside that frame.
        getLayoutInflater().inflate(config.getLayout(), bottom, true);
        TextView next = bottom.findViewById(R.id.btn_next);
        TextView skip = bottom.findViewById(R.id.btn_skip);
        next.setText(config.getNextText());
        skip.setText(config.getSkipText());
        next.setTextColor(config.getAccentColor());
        next.setOnClickListener(v -> {
            // With 3 pages, taps on pages 0 and 1 move forward, and a tap on page 2 (size - 1)
            // ends the tutorial.
            if (pager.getCurrentItem() < pages.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                end();
            }
        });
        skip.setOnClickListener(v -> end());

        // The slots are filled after the pager and buttons are wired, so the tutorial is usable
        // even while the ads are still loading.
        loadNativeAd(findViewById(R.id.nativeContainer));
        loadBannerAd(findViewById(R.id.bannerContainer));
    }

    private void end() {
        if (!ended) {
            ended = true;
            createSplashController().build().start();
        }
    }
}
