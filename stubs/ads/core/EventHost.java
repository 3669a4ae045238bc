/*
 * Stand-in for the Ogury SDK's receiver of queued events.
 */
package ads.core;

public interface EventHost {
}
