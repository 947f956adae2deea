/*
 * Carries an int word count and a double score as public fields with getters, serialized through
 * JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import unnamed.JsonHelper;

public class WritingAccessory extends Accessory {

    public int wordCount;
    public double score;

    public double getScore() {
        return score;
    }

    public int getWordCount() {
        return wordCount;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
