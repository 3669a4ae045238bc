/*
 * Holds the views of an app bar layout, two side panels and a toolbar, plus the nested binding for
 * the main content. All of them are fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarMainBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ContentMainBinding contentMain;
    public final Toolbar toolbar;

    /**
     * Passes the first three arguments to ViewDataBinding and stores the rest as final fields that
     * can't be reassigned later.
     */
    public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftPanel
            , LinearLayout rightPanel, ContentMainBinding contentMain, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.contentMain = contentMain;
        this.toolbar = toolbar;
    }
}
