/*
 * A single stateless listener that is shared by all callers, and on close hands the overlay to
 * TutorialOverlayHelper.handleTutorialOverlay.
 */
package editor.panel;

import com.adobe.android.ui.view.AdobeTutorialOverlay;

public final class TutorialOverlayListener implements AdobeTutorialOverlay.OnCloseListener {
  /**
   * Holds no state, so one instance can serve every overlay.
   */
  public static final TutorialOverlayListener INSTANCE = new TutorialOverlayListener();
  
  public static AdobeTutorialOverlay.OnCloseListener getInstance() {
    return INSTANCE;
  }
  
  @Override
  public void onClose(AdobeTutorialOverlay overlay) {
    TutorialOverlayHelper.handleTutorialOverlay(overlay);
  }
}
