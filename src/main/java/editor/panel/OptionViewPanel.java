/*
 * Base for panels whose option area is a single container view. The subclass supplies that view
 * through createContainerView, and createOptionView then stores it and looks up an optional
 * "disabled_status" overlay inside it. Enabling and disabling the panel goes through
 * setOptionViewEnabled, which toggles the container and shows the overlay. When disabled, the
 * overlay is made clickable so it catches taps. The container is held from createOptionView until
 * onDestroy; methods that touch it, such as setEnabled, need that window.
 */
package editor.panel;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.internal.services.LocalDataService;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.aviary.android.feather.sdk.R;

import editor.host.EditorContext;
import app.behance.profile.VibrationSettings;
import ui.widget.VibratableView;

public abstract class OptionViewPanel extends AbstractPanel implements AbstractPanel.OptionPanel {
  public ViewGroup container;
  
  /**
   * Null when the container layout has no view with id disabled_status; setOptionViewEnabled
   * checks for that.
   */
  public View disabledStatusView;
  
  public OptionViewPanel(EditorContext editorContext, ToolEntry toolEntry) {
    super(editorContext, toolEntry);
  }
  
  @Override
  public final ViewGroup getOptionView() {
    return container;
  }
  
  @Override
  public void setEnabled(boolean enabled) {
    logger.info("setEnabled: %b", enabled);
    super.setEnabled(enabled);
    // Passes forceEnabled=false, so the container itself is toggled and a disabled panel gets a
    // tap-catching overlay.
    setOptionViewEnabled(enabled, false);
  }
  
  /**
   * Applies one setting to every view passed in; with no views it only reads the setting.
   */
  public void applyVibration(VibratableView... views) {
    boolean vibrationIsEnabled;
    LocalDataService localDataService = getService(LocalDataService.class);
    // A stored "tools-vibration-disabled" of true overrides everything; if getEditorContext() or
    // getContext() is null, vibration defaults to on.
    if (localDataService != null && localDataService.getBoolean("tools-vibration-disabled", Boolean.FALSE).booleanValue()) {
      vibrationIsEnabled = false;
    } else if (getEditorContext() == null || getContext() == null) {
      vibrationIsEnabled = true;
    } else {
      vibrationIsEnabled = VibrationSettings.getInstance(getContext()).isVibrationEnabled();
    } 
    for (VibratableView view : views) {
      view.setVibrationEnabled(vibrationIsEnabled);
    }
  }
  
  /**
   * Must return a non-null group, because createOptionView calls findViewById on the result
   * straight away.
   */
  public abstract ViewGroup createContainerView(LayoutInflater inflater, ViewGroup parent);
  
  @Override
  public final ViewGroup createOptionView(LayoutInflater layoutInflater, ViewGroup parent) {
    container = createContainerView(layoutInflater, parent);
    disabledStatusView = container.findViewById(R.id.disabled_status);
    return container;
  }
  
  public Resources getHostResources() {
    // Null before createOptionView runs and after onDestroy.
    return (container != null) ? container.getResources() : null;
  }
  
  /**
   * Example: (false, false) disables the container and shows a clickable overlay with a no-op
   * listener that catches taps. (false, true) leaves the container as it is and shows the overlay
   * but keeps it non-clickable. (true, any) hides the overlay and clears its listener.
   */
  public void setOptionViewEnabled(boolean enabled, boolean forceEnabled) {
    logger.debug("setOptionViewEnabled: enabled: %b, clickable: %b", enabled, forceEnabled);
    // With forceEnabled true the container's own enabled state is left untouched.
    if (! forceEnabled) {
      container.setEnabled(enabled);
    }
    if (disabledStatusView != null) {
      // The status view shows only while disabled.
      disabledStatusView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
      if (! enabled && ! forceEnabled) {
        disabledStatusView.setClickable(true);
        // A listener that does nothing, so taps land on the overlay instead of the disabled views
        // beneath it.
        disabledStatusView.setOnClickListener(EmptyClickListener.getInstance());
      } else {
        disabledStatusView.setOnClickListener(null);
        disabledStatusView.setClickable(false);
      } 
    } 
  }
  
  @Override
  public void onDestroy() {
    // The container is dropped before super.onDestroy runs.
    container = null;
    super.onDestroy();
  }

  /**
   * Static and empty, so calling it has no effect.
   */
  public static void onOptionClicked(View view) {
    // nothing to do
  }
}
