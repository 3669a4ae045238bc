/*
 * Keeps one process-wide dispatcher whose listeners are keyed by Context. Dispatch hands each
 * event's name and data map to every registered listener in map order.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes analytics events to the registered listeners.
 */

public class AnalyticsDispatcher {
    public static volatile AnalyticsDispatcher instance;
    public Map<Context, AnalyticsListener> listeners = new HashMap<>();

    /**
     * Creates the shared instance lazily. The second null check inside the lock keeps two racing
     * threads from both constructing one.
     */
    public static AnalyticsDispatcher getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDispatcher.class) {
                if (instance == null) {
                    instance = new AnalyticsDispatcher();
                }
            }
        }
        return instance;
    }

    public Boolean hasListeners() {
        return listeners.size() != 0;
    }

    public void dispatch(String eventName, Map<String, Object> data) {
        if (!hasListeners()) {
            return;
        }
        for (Context appContext : listeners.keySet()) {
            listeners.get(appContext).onEvent(eventName, data);
        }
    }
}
