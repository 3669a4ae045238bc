/*
 * Builds the text panel binding over a five-slot layout. The RelativeLayout root is in slot 0, and
 * the id map places the panel, input, subtitle and icon views in slots 1 to 4. There are no
 * variables, so rebinding only clears its single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallevex.photoswithtattoos.R;

public class TextPanelBindingImpl extends TextPanelBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_text_panel, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    // views
    public final RelativeLayout relativeLayout;

    public long mDirtyFlags = -1L;

    public TextPanelBindingImpl(androidx.databinding.DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }

    public TextPanelBindingImpl(androidx.databinding.DataBindingComponent comp, View view, Object[] data) {
        // Slots don't follow the abstract constructor's order. The view with cl_text_panel's id,
        // slot 1, goes to inputEdit as an EditText, and et_input's view, slot 2, goes to
        // titleText; each cast holds only if the layout's view types match.
        super(comp, view, 0
            , (TextView) data[2]
            , (ImageView) data[4]
            , (TextView) data[3]
            , (EditText) data[1]
        );
        this.relativeLayout = (RelativeLayout) data[0];
        this.relativeLayout.setTag(null);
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
