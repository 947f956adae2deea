package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: a section's title, its 0-based index among sections and its top and bottom padding in dp.
 */
public class SectionHeader extends BaseData {
    public int paddingTop;
    public int paddingBottom;
    public int index;
    public String title;
}
