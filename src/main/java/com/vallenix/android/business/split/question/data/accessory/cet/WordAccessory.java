/*
 * Holds one split word with its part of speech, phonetic transcription and meanings, all strings
 * that are read-only after parsing. It has no audio field, unlike WordFullAccessory. writeJson
 * returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * CET专属： 拆分词&词性
 */
public class WordAccessory extends Accessory {

    private String word;
    private String property; // 词性
    private String phonetic; // 音标
    private String paraphrases; //词意

    public String getParaphrases() {
        return paraphrases;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getProperty() {
        return property;
    }

    public String getWord() {
        return word;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
