package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

/**
 * One memorization tip of a word: a titled block whose content is ubb text.
 */
public class WordMnemonicData extends BaseData {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
