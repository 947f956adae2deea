/*
 * Wraps a list of question items. The list has no initializer or setter, so getList can return
 * null.
 */
package com.vallenix.android.business.cet.common.exercise.data.question;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 题目列表
 */
public class QuestionList extends BaseData {
    private List<QuestionItem> list;

    public List<QuestionItem> getList() {
        return list;
    }
}
