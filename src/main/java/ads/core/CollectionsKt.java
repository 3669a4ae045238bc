package ads.core;

import java.util.List;

public class CollectionsKt extends CollectionsJvmKt {

    public static final <T> int lastIndex(List<? extends T> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static final <T> List<T> listOf(T... elements) {
        // With no arguments, this returns the shared empty list instead of wrapping a
        // zero-length array.
        return elements.length > 0 ? ArraysKt.asList(elements) : emptyList();
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
