/*
 * Concrete binding for the progress dialog layout: it keeps only the root LinearLayout and binds
 * nothing. invalidateAll sets a flag that executeBindings clears, and no view changes in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressDialogBindingImpl extends ProgressDialogBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so slot 0, the root, is the only view that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Asks for a single slot, the root.
     */
    public ProgressDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    public ProgressDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        // The layout's root must be a LinearLayout for this cast to succeed.
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and requests a rebind; hasPendingBindings reports true until it is
     * cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and does nothing else.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
