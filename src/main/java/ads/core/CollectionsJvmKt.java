/*
 * Wraps Collections.singletonList, which returns an immutable one-element list. The not-null check
 * on the result passes for any element, null included.
 */
package ads.core;

import java.util.Collections;
import java.util.List;

public class CollectionsJvmKt {
    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Checks.checkValueNotNull(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }
}
