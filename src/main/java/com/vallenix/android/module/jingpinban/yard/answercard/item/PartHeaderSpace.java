package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: the space between a section header and its first part (AnswerCardFragment.buildItems).
 */
public class PartHeaderSpace extends BaseData {}
