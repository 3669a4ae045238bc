/*
 * Holds events in FIFO order and hands them to the host one at a time. enqueue appends a whole
 * batch but dispatches only the head. Each later event goes out only when drain is called, so the
 * caller sets the pace.
 */
package ads.core;

import java.util.LinkedList;
import java.util.List;

public final class EventQueue implements EventDispatcher {

    public final EventHost host;

    public LinkedList<QueuedEvent> queue;

    public EventQueue(EventHost host) {
        this.host = host;
        this.queue = new LinkedList<>();
    }

    public final void dispatchNext() {
        // pollFirst returns null on an empty queue, so draining with nothing queued does nothing.
        // For example, enqueuing three events dispatches the first and leaves two for later drain
        // calls.
        QueuedEvent next = queue.pollFirst();
        if (next != null) {
            next.dispatch(host);
        }
    }

    @Override
    public final void enqueue(List<? extends QueuedEvent> events) {
        queue.addAll(events);
        dispatchNext();
    }

    @Override
    public final void drain() {
        dispatchNext();
    }
}
