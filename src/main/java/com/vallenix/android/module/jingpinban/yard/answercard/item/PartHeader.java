package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: a part's title.
 */
public class PartHeader extends BaseData {
    public String title;
}
