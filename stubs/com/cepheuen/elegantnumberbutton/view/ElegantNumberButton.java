/*
 * Stand-in for the ElegantNumberButton library (com.cepheuen.elegant-number-button), which no
 * registry serves: a − / number / + stepper that starts at 1, stays within its range and reports
 * each change, with only the members the splash dialog calls.
 */
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElegantNumberButton extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(ElegantNumberButton view, int oldValue, int newValue);
    }

    private final TextView number;
    private int value = 1, min = Integer.MIN_VALUE, max = Integer.MAX_VALUE;
    private OnValueChangeListener listener;

    public ElegantNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView subtract = button("−");
        number = button(String.valueOf(value));
        TextView add = button("+");
        subtract.setOnClickListener(v -> change(value - 1));
        add.setOnClickListener(v -> change(value + 1));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(20);
        view.setPadding(24, 8, 24, 8);
        addView(view);
        return view;
    }

    public void setRange(Integer startingNumber, Integer endingNumber) {
        min = startingNumber;
        max = endingNumber;
        value = Math.max(min, Math.min(max, value));
        number.setText(String.valueOf(value));
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void change(int newValue) {
        if (newValue < min || newValue > max) {
            return;
        }
        int oldValue = value;
        value = newValue;
        number.setText(String.valueOf(value));
        if (listener != null) {
            listener.onValueChange(this, oldValue, newValue);
        }
    }
}
