package app.behance.profile;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's touch-vibration setting, which the editor's widgets follow; on unless the user
 * turned it off.
 */
public class VibrationSettings {
  private final Context context;

  private VibrationSettings(Context context) {
    this.context = context;
  }

  public static VibrationSettings getInstance(Context context) {
    return new VibrationSettings(context.getApplicationContext());
  }

  public boolean isVibrationEnabled() {
    return Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0;
  }
}
