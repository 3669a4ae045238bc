/*
 * Concrete binding for the menu layout: it maps eight ids to slots, passes the cells, the preview
 * image and a LinearLayout to MenuGridBinding, and keeps the ScrollView root. With no variables,
 * invalidateAll only sets a flag and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public class MenuGridBindingImpl extends MenuGridBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the linear container in slot 1, the six buttons in slots 2 to 7 and imgSelected in slot
     * 8; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.btnTattoo, 2);
        sViewsWithIds.put(R.id.btnPhotoEditor, 3);
        sViewsWithIds.put(R.id.btnRemoveObject, 4);
        sViewsWithIds.put(R.id.btnChangeBackground, 5);
        sViewsWithIds.put(R.id.btnBlurBackground, 6);
        sViewsWithIds.put(R.id.btnTattooCelebrity, 7);
        sViewsWithIds.put(R.id.imgSelected, 8);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;

    /**
     * Asks for nine slots: the root plus the eight ids above.
     */
    public MenuGridBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The cells do not follow slot order. firstCell is slot 6 (btnBlurBackground), thirdCell is
     * slot 3 (btnPhotoEditor), fifthCell is slot 2 (btnTattoo), sixthCell is slot 7
     * (btnTattooCelebrity) and previewImage is slot 8 (imgSelected). The LinearLayout from slot 1
     * is the last argument.
     */
    public MenuGridBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            );
        // Slot 0 is the layout's root, and it must be a ScrollView for this cast to succeed.
        this.scrollRoot = ((ScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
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
