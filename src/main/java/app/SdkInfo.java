package app;

/**
 * The version of the editor's own components, which their analytics events report.
 */
public class SdkInfo {
  public static final String VERSION = "1.0";

  public static String getVersion() {
    return VERSION;
  }
}
