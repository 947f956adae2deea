package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: the divider between two parts of a section (AnswerCardFragment.buildItems).
 */
public class PartDivider extends BaseData {}
