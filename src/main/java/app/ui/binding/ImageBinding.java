/*
 * Abstract binding exposing a single ImageView named image, set once through the constructor after
 * the base arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
