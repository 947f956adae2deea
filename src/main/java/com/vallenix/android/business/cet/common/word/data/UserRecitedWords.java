/*
 * Holds one page of Word items plus the paging id; both fields have getters only, so a new object
 * reads null and 0.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 用户已背诵单词
 */

public class UserRecitedWords extends BaseData {

    private List<Word> words;
    private int nextId; //下一页id

    public int getNextId() {
        return nextId;
    }

    public List<Word> getWords() {
        return words;
    }

}
