/*
 * Shows a native ad row after every full group of frequency items. Ads load once in the
 * constructor, and each delivered view is added to a shared list. adAt and adsBefore turn an
 * adapter position into either an ad index or the base adapter's own position, shifted back by the
 * ads before it.
 */
package com.bridetor.recyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ads.manager.recycler.BaseAdapter;
import ads.manager.recycler.BaseViewHolder;
import ads.manager.recycler.NativeAdsConfig;
import prinerel.sdk.base.PrineRel;

/**
 * A {@link BaseAdapter} whose list shows a native ad after every few items, when ads are on for
 * it and the ad network fills one.
 */
public abstract class BaseAdapterWithAdmobNative<T, VH extends BaseViewHolder<T>> extends BaseAdapter<T, VH> {

    public enum NativeType {
        NATIVE_SMALL, NATIVE_MEDIUM
    }

    /**
     * onCreateViewHolder treats this view type as an ad row, so the base adapter's own view types
     * must not use it.
     */
    private static final int TYPE_AD = 2;

    /**
     * Views the network has delivered, in load order. Slots cycle through them, so with fewer ads
     * than slots one view fills several slots.
     */
    private final List<View> ads = new ArrayList<>();
    /**
     * Division by frequency only happens after !ads.isEmpty(), and ads only load when frequency is
     * above zero, so a zero frequency never divides.
     */
    private final int frequency;

    public BaseAdapterWithAdmobNative(Activity activity, int layoutRes, List<T> items, boolean showNative, String nativeAdUnitId) {
        super(activity, layoutRes, items);
        frequency = configureNativeAds().getFrequency();
        if (showNative && frequency > 0) {
            PrineRel.getInstance().load(activity, PrineRel.NATIVE, nativeAdUnitId, new PrineRel.AdListener() {
                @Override
                public void onLoaded(View adView) {
                    ads.add(adView);
                    // Each new ad can add slots and shift item positions, so the whole list is
                    // rebound.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public abstract NativeAdsConfig<NativeType> configureNativeAds();

    public void showLoading() {
        startLoading();
    }

    public void hideLoading() {
        finishLoading();
    }

    /** The ad shown at a position, or -1 where an item (or the loading row) is. */
    private int adAt(int position) {
        int slot = position / (frequency + 1);
        // Example with frequency 3 and 7 items: positions come in blocks of 4, and the last
        // position of each block is an ad. Position 3 is slot 0 and position 7 is slot 1. Position
        // 11 would be slot 2, but 2 is not below 7 / 3, so no ad follows the incomplete last
        // group.
        return !ads.isEmpty() && position % (frequency + 1) == frequency && slot < getItems().size() / frequency
                ? slot % ads.size() : -1;
    }

    private int adsBefore(int position) {
        // Uses the same example: position 8 has min(8 / 4, 2) = 2 ads before it, so it shows item
        // 6.
        return ads.isEmpty() ? 0 : Math.min(position / (frequency + 1), getItems().size() / frequency);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (ads.isEmpty() ? 0 : getItems().size() / frequency);
    }

    @Override
    public int getItemViewType(int position) {
        // Non-ad positions are shifted back by the ads before them, so the base adapter sees its
        // own numbering.
        return adAt(position) >= 0 ? TYPE_AD : super.getItemViewType(position - adsBefore(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            return new RecyclerView.ViewHolder(frame) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int ad = adAt(position);
        if (ad >= 0) {
            android.widget.FrameLayout frame = (android.widget.FrameLayout) holder.itemView;
            frame.removeAllViews();
            View adView = ads.get(ad);
            // One ad view may fill several slots, and a view can have only one parent, so it is
            // detached from the frame that showed it before.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frame.addView(adView);
        } else {
            super.onBindViewHolder(holder, position - adsBefore(position));
        }
    }
}
