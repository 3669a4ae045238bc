/*
 * Binds a two-slot layout: slot 0 is the RelativeLayout root, and the id map puts the iv_img view
 * in slot 1, which becomes the image field. There are no variables, so the dirty flag only marks
 * that a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vallevex.photoswithtattoos.R;

public class ImageBindingImpl extends ImageBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
    }

    // views
    public final RelativeLayout root;

    public long mDirtyFlags = -1L;

    public ImageBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 2, sIncludes, sViewsWithIds));
    }

    public ImageBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        // Zero local fields means nothing here is observed, so no change listeners are registered.
        super(comp, view, 0
            , (ImageView) data[1]
        );
        this.root = (RelativeLayout) data[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 1; executeBindings clears it again.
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
