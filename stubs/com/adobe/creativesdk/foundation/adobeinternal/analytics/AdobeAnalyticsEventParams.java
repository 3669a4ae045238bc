/*
 * Stand-in for the Adobe Creative SDK foundation's analytics event keys (not served by any
 * reachable registry).
 */
package com.adobe.creativesdk.foundation.adobeinternal.analytics;

public class AdobeAnalyticsEventParams {

    public enum Environment {
        AdobeEventPropertyComponentName("event.component"),
        AdobeEventPropertyComponentVersion("event.component_version");

        private final String value;

        Environment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Core {
        AdobeEventPropertyError("event.error_code"),
        AdobeEventPropertyErrorDescription("event.error_description"),
        AdobeEventPropertySubType("event.subtype");

        private final String value;

        Core(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
