/*
 * Forwards a throwable to CrashReporter under the "ads" tag. Any failure in doing so is swallowed,
 * so logging never throws back to the caller.
 */
package ads.core;

import ads.crash.CrashReporter;

public final class ErrorLogger {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public static void logError(Throwable throwable) {
        try {
            CrashReporter.logException("ads", throwable);
        } catch (Throwable ignored) {
        }
    }
}
