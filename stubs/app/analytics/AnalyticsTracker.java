/*
 * Stand-in for the Adobe Creative SDK's analytics event (not served by any reachable registry): an
 * event's id and its parameters, with the defaults every event carries.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    public final Map<String, Object> params = new HashMap<>();

    public AnalyticsTracker(String id) {
        params.put("event.type", id);
        addDefaults();
    }

    public void addDefaults() {
        params.put("event.timestamp", System.currentTimeMillis());
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }
}
