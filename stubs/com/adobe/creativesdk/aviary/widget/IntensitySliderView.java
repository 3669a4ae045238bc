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

    /** The slider's listener: I when a drag starts, K when it stops, i on each change. */
    public interface b_2 {
        void A(IntensitySliderView slider);

        void I(IntensitySliderView slider);

        void K(IntensitySliderView slider);

        void i(IntensitySliderView slider, int progress, boolean fromUser);

        void k(IntensitySliderView slider);
    }

    public IntensitySliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnIntensitySliderListener(final b_2 listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                }
                listener.i(IntensitySliderView.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.I(IntensitySliderView.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.K(IntensitySliderView.this);
            }
        });
    }

    /** Shows the slider. */
    public void i() {
        setVisibility(VISIBLE);
    }

    /** Hides the slider. */
    public void j() {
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
