/*
 * Stand-in for the Adobe Creative SDK's intensity slider (not served by any reachable registry): a
 * 0-100 SeekBar that reports its moves to the panel's listener and gives haptic feedback while the
 * user drags it, unless vibration is turned off.
 */
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.widget.SeekBar;

import ui.widget.VibratableView;

public class IntensitySliderView extends SeekBar implements VibratableView {

    /**
     * The slider's listener: onStartTrackingTouch when a drag starts, onStopTrackingTouch when it
     * stops, onProgressChanged on each change.
     */
    public interface OnIntensitySliderListener {
        void A(IntensitySliderView slider);

        void onStartTrackingTouch(IntensitySliderView slider);

        void onStopTrackingTouch(IntensitySliderView slider);

        void onProgressChanged(IntensitySliderView slider, int progress, boolean fromUser);

        void k(IntensitySliderView slider);
    }

    public IntensitySliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnIntensitySliderListener(final OnIntensitySliderListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                }
                listener.onProgressChanged(IntensitySliderView.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IntensitySliderView.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IntensitySliderView.this);
            }
        });
    }

    /** Shows the slider. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the slider. */
    public void hide() {
        setVisibility(INVISIBLE);
    }

    /** The SDK's own spelling. */
    public void setTintColot(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
        setThumbTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setVibrationEnabled(boolean enabled) {
        setHapticFeedbackEnabled(enabled);
    }
}
