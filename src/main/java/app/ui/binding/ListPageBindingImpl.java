/*
 * Binds the recycler_view layout and switches between states: the progress bar follows loading,
 * and the error page, no-data page and list are chosen from errorShown and dataEmpty. Setters
 * record a dirty bit and request a rebind. executeBindings copies and clears the bits under the
 * lock, computes visibilities only for groups whose bits are set, applies them, and then rebinds
 * the two included pages.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;

public class ListPageBindingImpl extends ListPageBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The root in slot 0 includes error_page into slot 3 and no_data_page into slot 4. No id
        // table is needed, so sViewsWithIds stays null, while the list and progress bar fill slots
        // 1 and 2.
        sIncludes.setIncludes(0, new String[]{"error_page", "no_data_page"}, new int[]{3, 4}, new int[]{R.layout.error_page, R.layout.no_data_page});
        sViewsWithIds = null;
    }

    // views
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public ListPageBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }

    public ListPageBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        super(comp, view, 2
            , (SimpleBinding) data[3]
            , (ProgressBar) data[2]
            , (ContainerBinding) data[4]
            , (RecyclerView) data[1]
        );
        setContainedBinding(errorPage);
        this.progress.setTag(null);
        this.root = (ConstraintLayout) data[0];
        this.root.setTag(null);
        setContainedBinding(noDataPage);
        this.list.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, which every visibility group below tests, so the first
            // executeBindings sets all views.
            mDirtyFlags = 32;
        }
        this.errorPage.invalidateAll();
        this.noDataPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        if (noDataPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty bits: 0x4 loading, 0x8 errorShown, 0x10 dataEmpty, 0x20 full rebind
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isLoading = this.loading;
        boolean errorShown = this.errorShown;
        boolean dataEmpty = this.dataEmpty;
        int errorPageVisibility = View.VISIBLE;
        int progressVisibility;
        // The mask 0x24 covers loading and full rebind. Otherwise progressVisibility keeps a
        // placeholder that is never applied, because the matching write below tests the same mask.
        if ((dirtyFlags & 0x24L) != 0L) {
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= isLoading ? 2048L : 1024L;
            }
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
        }
        int noDataPageVisibility;
        int listVisibility;
        // A change to errorShown or dataEmpty, or a full rebind, updates the no-data page and the
        // list. Example: errorShown false and dataEmpty true give shouldShowNoData true and
        // shouldShowList false, so the no-data page becomes VISIBLE and the list GONE; errorShown
        // true hides both.
        if ((dirtyFlags & 0x38L) != 0L) {
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= errorShown ? 8192L : 4096L;
            }
            boolean noError = !errorShown;
            boolean shouldShowNoData = dataEmpty & noError;
            boolean shouldShowList = noError & !dataEmpty;
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= shouldShowNoData ? 128L : 64L;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= shouldShowList ? 512L : 256L;
            }
            noDataPageVisibility = shouldShowNoData ? View.VISIBLE : View.GONE;
            listVisibility = shouldShowList ? View.VISIBLE : View.GONE;
            // The error page depends only on errorShown. On a dataEmpty-only change it keeps the
            // default VISIBLE, but that value is never applied, because the write below also tests
            // 0x28.
            if ((dirtyFlags & 0x28L) != 0L) {
                errorPageVisibility = errorShown ? View.VISIBLE : View.GONE;
            }
        } else {
            noDataPageVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
        }
        // update view
        if ((dirtyFlags & 0x28L) != 0L) {
            errorPage.getRoot().setVisibility(errorPageVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            noDataPage.getRoot().setVisibility(noDataPageVisibility);
            list.setVisibility(listVisibility);
        }
        // The included pages are rebound after the visibility writes, on every pass, whatever bits
        // were set.
        executeBindingsOn(errorPage);
        executeBindingsOn(noDataPage);
    }

    @Override
    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
        synchronized(this) {
             mDirtyFlags |= 0x8L;
        }
        // Observers are notified with property id 1 before the rebind is scheduled; the dirty bit
        // is already set, so the next executeBindings will see it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDataEmpty(boolean dataEmpty) {
        this.dataEmpty = dataEmpty;
        synchronized(this) {
             mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
