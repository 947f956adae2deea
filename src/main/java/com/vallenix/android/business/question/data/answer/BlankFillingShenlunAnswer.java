/*
 * The same blank-filling answer with type code 210 instead of 202; comparison, checks and
 * serialization all come from BlankFillingAnswer, and writeJson uses JsonHelper.
 */
package com.vallenix.android.business.question.data.answer;

import unnamed.JsonHelper;

/**
 * 申论填空题
 *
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
