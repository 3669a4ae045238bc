/*
 * Stand-in for an Ogury SDK event waiting in a dispatcher: it delivers itself to the host.
 */
package ads.core;

public interface QueuedEvent {
    void dispatch(EventHost host);
}
