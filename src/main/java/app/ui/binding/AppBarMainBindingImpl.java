/*
 * Binds the app_bar_main layout. Its static tables tell mapBindings which of five slots each view
 * or included layout fills. The constructor hands those slots to the parent class and registers
 * the included content_main binding as a child. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own flag first and then forward to contentMain, so a
 * rebind of the app bar also reaches the nested content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallevex.photoswithtattoos.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 0, the root, includes content_main, whose binding lands in slot 1. The ids below
        // take slots 2 to 4, which is why mapBindings is asked for five slots.
        sIncludes.setIncludes(0, new String[]{"content_main"}, new int[]{1}, new int[]{R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_panel, 2);
        sViewsWithIds.put(R.id.right_panel, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    public final CoordinatorLayout coordinator;

    public long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }

    public AppBarMainBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 1
            , (LinearLayout) data[2]
            , (LinearLayout) data[3]
            , (ContentMainBinding) data[1]
            , (Toolbar) data[4]
        );
        setContainedBinding(contentMain);
        this.coordinator = (CoordinatorLayout) data[0];
        this.coordinator.setTag(null);
        setRootTag(view);
        // invalidateAll runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentMain);
    }
}
