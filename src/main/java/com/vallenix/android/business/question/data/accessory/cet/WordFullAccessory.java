package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * Holds the same four word fields as WordAccessory plus an audio string. It is a separate class
 * rather than a subclass, so an instanceof check for one type does not match the other. All fields
 * come from JSON, and writeJson sends them back through JsonHelper.
 */
public class WordFullAccessory extends Accessory {
    private String word;
    private String property;
    private String phonetic;
    private String audio;
    private String paraphrases;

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
