/*
 * Reports the SDK version as a fixed string written into the code, identical on every call.
 */
package ads.core;

public final class SdkVersion {

    public static final String getVersionName() {
        return "4.0.3-30103";
    }
}
