/*
 * Base binding for the layout_select_source layout, exposing three LinearLayout rows that a
 * subclass supplies. Inflation always uses a null parent and does not attach the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class ThreeRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    /**
     * Stores the three rows as given; the subclass decides which slot fills each row field.
     */
    public ThreeRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
    /**
     * Uses the library's default component and leaves the inflation to the two-argument overload.
     */
    @NonNull
    public static ThreeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.layout_select_source with no parent and without attaching it, so the
     * caller must place the root view itself.
     */
    @NonNull
    @Deprecated
    public static ThreeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThreeRowBinding)inflateInternal(inflater, R.layout.layout_select_source, null, false, component);
    }
}
