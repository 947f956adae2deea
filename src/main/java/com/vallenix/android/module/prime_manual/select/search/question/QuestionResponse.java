/*
 * Holds one page of question search results with its paging offset, item size and total hit count.
 */
package com.vallenix.android.module.prime_manual.select.search.question;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import lombok.Getter;

@Getter
public class QuestionResponse extends BaseData {
    private List<SearchQuestionItem> items;
    private int offset;
    private int totalCount;
    private int itemSize;
}
