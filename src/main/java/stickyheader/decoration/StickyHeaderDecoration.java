/*
 * Paints a sticky header view onto a RecyclerView canvas at a given offset. draw saves the canvas,
 * clips it to the bounds from calculateHeaderBounds when the layout manager clips to padding,
 * translates, draws the header, then restores. headerRect is a single buffer reused by every draw
 * call. The orientation provider decides whether the right or the bottom margin is cut from the
 * clip.
 */
package stickyheader.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import stickyheader.calculation.MarginCalculator;
import stickyheader.orientation.OrientationProvider;

/**
 * Draws sticky header views onto a RecyclerView's canvas.
 */
public class StickyHeaderDecoration {

    public final Rect headerRect = new Rect();

    public final OrientationProvider orientation;
    public final MarginCalculator measurer;

    /**
     * Creates a sticky header decoration.
     *
     * @param orientation orientation provider
     */
    public StickyHeaderDecoration(OrientationProvider orientation) {
        this(orientation, new MarginCalculator());
    }

    /**
     * Creates a sticky header decoration.
     *
     * @param orientation orientation provider
     * @param measurer measurer
     */
    public StickyHeaderDecoration(OrientationProvider orientation,
                                   MarginCalculator measurer) {
        this.orientation = orientation;
        this.measurer = measurer;
    }

    public void draw(RecyclerView parent, Canvas canvas, View sticky, Rect offset) {
        // Saved so that restore undoes the clip and translate, leaving later drawing on this
        // canvas unaffected.
        canvas.save();

        if (parent.getLayoutManager().getClipToPadding()) {
            calculateHeaderBounds(headerRect, parent, sticky);
            canvas.clipRect(headerRect);
        }

        // Only offset.left and offset.top are read; they place the header's top-left corner.
        canvas.translate(offset.left, offset.top);
        sticky.draw(canvas);
        canvas.restore();
    }

    public final void calculateHeaderBounds(Rect bounds, RecyclerView parent, View sticky) {
        // getMargins fills bounds first, but set then overwrites it; only the right margin
        // (vertical) or the bottom margin (horizontal) is kept. For example, a vertical list 1080
        // wide with 16 padding per side and a 24 right margin clips from 16 to 1080 - 16 - 24 =
        // 1040.
        measurer.getMargins(bounds, sticky);

        // Clip to the parent's padded area, minus the header's right or bottom margin
        if (orientation.getOrientation(parent) == OrientationHelper.VERTICAL) {
            bounds.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight() - bounds.right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            bounds.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom() - bounds.bottom);
        }
    }
}
