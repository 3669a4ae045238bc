package network;

/**
 * The callback handler a task's start takes as its last argument; it carries nothing, and a task
 * reports to its ResponseHandler on the thread that runs the task.
 */
public final class CallbackHandler {
}
