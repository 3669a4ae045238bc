/*
 * Stand-in for androidx.databinding's runtime: maps a layout to its binding class. The app's
 * DataBinderMapperImpl (what the data-binding compiler would generate) extends it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
