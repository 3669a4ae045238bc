/*
 * Shows a list of items in rows inflated from one layout, plus one progress row after the last
 * item while the loading flag is set. getItemCount and getItemViewType both work from
 * items.size(), so any position at or past the end of the list is the loading row. A subclass
 * turns each inflated row into its VH. onBindViewHolder passes that holder the item at the row's
 * position. Every change to the list or to the flag refreshes the whole list. getSpanSizeLookup
 * depends on the RecyclerView captured in onAttachedToRecyclerView, so spans can only be looked up
 * after the adapter is attached.
 */
package ads.manager.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in a row inflated from one layout, with a full-width loading row
 * at the end while more items load.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item rows use 0 and the trailing progress row uses 1; getItemViewType returns only these two
     * values.
     */
    protected static final int TYPE_ITEM = 0;
    protected static final int TYPE_LOADING = 1;

    protected final Activity activity;
    private final int layoutRes;
    /**
     * The three-argument constructor keeps the caller's list itself rather than a copy, and
     * getItems returns that same list, so edits made outside need a setItems call to show.
     */
    private final List<T> items;
    private boolean loading;
    /**
     * Stays null until the adapter is attached; getSpanSize reads it.
     */
    private RecyclerView recyclerView;

    public BaseAdapter(Activity activity, int layoutRes) {
        this(activity, layoutRes, new ArrayList<>());
    }

    public BaseAdapter(Activity activity, int layoutRes, List<T> items) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public abstract VH onCreateViewHolder(View layout);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        // When the caller passes the adapter's own list, clearing it first would empty both, so
        // the copy is skipped and only the refresh runs.
        if (newItems != items) {
            items.clear();
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * The flag is a boolean, so calling this twice still adds a single loading row.
     */
    public void startLoading() {
        loading = true;
        notifyDataSetChanged();
    }

    public void finishLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * In a grid, the loading row spans the whole width.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Needs a GridLayoutManager on the attached RecyclerView. In a 3-column grid each
                // item row takes 1 span, and the loading row takes all 3 so it sits on its own
                // line.
                return getItemViewType(position) == TYPE_ITEM ? 1
                        : ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // With 10 items while loading the count is 11, and position 10 is the progress row.
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_ITEM : TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // The progress row is built in code at full width. The base ViewHolder class is
            // abstract, so an empty anonymous subclass holds it.
            ProgressBar progress = new ProgressBar(parent.getContext());
            progress.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(progress) {
            };
        }
        // The parent is passed so the layout's params are kept, but it is not attached because
        // RecyclerView adds the row itself.
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind. The cast only holds because item rows come from the
        // subclass's onCreateViewHolder.
        if (getItemViewType(position) == TYPE_ITEM) {
            ((VH) holder).bind(activity, items.get(position), position);
        }
    }
}
