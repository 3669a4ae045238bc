package editor.panel;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;
import com.aviary.android.feather.sdk.R;

import editor.host.EditorContext;

/**
 * Non-GL panel with an intensity slider; subclasses get progress only through the three abstract
 * hooks.
 */
public abstract class SliderPanel extends PanelBase implements IntensitySliderView.OnIntensitySliderListener {
  public IntensitySliderView slider;
  
  public SliderPanel(EditorContext editorContext, ToolEntry toolEntry) {
    super(editorContext, toolEntry);
  }
  
  @Override
  public void A(IntensitySliderView seekBar) {}
  
  public abstract void onSliderChanged(int progress, boolean fromUser);
  
  public abstract void onSliderStartTracking(int progress);
  
  public abstract void onSliderStopTracking(int progress);
  
  @Override
  public void onStartTrackingTouch(IntensitySliderView seekBar) {
    onSliderStartTracking(seekBar.getProgress());
  }
  
  @Override
  public void onStopTrackingTouch(IntensitySliderView seekBar) {
    onSliderStopTracking(seekBar.getProgress());
  }
  
  public void setSliderValue(int value) {
    logger.verbose("setValue: %d", value);
    // Needs slider, which is assigned only in onCreate.
    slider.setProgress(value);
  }
  
  @Override
  public void onProgressChanged(IntensitySliderView seekBar, int progress, boolean fromUser) {
    onSliderChanged(progress, fromUser);
  }
  
  @Override
  public void k(IntensitySliderView seekBar) {}
  
  @Override
  public void onActivate(AbstractPanel.PanelSaveState panelSaveState) {
    super.onActivate(panelSaveState);
    // slider is assigned in onCreate, so this needs onCreate to have run first.
    slider.setOnIntensitySliderListener(this);
  }
  
  @Override
  public void onCreate(Bitmap bitmap, Bundle bundle, AbstractPanel.PanelSaveState panelSaveState) {
    super.onCreate(bitmap, bundle, panelSaveState);
    slider = getOptionView().findViewById(R.id.IntensitySliderView02);
    if (getEditorContext().hasAccentColor()) {
      int color = getEditorContext().getAccentColor(0);
      slider.setTintColot(color);
    } 
    // Every onCreate starts the slider at 50; the saved state is not used for progress here.
    slider.setProgress(50);
  }
  
  @Override
  public void onDeactivate() {
    super.onDeactivate();
    // Clears the listener, so slider events no longer reach the hooks after onDeactivate.
    slider.setOnIntensitySliderListener(null);
  }
}
