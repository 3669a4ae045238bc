/*
 * Abstract binding for the fragment_celebrity layout that exposes its single RecyclerView as list.
 * The short inflate overload supplies the default binding component. The long one inflates the
 * layout through inflateInternal and adds it to root only when attachToRoot is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.photoswithtattoos.R;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.fragment_celebrity, root, attachToRoot, _bindingComponent);
    }
}
