/*
 * Stand-in for the Adobe Creative SDK's logger factory (not served by any reachable registry): a
 * tagged logger that writes to the Android log, with the members the editor's panels call.
 */
package com.adobe.android.common.log;

import android.util.Log;

public class LoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    /** A logger for one tag; the methods that take arguments format them with String.format. */
    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }

        public void warn(String message) {
            Log.w(tag, message);
        }

        public void error(String message) {
            Log.e(tag, message);
        }

        public void log(String message) {
            Log.i(tag, message);
        }

        public void debug(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }

        public void verbose(String format, Object... args) {
            Log.v(tag, String.format(format, args));
        }

        public void info(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }

        public void error(String format, Object... args) {
            Log.e(tag, String.format(format, args));
        }
    }
}
