/*
 * Thin wrapper over Arrays.asList, so the result is a fixed-size view of the array: writes go
 * through to the array, and adding or removing throws.
 */
package ads.core;

import java.util.Arrays;
import java.util.List;

public final class ArraysKt {

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
