/*
 * Abstract binding for the recycler_view layout. It exposes a progress bar, a list and two
 * included page bindings, plus three flags that decide which of them shows. errorShown and
 * dataEmpty have abstract setters; loading has none here, so assigning it directly marks nothing
 * dirty, and the new value is applied only when a later rebind sets the bits that cover it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;

public abstract class ListPageBinding extends ViewDataBinding {
    public boolean errorShown;
    public boolean loading;
    public boolean dataEmpty;
    /**
     * errorPage and noDataPage are bindings of included layouts rather than views, so their
     * visibility is changed through getRoot().
     */
    public final SimpleBinding errorPage;
    public final ProgressBar progress;
    public final ContainerBinding noDataPage;
    public final RecyclerView list;

    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleBinding errorPage
            , ProgressBar progress, ContainerBinding noDataPage, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorPage = errorPage;
        this.progress = progress;
        this.noDataPage = noDataPage;
        this.list = list;
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, R.layout.recycler_view, root, attachToRoot, _bindingComponent);
    }

    public abstract void setErrorShown(boolean errorShown);
    public abstract void setDataEmpty(boolean dataEmpty);
}
