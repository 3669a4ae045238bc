package editor.panel;

import android.view.View;
import android.view.ViewGroup;

import com.adobe.android.ui.view.AdobeTutorialOverlay;

/**
 * What the panels do when the user closes a tutorial overlay: it is hidden and taken off the
 * screen.
 */
public class TutorialOverlayHelper {

  public static void handleTutorialOverlay(AdobeTutorialOverlay overlay) {
    overlay.setVisibility(View.GONE);
    if (overlay.getParent() instanceof ViewGroup) {
      ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
  }
}
