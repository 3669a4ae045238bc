/*
 * Reads the orientation and reverse-layout flags from a RecyclerView's LinearLayoutManager and
 * rejects any other layout manager.
 */
package stickyheader.orientation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearStickyOrientation implements OrientationProvider {

    @Override
    public int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        // StickyHeaderDecoration compares this value with OrientationHelper.VERTICAL to choose
        // which margin to cut.
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override
    public boolean isReversed(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        checkLayoutManager(layoutManager);
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /**
     * Throws for null, because instanceof is false on null, and for any manager that is not a
     * LinearLayoutManager; subclasses such as GridLayoutManager pass.
     */
    public final void checkLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException(
                    "StickyListHeadersDecoration can only be used with a LinearLayoutManager."
            );
        }
    }
}
