/*
 * Base binding for the fragment_main layout: six RelativeLayout cells and a preview ImageView,
 * supplied by a subclass. Both inflate overloads build the binding through the library's
 * inflateInternal and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevex.photoswithtattoos.R;

public abstract class MenuGridBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout firstCell;
    @NonNull
    public final RelativeLayout secondCell;
    @NonNull
    public final RelativeLayout thirdCell;
    @NonNull
    public final RelativeLayout fourthCell;
    @NonNull
    public final RelativeLayout fifthCell;
    @NonNull
    public final RelativeLayout sixthCell;
    @NonNull
    public final ImageView previewImage;
    /**
     * Stores the six cells and the preview image as given. The subclass decides which layout view
     * fills which field, and the cell names say nothing about which button each cell holds.
     */
    public MenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout firstCell, RelativeLayout secondCell, RelativeLayout thirdCell, RelativeLayout fourthCell, RelativeLayout fifthCell, RelativeLayout sixthCell, ImageView previewImage, LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.previewImage = previewImage;
    }
    /**
     * Uses the library's default component and leaves the inflation to the four-argument overload.
     */
    @NonNull
    public static MenuGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_main into root, attaching it only when attachToRoot is true, and
     * casts the result to MenuGridBinding.
     */
    @NonNull
    @Deprecated
    public static MenuGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuGridBinding)inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
}
