/*
 * Lets sticky-header code read a RecyclerView's orientation and reversed state.
 */
package stickyheader.orientation;

import androidx.recyclerview.widget.RecyclerView;

public interface OrientationProvider {

    int getOrientation(RecyclerView recyclerView);

    boolean isReversed(RecyclerView recyclerView);
}
