/*
 * Stand-in for the Ogury SDK's crash report header: SDK version, event and app key.
 */
package ads.crash;

public final class CrashInfo {

    public final String sdkVersion;
    public final String event;
    public final String key;

    public CrashInfo(String sdkVersion, String event, String key) {
        this.sdkVersion = sdkVersion;
        this.event = event;
        this.key = key;
    }
}
