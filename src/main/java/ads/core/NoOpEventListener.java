/*
 * EventHandler whose onEvent does nothing. One shared INSTANCE is enough because it holds no
 * state, and it fits wherever a handler is needed but events should be dropped.
 */
package ads.core;

import com.ogury.ed.internal.af;

public final class NoOpEventListener implements EventHandler {

    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    @Override
    public final void onEvent(com.ogury.ed.internal.g_2 event, af eventData) {
    }
}
