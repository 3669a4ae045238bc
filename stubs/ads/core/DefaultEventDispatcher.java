/*
 * Stand-in for the Ogury SDK's default dispatcher: every event of a batch goes to the host at once.
 */
package ads.core;

import java.util.List;

public final class DefaultEventDispatcher implements EventDispatcher {

    private final EventHost host;

    public DefaultEventDispatcher(EventHost host) {
        this.host = host;
    }

    @Override
    public void enqueue(List<? extends QueuedEvent> events) {
        for (QueuedEvent event : events) {
            event.dispatch(host);
        }
    }

    @Override
    public void drain() {
        // nothing waits
    }
}
