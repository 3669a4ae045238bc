/*
 * Stand-in for the Ogury SDK's internal event handler.
 */
package ads.core;

import com.ogury.ed.internal.af;
import com.ogury.ed.internal.g_2;

public interface EventHandler {
    void onEvent(g_2 event, af eventData);
}
