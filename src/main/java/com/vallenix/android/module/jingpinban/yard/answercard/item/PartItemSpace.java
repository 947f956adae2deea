package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: a spacer of the given height in dp (20 above each question row, 27 around dividers).
 */
public class PartItemSpace extends BaseData {
    public int height;
}
