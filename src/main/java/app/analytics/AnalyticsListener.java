/*
 * Callback contract that receives each dispatched event name with its data map.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsListener {
    public void onEvent(String eventName, Map<String, Object> data);
}
