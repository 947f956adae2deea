/*
 * Holds a sentence string together with a list of start and end index pairs taken from
 * SentencesData.WordPositionData. Unlike SentencesData, this class does not implement
 * Serializable.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class QuestionData extends BaseData {
    private String sentence;
    /**
     * Uses the same index-pair type as SentencesData, so position lists can be shared between the
     * two classes.
     */
    private List<SentencesData.WordPositionData> wordPositions;

    public String getSentence() {
        return this.sentence;
    }

    public List<SentencesData.WordPositionData> getWordPositions() {
        return this.wordPositions;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setWordPositions(List<SentencesData.WordPositionData> list) {
        this.wordPositions = list;
    }
}
