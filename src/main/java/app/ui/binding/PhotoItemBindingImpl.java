/*
 * Concrete binding for the saved-image layout: it maps one id, passes the image and the root to
 * PhotoItemBinding, and binds nothing else. With no variables, a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public class PhotoItemBindingImpl extends PhotoItemBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.image is mapped, to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    /**
     * Asks for two slots: the root and the image.
     */
    public PhotoItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, becomes contentLayout, so this class keeps no root field of its own.
     */
    public PhotoItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag through the inherited contentLayout field, then setRootTag ties
        // this binding to the root.
        this.contentLayout.setTag(null);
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
