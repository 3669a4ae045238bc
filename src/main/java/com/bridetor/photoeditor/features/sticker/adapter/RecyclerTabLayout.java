/*
 * Shows a horizontal row of tabs tied to a ViewPager and underlines the tab of the selected page.
 * setUpWithAdapter must run before the row follows the pager. It installs the adapter and a page
 * listener that stores the selected index in the adapter, rebinds every tab and scrolls the row to
 * it. onDraw reads that same index back to place the underline, so the adapter holds the one piece
 * of state shared by the pager and the drawing.
 */
package com.bridetor.photoeditor.features.sticker.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.sticker.asset.DensityUtils;

/**
 * A row of tabs for a ViewPager's pages, after the open-source RecyclerTabLayout (no registry
 * serves it): a horizontal list whose adapter binds one tab per page. The tab of the current page
 * is underlined, and the row follows the pager.
 */
public class RecyclerTabLayout extends RecyclerView {
    public Adapter<?> adapter;
    public Paint indicatorPaint = new Paint();
    public int indicatorHeight;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tabs are laid out left to right, which is what lets onDraw use a tab's left and right
        // edges as the span of the underline.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorPaint.setColor(Color.parseColor("#FF4081"));
        // The underline is 3 dp thick, converted once to pixels for this context's density.
        indicatorHeight = DensityUtils.dpToPx(context, 3);
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                adapter.notifyDataSetChanged();
                scrollToPosition(position);
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tab scrolled off screen has no view, so findViewByPosition gives null and no underline
        // is drawn. Before setup the adapter is null and nothing is drawn either.
        View tab = adapter == null ? null : getLayoutManager().findViewByPosition(adapter.getCurrentIndicatorPosition());
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        /**
         * Starts at 0, so the first tab is underlined until a page is selected.
         */
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int position) {
            mIndicatorPosition = position;
        }
    }
}
