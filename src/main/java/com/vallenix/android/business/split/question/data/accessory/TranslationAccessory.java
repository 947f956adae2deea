/*
 * Holds a title, a translation text and two string arrays, words and their translated words. All
 * but the title have both getters and setters, and the object serializes through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

public class TranslationAccessory extends Accessory {
    private String[] transWords;
    private String[] words;
    private String title;
    private String translation;

    public String getTitle() {
        return title;
    }

    public String[] getTransWords() {
        return transWords;
    }

    public String getTranslation() {
        return translation;
    }

    public String[] getWords() {
        return words;
    }

    /**
     * The setters keep the array passed in, not a copy, so later writes to that array are seen
     * here.
     */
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
