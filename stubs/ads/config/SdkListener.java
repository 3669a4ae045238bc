/*
 * Stand-in for the Ogury SDK's listener type, which the SDK keeps (no member of it is called).
 */
package ads.config;

public interface SdkListener {
}
