/*
 * Wraps a list of do_ items. The list is stored as given, without a copy, so later changes made by
 * the caller show through getItems.
 */
package ads.core;

import com.ogury.ed.internal.do_;

import java.util.List;

public final class AdItemList {
    public final List<do_> items;

    public AdItemList(List<do_> items) {
        this.items = items;
    }

    public final List<do_> getItems() {
        return this.items;
    }
}
