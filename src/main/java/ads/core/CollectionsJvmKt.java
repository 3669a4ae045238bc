/*
 * Wraps Collections.singletonList in a static helper that asserts the result is non-null. The list
 * is immutable and holds exactly one element, which may be null.
 */
package ads.core;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class CollectionsJvmKt {
    public static final <T> List<T> singletonList(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }
}
