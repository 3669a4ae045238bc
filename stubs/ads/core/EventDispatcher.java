/*
 * Stand-in for the Ogury SDK's event dispatcher.
 */
package ads.core;

import java.util.List;

public interface EventDispatcher {
    void enqueue(List<? extends QueuedEvent> events);

    void drain();
}
