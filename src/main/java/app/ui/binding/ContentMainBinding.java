package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentMainBinding extends ViewDataBinding {
    public final LinearLayout leftSpareLayout;

    /**
     * content is accepted but not kept as a field; only leftSpareLayout is stored.
     */
    public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftSpareLayout
            , LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSpareLayout = leftSpareLayout;
    }
}
