/*
 * Chooses the dispatcher for a host: EventQueue, which releases one event per call, when the
 * config is sequential, and DefaultEventDispatcher otherwise.
 */
package ads.core;

public final class QueueFactory {
    public static EventDispatcher create(EventHost host, DispatchConfig config) {
        return config.isSequential() ? new EventQueue(host) : new DefaultEventDispatcher(host);
    }
}
