/*
 * Stand-in for the Adobe Creative SDK's vibratable-widget interface (not served by any reachable
 * registry): a widget that can give haptic feedback while the user moves it.
 */
package ui.widget;

public interface VibratableView {

    void setVibrationEnabled(boolean enabled);
}
