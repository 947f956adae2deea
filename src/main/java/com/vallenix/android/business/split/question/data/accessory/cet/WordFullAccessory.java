/*
 * Holds a whole word with its part of speech, phonetic transcription, meanings and an audio
 * string, all read-only after parsing. It has the same fields as WordAccessory plus audio.
 * writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * CET专属： 整词&词性
 */
public class WordFullAccessory extends Accessory {
    private String word;
    private String property; // 词性
    private String phonetic; // 音标
    private String paraphrases; //词意
    private String audio;

    public String getAudio() {
        return audio;
    }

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
