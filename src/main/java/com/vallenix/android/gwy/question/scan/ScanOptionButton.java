/*
 * A checked text view used as an answer-option button whose background drawable depends on its
 * option type and, for true/false, on its position. A click toggles the checked state, refreshes
 * the background and reports the new state to the listener, if one is set. setChoose changes the
 * state from code without notifying the listener.
 */
package com.vallenix.android.gwy.question.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.gwy.question.R;

import unnamed.DimenUtils2;

public class ScanOptionButton extends AppCompatCheckedTextView {

    public interface OnToggleListener {
        void onToggled(ScanOptionButton view, boolean checked);
    }

    public OnToggleListener listener;

    /**
     * Together with optionIndex this must be set before updateBackground runs, since setup does
     * not pick a background.
     */
    public OptionType optionType;

    public int optionIndex;

    public ScanOptionButton(Context context) {
        super(context);
        setup();
    }

    public ScanOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ScanOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public final void setup() {
        DimenUtils2.setGravity(this, Gravity.CENTER);

        setTextColor(getResources().getColorStateList(R.color.selector_text_option_button));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
                updateBackground();

                if (listener != null) {
                    listener.onToggled(ScanOptionButton.this, isChecked());
                }
            }
        });
    }

    /**
     * An unset or unmatched type leaves the resource id at 0, which clears the background; for
     * true/false, index 0 gets the true drawable and any other index the false one.
     */
    public final void updateBackground() {
        int backgroundResId = 0;
        if (optionType == OptionType.MULTI) {
            backgroundResId = R.drawable.selector_option_btn_multi_scan;
        } else if (optionType == OptionType.SINGLE) {
            backgroundResId = R.drawable.selector_option_btn_single_scan;
        } else if (optionType == OptionType.TRUE_OR_FALSE) {
            backgroundResId = optionIndex == 0 ?
                    R.drawable.selector_option_btn_true_scan :
                    R.drawable.selector_option_btn_false_scan;
        }
        setBackgroundResource(backgroundResId);
    }

    public void setOnCheckedChangeListener(OnToggleListener onCheckedChangeListener) {
        this.listener = onCheckedChangeListener;
    }

    /**
     * Sets the checked state and refreshes the background without calling the toggle listener.
     */
    public void setChoose(boolean choose) {
        super.setChecked(choose);
        updateBackground();
    }
}
