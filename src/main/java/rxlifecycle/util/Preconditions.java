package rxlifecycle.util;

import java.util.Objects;

/**
 * Things required to ensure RxLifecycle functions as expected.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T ref, String msg) {
        // Returns ref unchanged when it is non-null, so calls can be used inline. A null throws
        // NullPointerException carrying msg.
        return Objects.requireNonNull(ref, msg);
    }
}
