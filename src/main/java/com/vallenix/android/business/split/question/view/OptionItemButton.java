/*
 * Renders one answer option as a labelled button, choosing its background drawable and text colour
 * from the option type (single, multi or true-or-false) and its state flags. Callers set the
 * public fields position, type, answered and highlighted, then call refreshStyle. setChecked and
 * setExcluded change a flag and restyle at once. Exclusion only takes effect while the view is
 * enabled and unchecked, because every read of it goes through isExcluded.
 */
package com.vallenix.android.business.split.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vallenix.android.business.split.question.R;
import com.vallenix.android.business.split.question.data.OptionType;

import unnamed.ChoiceUtils;
import unnamed.DimenUtils2;

public class OptionItemButton extends TextView {
    /**
     * A 2 dp bottom padding, applied by init to every instance.
     */
    public static final int bottomPadding = DimenUtils2.dpToPx(2);
    public int position;
    public OptionType type;
    /**
     * This is the raw flag. The effective exclusion is read through isExcluded, which also
     * requires the view to be enabled and unchecked.
     */
    public boolean excluded;
    public boolean checked;
    /**
     * Once answered is true, refreshStyle switches to the post-answer drawables, which are picked
     * by combining checked and highlighted instead of enabled and checked.
     */
    public boolean answered = false;
    public boolean highlighted = false;

    public OptionItemButton(Context context) {
        super(context);
        init();
    }

    public OptionItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OptionItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so text size and padding are set however the view
     * is created.
     */
    public final void init() {
        DimenUtils2.setTextSize(this, 17);
        setPadding(0, 0, 0, bottomPadding);
    }

    /**
     * Sets the label first, then the background. The background is chosen by type, then excluded,
     * then unanswered (enabled, checked), then answered (checked, highlighted). The text colour
     * starts white and is overridden where a branch needs it. No branch inside an excluded case
     * changes it again, so excluded buttons keep the excluded colour.
     */
    public final void refreshStyle() {
        // True-or-false buttons get no text. Other types show the label that ChoiceUtils derives
        // from position.
        if (type == OptionType.TRUE_OR_FALSE) {
            setText("");
        } else {
            setText(ChoiceUtils.getOptionLabel(position));
        }
        int resId;
        int textColorId = R.color.white_default;
        if (isExcluded()) {
            textColorId = R.color.text_option_btn_excluded;
        }
        if (type == OptionType.SINGLE) {
            if (isExcluded()) {
                resId = R.drawable.option_btn_single_excluded;
            } else if (!answered) {
                if (isEnabled()) {
                    if (checked) {
                        resId = R.drawable.option_btn_single_checked;
                    } else {
                        resId = R.drawable.option_btn_single_normal;
                        textColorId = R.color.blue_default;
                    }
                } else {
                    resId = R.drawable.option_btn_single_disable;
                    textColorId = R.color.text_gray_light;
                }
            } else {
                // For an answered single choice, checked without highlight gets the wrong
                // drawable. Highlighted wins whether or not the option was checked.
                if (checked && !highlighted) {
                    resId = R.drawable.option_btn_wrong;
                } else if (highlighted) {
                    resId = R.drawable.option_btn_single_disable_checked;
                } else {
                    resId = R.drawable.option_btn_single_disable;
                    textColorId = R.color.text_gray_light;
                }
            }
        } else if (type == OptionType.MULTI) {
            if (isExcluded()) {
                resId = R.drawable.option_btn_multi_excluded;
            } else if (!answered) {
                if (isEnabled()) {
                    if (checked) {
                        resId = R.drawable.option_btn_multi_checked;
                    } else {
                        resId = R.drawable.option_btn_multi_normal;
                        textColorId = R.color.blue_default;
                    }
                } else {
                    resId = R.drawable.option_btn_multi_disable;
                    textColorId = R.color.text_gray_light;
                }
            } else {
                // For an answered multi choice, checked plus highlighted shows the half drawable
                // and checked alone shows the wrong drawable. Unchecked options get grey text and
                // use highlighted only to pick between the two disabled drawables.
                if (checked) {
                    if (highlighted) {
                        resId = R.drawable.option_btn_multi_half;
                    } else {
                        resId = R.drawable.option_btn_multi_wrong;
                    }
                } else {
                    textColorId = R.color.text_gray_light;
                    if (highlighted) {
                        resId = R.drawable.option_btn_multi_disable_checked;
                    } else {
                        resId = R.drawable.option_btn_multi_disable;
                    }
                }
            }
        } else if (type == OptionType.TRUE_OR_FALSE) {
            // position 0 is the "true" option, any other position the "false" option
            if (position == 0) {
                if (isExcluded()) {
                    resId = R.drawable.option_btn_true_excluded;
                } else if (!answered) {
                    if (isEnabled()) {
                        if (checked) {
                            resId = R.drawable.option_btn_true_checked;
                        } else {
                            resId = R.drawable.option_btn_true_normal;
                        }
                    } else {
                        resId = R.drawable.option_btn_true_disable;
                    }
                } else {
                    if (highlighted) {
                        resId = R.drawable.option_btn_true_disable_checked;
                    } else {
                        resId = R.drawable.option_btn_true_disable;
                    }
                }
            } else {
                if (isExcluded()) {
                    resId = R.drawable.option_btn_false_excluded;
                } else if (!answered) {
                    if (isEnabled()) {
                        if (checked) {
                            resId = R.drawable.option_btn_false_checked;
                        } else {
                            resId = R.drawable.option_btn_false_normal;
                        }
                    } else {
                        resId = R.drawable.option_btn_false_disable;
                    }
                } else {
                    if (highlighted) {
                        resId = R.drawable.option_btn_false_disable_checked;
                    } else {
                        resId = R.drawable.option_btn_false_disable;
                    }
                }
            }
        } else {
            // Any other type, including a null type, passes 0 to setBackgroundResource, which
            // removes the background.
            resId = 0;
        }
        setBackgroundResource(resId);
        setTextColor(getResources().getColor(textColorId));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshStyle();
    }

    public void setExcluded(boolean excluded) {
        // checked is cleared first, so the stored flag reduces to isEnabled() && excluded. For
        // example, a disabled button given true stores false.
        checked = false;
        this.excluded = isEnabled() && !checked && excluded;
        refreshStyle();
    }

    public boolean isExcluded() {
        // This is evaluated on every call. A later setChecked(true) therefore suppresses the
        // exclusion styling without clearing the stored flag.
        return isEnabled() && !checked && excluded;
    }

}
