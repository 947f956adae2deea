/*
 * Holds the text and background colours of an option item, with a separate pair for the selected
 * state; the two-argument constructor sets only the unselected pair.
 */
package com.vallenix.android.cet.question.view.option;

import com.vallenix.android.common.data.BaseData;

public class OptionThemeData extends BaseData {
    public int textColor;
    public int backgroundColor;
    public int selectedTextColor;
    public int selectedBackgroundColor;

    public OptionThemeData() {
    }

    public OptionThemeData(int bgColor, int textColor) {
        this.textColor = textColor;
        this.backgroundColor = bgColor;
    }
}
