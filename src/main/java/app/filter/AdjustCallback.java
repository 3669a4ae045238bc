package app.filter;

/**
 * Receives an adjustment's value: toolId 0 brightness, 1 contrast, 2 saturation, 3 sharpen.
 * isFinal is true when the slider is let go.
 */
public interface AdjustCallback {
    void onAdjust(float value, int toolId, boolean isFinal);
}
