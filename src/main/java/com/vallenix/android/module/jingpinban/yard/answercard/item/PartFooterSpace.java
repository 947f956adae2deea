package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: the space that ends a section (AnswerCardFragment.buildItems).
 */
public class PartFooterSpace extends BaseData {}
