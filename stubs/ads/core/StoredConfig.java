/*
 * Stand-in for the Ogury SDK's config synced from its server: where crash reports go.
 */
package ads.core;

public final class StoredConfig {

    private final String reportUrl;

    public StoredConfig(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
