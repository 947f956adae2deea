package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;

import unnamed.JsonHelper;

/**
 * Holds one vocabulary entry attached to a CET question: the word, a property string, phonetic
 * text and paraphrases. All four are strings read from JSON, with no setters, and are written back
 * through JsonHelper.
 */
public class WordAccessory extends Accessory {
    private String word;
    private String property;
    private String phonetic;
    private String paraphrases;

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
