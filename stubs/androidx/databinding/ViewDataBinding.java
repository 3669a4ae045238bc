/*
 * Stand-in for androidx.databinding's runtime: the base of the app's binding classes, with the
 * members they call. Views are found by the ids the bindings list and by their "binding_N" tags;
 * an included layout is found by its root's "layout/<name>_0" tag and bound through the mapper.
 * Bindings run at once when requested.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

public abstract class ViewDataBinding {

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private final View root;

    /**
     * The component and field count are ignored here; the library stores the component and
     * allocates one observer slot per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs executeBindings on every call, even with nothing pending; the library skips the run
     * when hasPendingBindings is false.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    /**
     * Does nothing here, unlike the library, which notifies registered property-change callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setContainedBinding(ViewDataBinding binding) {
    }

    /**
     * Uses the view's plain tag, so any tag the view held is replaced; the library stores the
     * binding under its own tag key on current APIs.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapTagged(root, root, bindings);
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
            }
        }
        if (includes != null) {
            for (int i = 0; i < includes.layouts.length; i++) {
                if (includes.layouts[i] == null) {
                    continue;
                }
                for (int j = 0; j < includes.layouts[i].length; j++) {
                    View included = root.findViewWithTag("layout/" + includes.layouts[i][j] + "_0");
                    bindings[includes.indexes[i][j]] = DataBindingUtil.bind(component, included, includes.layoutIds[i][j]);
                }
            }
        }
        return bindings;
    }

    private static void mapTagged(View root, View view, Object[] bindings) {
        Object tag = view.getTag();
        if (view != root && tag instanceof String && ((String) tag).startsWith("layout/")) {
            return; // an included layout binds its own views
        }
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapTagged(root, group.getChildAt(i), bindings);
            }
        }
    }
}
