/*
 * Marks a blank-filling answer with type code 210; storage, equality and grading are inherited
 * unchanged from BlankFillingAnswer.
 */
package com.vallenix.android.business.split.question.data.answer;

import unnamed.JsonHelper;

/**
 * 申论填空题的答案
 */
@Deprecated
public class BlankFillingShenlunAnswer extends BlankFillingAnswer {

    public BlankFillingShenlunAnswer() {
        super(210);
    }

    public BlankFillingShenlunAnswer(String[] blanks) {
        this();
        setBlanks(blanks);
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
