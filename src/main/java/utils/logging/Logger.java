/*
 * Both methods pass the level's priority to Log.println; logException puts the throwable's stack
 * trace on the lines after the message.
 */
package utils.logging;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

/**
 * Writes to the Android log at the given level.
 */
public final class Logger {

    public static void log(Level level, String tag, String message) {
        Log.println(level.priority, tag, message);
    }

    public static void logException(Level level, String tag, String message, Throwable error) {
        Log.println(level.priority, tag, message + "\n" + Log.getStackTraceString(error));
    }
}
