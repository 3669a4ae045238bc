/*
 * Stand-in for the Adobe Creative SDK's sign-in configuration listener type (not served by any
 * reachable registry).
 */
package app.network.analytics;

public interface ConfigCallbacks {
}
