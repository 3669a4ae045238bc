/*
 * Base binding for the fragment_image_saved layout, exposing an ImageView and the LinearLayout
 * that holds it, both supplied by a subclass. Both inflate overloads build the binding through the
 * library and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Stores both views as given; the subclass decides which slot fills each field.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
    /**
     * Uses the library's default component and leaves the inflation to the four-argument overload.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_image_saved into root, attaching it only when attachToRoot is
     * true.
     */
    @NonNull
    @Deprecated
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotoItemBinding)inflateInternal(inflater, R.layout.fragment_image_saved, root, attachToRoot, component);
    }
}
