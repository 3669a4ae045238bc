/*
 * Holds two predicates on a do_ item, both read from the object returned by X(). isEnabled returns
 * d() as is, and isDisabled negates g(), so the two are independent and can both be true.
 */
package ads.core;

import com.ogury.ed.internal.do_;

public final class AdItemChecks {
    public static final boolean isEnabled(do_ adItem) {
        return adItem.X().d();
    }

    public static final boolean isDisabled(do_ adItem) {
        return !adItem.X().g();
    }
}
