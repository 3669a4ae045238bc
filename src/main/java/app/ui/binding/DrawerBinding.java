/*
 * Abstract binding for a navigation drawer screen. It keeps the drawer layout, the navigation view
 * and the nested app bar binding in final fields, set once by the constructor after the base
 * arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final AppBarMainBinding appBar;
    public final NavigationView navigationView;

    public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout
            , AppBarMainBinding appBar, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        this.navigationView = navigationView;
    }
}
