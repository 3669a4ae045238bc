/*
 * Binds the content_main layout, which has no included layouts and no bound expressions.
 * mapBindings fills three slots; the constructor passes slots 1 and 2 to the parent and keeps slot
 * 0 as root. The dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it, so a parent calling executeBindingsOn on this binding updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallevex.photoswithtattoos.R;

public class ContentMainBindingImpl extends ContentMainBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content lands in data[1] and left_spare_layout in data[2]. The inherited leftSpareLayout
        // field receives data[2], while root holds the layout root at data[0].
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.left_spare_layout, 2);
    }

    // views
    public final ConstraintLayout root;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ContentMainBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 3, sIncludes, sViewsWithIds));
    }

    public ContentMainBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 0
            , (LinearLayout) data[2]
            , (LinearLayout) data[1]
        );
        this.root = (ConstraintLayout) data[0];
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
