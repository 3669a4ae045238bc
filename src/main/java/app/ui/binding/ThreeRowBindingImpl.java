/*
 * Concrete binding for the three-source layout: it maps the camera, gallery and bodies rows to
 * slots, passes them to ThreeRowBinding and keeps the root. With no variables, a rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public class ThreeRowBindingImpl extends ThreeRowBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts source_camera, source_gallery and source_bodies in slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.source_camera, 1);
        sViewsWithIds.put(R.id.source_gallery, 2);
        sViewsWithIds.put(R.id.source_bodies, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Asks for four slots: the root plus the three ids above.
     */
    public ThreeRowBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The rows do not follow slot order: firstRow is slot 3 (source_bodies), secondRow is slot 1
     * (source_camera) and thirdRow is slot 2 (source_gallery).
     */
    public ThreeRowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The layout's root must be a LinearLayout for this cast to succeed. Its tag is cleared
        // before setRootTag ties this binding to it.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and requests a rebind.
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
