/*
 * Event handler that ignores the af data and only calls f() on the g_2 it receives.
 */
package ads.core;

import com.ogury.ed.internal.af;

public final class CloseListener implements EventHandler {
    @Override
    public final void onEvent(com.ogury.ed.internal.g_2 event, af eventData) {
        event.f();
    }
}
