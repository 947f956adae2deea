package com.vallenix.android.app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.SwitchButton;

/**
 * The on/off switch the settings rows and popups name: the project's SwitchButton with the
 * turnOn/turnOff and setSwitchListener calls those callers make.
 */
public class SwitchView extends SwitchButton {

    /** Told the new state whenever the switch flips, by a tap or by turnOn/turnOff. */
    public interface SwitchListener {
        void onSwitch(boolean on);
    }

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void turnOn() {
        setChecked(true);
    }

    public void turnOff() {
        setChecked(false);
    }

    public void setSwitchListener(SwitchListener listener) {
        setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onSwitch(checked));
    }
}
