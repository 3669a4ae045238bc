/*
 * Base binding for the fragment_tattoo layout, holding three TextViews that a subclass supplies.
 * Both inflate overloads build the binding through the library's inflateInternal and cast it to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class LabelsBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    /**
     * Stores the three views as given; the subclass decides which layout view goes into which
     * field.
     */
    public LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLabel, TextView secondLabel, TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
    /**
     * Uses the library's default component and leaves the inflation to the four-argument overload.
     */
    @NonNull
    public static LabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_tattoo into root, attaching it only when attachToRoot is true,
     * and casts the result to LabelsBinding.
     */
    @NonNull
    @Deprecated
    public static LabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LabelsBinding)inflateInternal(inflater, R.layout.fragment_tattoo, root, attachToRoot, component);
    }
}
