/*
 * A TextView that serves as an answer-option button and takes its label, background and text color
 * from its public state fields. Those fields are index, optionType, checked, excluded, submitted
 * and half. updateStyle reads them together with isEnabled, picks exactly one drawable and one
 * text color, and applies both. setChecked and setExcluded change state and then call updateStyle.
 * Code that writes the public fields directly must call updateStyle itself, or the change will not
 * show.
 */
package com.vallenix.android.business.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vallenix.android.business.question.R;
import com.vallenix.android.business.question.data.OptionType;

import unnamed.DimenUtils2;
import unnamed.ChoiceUtils;

public class OptionItemButton extends TextView {

    /**
     * Bottom padding of 2dp, converted to pixels once when the class loads; initView applies it in
     * every constructor.
     */
    public static final int bottomPadding = DimenUtils2.dpToPx(2);

    /**
     * For SINGLE and MULTI, index becomes the label through ChoiceUtils.getOptionLabel. For
     * TRUE_OR_FALSE, index 0 selects the "true" drawables and any other index selects the "false"
     * ones.
     */
    public int index;
    public OptionType optionType;
    public boolean checked;
    /**
     * Raw flag only; isExcluded masks it with the enabled and checked state, so read it through
     * isExcluded.
     */
    public boolean excluded;
    /**
     * submitted switches every branch to the after-submit drawables, and half selects an
     * alternative among those.
     */
    public boolean submitted = false;
    public boolean half = false;

    public OptionItemButton(Context context) {
        super(context);
        initView();
    }

    public OptionItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OptionItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        DimenUtils2.setTextSizeDp(this, 17);
        setPadding(0, 0, 0, bottomPadding);
    }

    /**
     * Precedence in every type is: excluded first, then the before-submit states (checked, normal,
     * disabled), then the after-submit states. Example: SINGLE, submitted, checked, not half gives
     * option_btn_wrong with white text.
     */
    public final void updateStyle() {
        if (optionType == OptionType.TRUE_OR_FALSE) {
            setText("");
        } else {
            setText(ChoiceUtils.getOptionLabel(index));
        }
        // If optionType matches none of the three branches (for example null), this stays 0, and
        // setBackgroundResource(0) removes the background.
        int backgroundResId = 0;
        int textColorId = R.color.white_default;
        // isExcluded is false for a checked or disabled button, so those never get the excluded
        // text color.
        if (isExcluded()) {
            textColorId = R.color.text_option_btn_excluded;
        }
        if (optionType == OptionType.SINGLE) {
            if (isExcluded()) {
                backgroundResId = R.drawable.option_btn_single_excluded;
            } else if (!submitted) {
                if (isEnabled()) {
                    if (checked) {
                        backgroundResId = R.drawable.option_btn_single_checked;
                    } else {
                        backgroundResId = R.drawable.option_btn_single_normal;
                        textColorId = R.color.blue_default;
                    }
                } else {
                    backgroundResId = R.drawable.option_btn_single_disable;
                    textColorId = R.color.text_gray_light;
                }
            } else {
                // For SINGLE after submission, half wins over checked: checked with half gives the
                // disable_checked drawable and keeps white text.
                if (checked && !half) {
                    backgroundResId = R.drawable.option_btn_wrong;
                } else if (half) {
                    backgroundResId = R.drawable.option_btn_single_disable_checked;
                } else {
                    backgroundResId = R.drawable.option_btn_single_disable;
                    textColorId = R.color.text_gray_light;
                }
            }
        } else if (optionType == OptionType.MULTI) {
            if (isExcluded()) {
                backgroundResId = R.drawable.option_btn_multi_excluded;
            } else if (!submitted) {
                if (isEnabled()) {
                    if (checked) {
                        backgroundResId = R.drawable.option_btn_multi_checked;
                    } else {
                        backgroundResId = R.drawable.option_btn_multi_normal;
                        textColorId = R.color.blue_default;
                    }
                } else {
                    backgroundResId = R.drawable.option_btn_multi_disable;
                    textColorId = R.color.text_gray_light;
                }
            } else {
                // For MULTI after submission, a checked option gets the half or wrong drawable
                // with white text. An unchecked one always gets gray text, with half choosing
                // between the two disable drawables.
                if (checked) {
                    backgroundResId = half ? R.drawable.option_btn_multi_half :
                            R.drawable.option_btn_multi_wrong;
                } else {
                    textColorId = R.color.text_gray_light;
                    backgroundResId = half ? R.drawable.option_btn_multi_disable_checked :
                            R.drawable.option_btn_multi_disable;
                }
            }
        } else if (optionType == OptionType.TRUE_OR_FALSE) {
            // True/false buttons have empty text (set above) and keep the default white color
            // unless excluded; only their drawable changes with state.
            if (index == 0) {
                if (isExcluded()) {
                    backgroundResId = R.drawable.option_btn_true_excluded;
                } else if (!submitted) {
                    if (isEnabled()) {
                        if (checked) {
                            backgroundResId = R.drawable.option_btn_true_checked;
                        } else {
                            backgroundResId = R.drawable.option_btn_true_normal;
                        }
                    } else {
                        backgroundResId = R.drawable.option_btn_true_disable;
                    }
                } else {
                    // After submission, checked plays no part for true/false buttons; only half
                    // chooses the drawable.
                    if (half) {
                        backgroundResId = R.drawable.option_btn_true_disable_checked;
                    } else {
                        backgroundResId = R.drawable.option_btn_true_disable;
                    }
                }
            } else {
                if (isExcluded()) {
                    backgroundResId = R.drawable.option_btn_false_excluded;
                } else if (!submitted) {
                    if (isEnabled()) {
                        if (checked) {
                            backgroundResId = R.drawable.option_btn_false_checked;
                        } else {
                            backgroundResId = R.drawable.option_btn_false_normal;
                        }
                    } else {
                        backgroundResId = R.drawable.option_btn_false_disable;
                    }
                } else {
                    if (half) {
                        backgroundResId = R.drawable.option_btn_false_disable_checked;
                    } else {
                        backgroundResId = R.drawable.option_btn_false_disable;
                    }
                }
            }
        }
        setBackgroundResource(backgroundResId);
        setTextColor(getResources().getColor(textColorId));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateStyle();
    }

    public void setExcluded(boolean excluded) {
        // checked is cleared before the condition, so the stored value reduces to isEnabled() &&
        // excluded. Excluding an option therefore also unchecks it.
        this.checked = false;
        this.excluded = isEnabled() && !this.checked && excluded;
        updateStyle();
    }

    public boolean isExcluded() {
        // Evaluated on every call, so enabling, disabling or checking the button later changes the
        // result without touching the excluded field.
        return isEnabled() && !this.checked && excluded;
    }
}
