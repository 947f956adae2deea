/*
 * Holds a translation text, a title and two string arrays, words and transWords, with setters for
 * all but the title. No type code is set here.
 */
package com.vallenix.android.business.question.data.accessory;

import unnamed.JsonHelper;

/**
 * 原材料解析 单个题目中多个词语交错展现
 */
public class TranslationAccessory extends Accessory {
    private String translation;

    /**
     * Nothing in this class checks that words and transWords have the same length.
     */
    private String[] words;

    private String[] transWords;

    public String getTitle() {
        return title;
    }

    private String title;

    public String[] getTransWords() {
        return transWords;
    }

    public String getTranslation() {
        return translation;
    }

    public String[] getWords() {
        return words;
    }

    public void setTransWords(String[] transWords) {
        this.transWords = transWords;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setWords(String[] words) {
        this.words = words;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }


}
