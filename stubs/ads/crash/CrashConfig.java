/*
 * Stand-in for the Ogury SDK's crash reporter setup: report URL, package, and two limits.
 */
package ads.crash;

public final class CrashConfig {

    public final String reportUrl;
    public final String packageName;
    public final int maxReports;
    public final int maxLength;

    public CrashConfig(String reportUrl, String packageName, int maxReports, int maxLength) {
        this.reportUrl = reportUrl;
        this.packageName = packageName;
        this.maxReports = maxReports;
        this.maxLength = maxLength;
    }
}
