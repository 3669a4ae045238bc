/*
 * Wraps a view click so the shared callback also receives the position fixed when this listener
 * was built, letting one callback handle many items.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final PositionClickCallback listener;
    public final int                   position;

    public ItemClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The view passed on is the one clicked, so callers can tell which child view of an item
        // fired.
        listener.onPositionClick(position, v);
    }

    public interface PositionClickCallback {
        void onPositionClick(int position, View view);
    }
}
