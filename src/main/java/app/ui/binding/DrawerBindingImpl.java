/*
 * Binds the drawer layout at the top of a three-level chain: the drawer includes app_bar_main,
 * which in turn includes content_main. The constructor registers the app bar binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's flag and then
 * recurse into appBar, so one call here reaches every level.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.vallevex.photoswithtattoos.R;

public class DrawerBindingImpl extends DrawerBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The root in slot 0 includes app_bar_main into slot 1, and nav_view takes slot 2, giving
        // the three slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public long mDirtyFlags = -1L;

    public DrawerBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 3, sIncludes, sViewsWithIds));
    }

    public DrawerBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 1
            , (DrawerLayout) data[0]
            , (AppBarMainBinding) data[1]
            , (NavigationView) data[2]
        );
        this.drawerLayout.setTag(null);
        setContainedBinding(appBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere below counts here, because the app bar in turn asks its own
        // content binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(appBar);
    }
}
