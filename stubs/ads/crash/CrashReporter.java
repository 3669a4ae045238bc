/*
 * Stand-in for the Ogury SDK's crash reporter, which sends reports to the SDK's server: here the
 * registration and the exceptions go to the Android log.
 */
package ads.crash;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {

    public static void register(String tag, Context context, CrashInfo info, CrashConfig config) {
        Log.i(tag, "crash reports of " + info.sdkVersion + " (" + info.event + ") go to " + config.reportUrl);
    }

    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, "ad SDK error", throwable);
    }
}
