/*
 * Response body for one page of questions, holding the list that QuestionListViewModel passes
 * straight to its callback.
 */
package com.vallenix.android.module.prime_manual.select.question.list;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestion;

import java.util.List;

public class QuestionPage extends BaseData {
    private List<ShenlunQuestion> list;

    public List<ShenlunQuestion> getList() {
        return list;
    }
}
