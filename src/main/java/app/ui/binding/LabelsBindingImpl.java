/*
 * Concrete binding for the three-label layout: it finds the views by id, hands them to
 * LabelsBinding and keeps the root. It has no variables or observed fields, so a rebind only
 * clears the dirty flag and changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public class LabelsBindingImpl extends LabelsBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts btnStart, btnMyWorks and btnInspire in slots 1 to 3; slot 0 is cast as the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnStart, 1);
        sViewsWithIds.put(R.id.btnMyWorks, 2);
        sViewsWithIds.put(R.id.btnInspire, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Asks for four slots: the root plus the three ids above.
     */
    public LabelsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The labels are passed in reverse slot order: firstLabel gets slot 3 (btnInspire),
     * secondLabel slot 2 (btnMyWorks) and thirdLabel slot 1 (btnStart).
     */
    public LabelsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and requests a rebind. hasPendingBindings stays true until
     * executeBindings clears the bit.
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
     * Clears the flags and does nothing else, since nothing is bound.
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
