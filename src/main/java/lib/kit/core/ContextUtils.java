package lib.kit.core;

import java.util.function.BooleanSupplier;

public class ContextUtils {

    /**
     * A condition that holds from the given moment (epoch milliseconds) on.
     */
    public static BooleanSupplier timeCondition(long epochMillis) {
        return () -> System.currentTimeMillis() >= epochMillis;
    }
}
