/*
 * Binds a layout whose only mapped view is its root LinearLayout, so mapBindings gets one slot and
 * no include or id tables. It has no variables, so its dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ContainerBindingImpl extends ContainerBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    public ContainerBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 1, sIncludes, sViewsWithIds));
    }

    public ContainerBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 0
        );
        // Slot 0 holds the root. Its tag is cleared once found so it doesn't linger on the view.
        this.root = (LinearLayout) data[0];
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
