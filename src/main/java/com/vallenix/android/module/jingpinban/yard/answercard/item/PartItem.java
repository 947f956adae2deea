package com.vallenix.android.module.jingpinban.yard.answercard.item;

import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard;

import java.util.List;

import com.vallenix.android.common.data.BaseData;

/**
 * An answer card row: up to five question results of one part.
 */
public class PartItem extends BaseData {
    public List<AnswerCard.QuestionResultInfo> questionResult;
}
