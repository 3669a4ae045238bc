/*
 * Shared, stateless listener for AdobeTutorialOverlay that passes each overlay it is called with
 * to TutorialOverlayHelper.handleTutorialOverlay.
 */
package editor.panel;

import com.adobe.android.ui.view.AdobeTutorialOverlay;

public final class TutorialOverlayListener implements AdobeTutorialOverlay.e_2 {
  public static final TutorialOverlayListener INSTANCE = new TutorialOverlayListener();
  
  public static AdobeTutorialOverlay.e_2 getInstance() {
    return INSTANCE;
  }
  
  @Override
  public void a(AdobeTutorialOverlay overlay) {
    TutorialOverlayHelper.handleTutorialOverlay(overlay);
  }
}
