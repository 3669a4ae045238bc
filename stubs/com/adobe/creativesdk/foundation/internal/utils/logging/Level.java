/*
 * Stand-in for the Adobe Creative SDK foundation's log levels, as Android's log priorities.
 */
package com.adobe.creativesdk.foundation.internal.utils.logging;

import android.util.Log;

public enum Level {
    INFO(Log.INFO), ERROR(Log.ERROR);

    public final int priority;

    Level(int priority) {
        this.priority = priority;
    }
}
