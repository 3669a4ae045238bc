/*
 * Binds a two-slot layout whose RelativeLayout root sits in slot 0 and whose view with the list id
 * sits in slot 1 as the list field. It has no variables, so its single dirty bit only tells
 * hasPendingBindings whether executeBindings has run since the last invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;

public class RecyclerBindingImpl extends RecyclerBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    // views
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 0
            , (RecyclerView) data[1]
        );
        this.root = (RelativeLayout) data[0];
        // Clears the plain tag the mapper used to find the root; setRootTag then links the view to
        // this binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
