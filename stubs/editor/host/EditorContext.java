/*
 * Stand-in for the Adobe Creative SDK's editor context (not served by any reachable registry): what
 * the editor activity hands its tool panels.
 */
package editor.host;

import android.content.Context;
import android.widget.ImageView;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

public interface EditorContext {

    Context getContext();

    AviaryGLRenderInstance getGLRenderInstance();

    /** The editor's own view of the picture. */
    ImageView getMainImage();

    /** One of the editor's services (LocalDataService), or null. */
    <T> T getService(Class<T> type);

    /** Whether the editor's theme gives an accent colour to tint the panels with. */
    boolean hasAccentColor();

    /** The theme's accent colour, or the given one when it has none. */
    int getAccentColor(int fallback);
}
