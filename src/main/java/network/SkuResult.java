package network;

import android.os.Handler;

/**
 * Where a task reports to its ResponseHandler: on this Handler's thread, or, with no Handler, on
 * the thread that runs the task.
 */
public final class SkuResult {

    public final Handler handler;

    public SkuResult(Handler handler) {
        this.handler = handler;
    }
}
