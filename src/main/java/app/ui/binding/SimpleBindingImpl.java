/*
 * Binds a one-slot layout whose root LinearLayout is the only mapped view, with no include or id
 * table. With nothing to bind, executeBindings only clears the flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SimpleBindingImpl extends SimpleBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout root;

    public long mDirtyFlags = -1L;

    public SimpleBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 1, sIncludes, sViewsWithIds));
    }

    public SimpleBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        // Zero observed fields and no views are passed, since the base type declares none.
        super(comp, view, 0
        );
        this.root = (LinearLayout) data[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call to this method replaces the initial -1 with 1.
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
