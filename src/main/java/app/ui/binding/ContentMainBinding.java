/*
 * Abstract binding for the main content layout that exposes a LinearLayout called root and passes
 * the base arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentMainBinding extends ViewDataBinding {
    public final LinearLayout root;

    public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root
            , LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
