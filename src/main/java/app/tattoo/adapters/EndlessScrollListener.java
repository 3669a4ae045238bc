/*
 * Detects when a RecyclerView is scrolled near its end and asks the subclass for the next page
 * through onLoadMore. onScrolled finds the last visible position for the layout manager in use. It
 * then treats loading, previousTotal and currentPage as a small state machine: a drop in item
 * count resets it, growth ends a pending load, and nearing the end starts the next load. Each load
 * must grow the item count by more than one, or loading stays true.
 */
package app.tattoo.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 5;
    public int currentPage = -1;
    public int previousTotal = 0;
    public boolean loading = true;
    public int startingPage = 1;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Constructor for endless scroll listener (grid)
     */
    public EndlessScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
        // The threshold is scaled by gridLayoutManager.getSpanCount(). For example, 5 × 3 gives 15.
        visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();
    }

    /**
     * Returns the largest entry, seeded with the first element so negative positions such as
     * NO_POSITION are kept. [4, 7, 6] gives 7, and an empty array gives 0.
     */
    public int findMax(int[] positions) {
        int max = 0;

        for (int i = 0; i < positions.length; i++) {
            if (i == 0) {
                max = positions[i];
            } else if (positions[i] > max) {
                max = positions[i];
            }
        }

        return max;
    }

    private void triggerLoadMore(int totalItemCount, RecyclerView view) {
        onLoadMore(currentPage, totalItemCount, view);
    }

    @Override
    public void onScrolled(final RecyclerView view, int dx, int dy) {
        int lastVisibleItem;
        int totalItemCount
                = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions
                    = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItem = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem
                    = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem
                    = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            // With any other layout manager the position is taken as 0, so a load then triggers
            // only while the item count is below visibleThreshold.
            lastVisibleItem = 0;
        }

        // if the item count dropped, assume the list was invalidated
        // and reset it back to the initial state
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // while loading, a grown item count means the load has finished
        if (loading && (totalItemCount > (previousTotal + 1))) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // Example with a 3-span grid: after a first page of 20 items, previousTotal is 20.
            // Once lastVisibleItem reaches 6, 6 + 15 > 20, so currentPage goes from -1 to
            // startingPage 1 and then to 2, and onLoadMore(2, 20, view) is posted.
            loading = true;

            if (currentPage == -1) {
                currentPage = this.startingPage;
            }
            currentPage++;

            // trigger onLoadMore in main thread
            view.post(() -> triggerLoadMore(totalItemCount, view));
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
