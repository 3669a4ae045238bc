/*
 * Stand-in for the Ogury SDK's ad dismiss modes.
 */
package ads.core;

public enum DismissMode {
    DEFAULT
}
