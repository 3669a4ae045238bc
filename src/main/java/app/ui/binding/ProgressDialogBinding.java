/*
 * Base binding for the progress dialog layout, with no view fields and no variables. Inflation
 * always passes a null parent and false for attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class ProgressDialogBinding extends ViewDataBinding {
    /**
     * Passes the arguments straight to ViewDataBinding and stores no views.
     */
    public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.layout_progress_dialog with no parent and without attaching it, so the
     * caller must place the root view itself.
     */
    @NonNull
    @Deprecated
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProgressDialogBinding)inflateInternal(inflater, R.layout.layout_progress_dialog, null, false, component);
    }
}
