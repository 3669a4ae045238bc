/*
 * The one shaded Kotlin-stdlib helper of the Ogury SDK that has no public stdlib form
 * (kotlin.jvm.internal.Intrinsics keeps it package-private): drops the stack frames up to the
 * last one of the named class, so a thrown error points at its caller.
 */
package ads.core;

import java.util.Arrays;

final class Checks {

    static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
