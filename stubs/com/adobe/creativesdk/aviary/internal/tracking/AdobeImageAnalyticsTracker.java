/*
 * Stand-in for the Adobe Creative SDK's analytics tracker (an outside service that can't be had
 * here): each event goes to the app's AnalyticsDispatcher, with its key-value pairs as data.
 */
package com.adobe.creativesdk.aviary.internal.tracking;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsDispatcher;

public class AdobeImageAnalyticsTracker {
    private static final AdobeImageAnalyticsTracker INSTANCE = new AdobeImageAnalyticsTracker();

    public static AdobeImageAnalyticsTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        trackEventWithData(event);
    }

    public void trackEventWithData(String event, String... keyValues) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        AnalyticsDispatcher.getInstance().dispatch(event, data);
    }
}
