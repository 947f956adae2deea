/*
 * Holds one listening sentence as received: its id, the id of its material, the audio URL, the
 * text, a translation and a list of word index pairs. Alongside these sit many transient local
 * fields for state worked out on the device, such as formatted text segments, option segments,
 * correct answer lists, shuffled and sorted word positions, and flags for finish, skip, mask,
 * translation and player status. Java serialization keeps only the non-transient fields, so a
 * restored sentence has every local list null and every local flag and number at 0 or false.
 * Playback speed is kept as an index into SPEEDS: changeSpeed advances it and getSpeed reads it
 * back.
 */
package com.vallenix.android.cet.exercise.listen.data;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.listen.ListenTrainingUtil;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class SentencesData extends BaseData implements Serializable {
    /**
     * Index 0 is normal speed, so a new sentence starts at 1.0; changeSpeed then steps 1.0 to 1.2
     * to 0.8 and back to 1.0.
     */
    public static final float[] SPEEDS = {1.0f, 1.2f, 0.8f};
    private String audioUrl;
    private long id;
    private transient List<String> localCombineCorrectAnswerList;
    private transient List<SentencesFormatData> localCombineFormatData;
    private transient List<SentencesFormatData> localCombineOptionsFormatData;
    private transient List<String> localCorrectAnswerList;
    private transient int localCorrectOptionIndex;
    private transient boolean localFinish;
    private transient List<SentencesFormatData> localOptionsFormatData;
    private transient int localPosition;
    /**
     * Initialised to 0, which is also the value Java deserialization gives a transient int, so a
     * restored sentence plays at SPEEDS[0] as well.
     */
    private transient int localSpeedIndex = 0;
    private transient List<SentencesFormatData> localSentencesFormatData;
    private transient boolean localServerFinish;
    private transient List<WordPositionData> localShuffleWordPositions;
    private transient boolean localShowMask = false;
    private transient boolean localSkip;
    private transient List<WordPositionData> localSortedWordPositions;
    private transient int localPlayerStatus = 0;
    private transient boolean localTranslationStatus = false;
    private long materialId;
    private String sentence;
    private String translate;
    private List<WordPositionData> wordPositions;

    /**
     * One segment of a formatted sentence, made of a piece of text and a type code.
     */
    public static class SentencesFormatData extends BaseData {
        /**
         * Type codes run 0 text, 1 input, 2 options, 3 blank split and 4 symbol text.
         */
        public static final int TYPE_BLANK_SPLIT = 3;
        public static final int TYPE_INPUT = 1;
        public static final int TYPE_OPTIONS = 2;
        public static final int TYPE_SYMBOL_TEXT = 4;
        public static final int TYPE_TEXT = 0;
        private int formatType;
        private String text;

        /**
         * Leaves text null and formatType 0, which is TYPE_TEXT.
         */
        public SentencesFormatData() {
        }

        public SentencesFormatData(String text, int formatType) {
            this.formatType = formatType;
            this.text = text;
        }

        public int getFormatType() {
            return this.formatType;
        }

        public String getText() {
            return this.text;
        }

        public void setFormatType(int formatType) {
            this.formatType = formatType;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        @NonNull
        public String toString() {
            // Prints, for example, {text=abc,type=1} for an input segment holding "abc".
            return "{text=" + this.text + ",type=" + this.formatType + "}";
        }
    }

    /**
     * A pair of word indexes into the sentence text. It implements Serializable so that
     * wordPositions, which is not transient, can be serialized along with its sentence.
     */
    public static class WordPositionData extends BaseData implements Serializable {
        private int endIdx;
        private int startIdx;

        public WordPositionData() {
        }

        public WordPositionData(int startIdx, int endIdx) {
            this.startIdx = startIdx;
            this.endIdx = endIdx;
        }

        public int getEndIdx() {
            return this.endIdx;
        }

        public int getStartIdx() {
            return this.startIdx;
        }

        public void setEndIdx(int endIdx) {
            this.endIdx = endIdx;
        }

        public void setStartIdx(int startIdx) {
            this.startIdx = startIdx;
        }

        @Override
        @NonNull
        public String toString() {
            // Shows only startIdx, so new WordPositionData(3, 7) prints {startIdx=3}, and two
            // pairs that start at the same index print the same.
            return "{startIdx=" + this.startIdx + "}";
        }
    }

    /**
     * Advances the index modulo SPEEDS.length, which wraps 2 back to 0. The new index is stored
     * here and also passed to ListenTrainingUtil.setSpeedIndex.
     */
    public void changeSpeed() {
        int speedIndex = (this.localSpeedIndex + 1) % SPEEDS.length;
        this.localSpeedIndex = speedIndex;
        ListenTrainingUtil.setSpeedIndex(speedIndex);
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public long getId() {
        return this.id;
    }

    public List<String> getLocalCombineCorrectAnswerList() {
        return this.localCombineCorrectAnswerList;
    }

    public List<SentencesFormatData> getLocalCombineFormatData() {
        return this.localCombineFormatData;
    }

    public List<SentencesFormatData> getLocalCombineOptionsFormatData() {
        return this.localCombineOptionsFormatData;
    }

    public List<String> getLocalCorrectAnswerList() {
        return this.localCorrectAnswerList;
    }

    public int getLocalCorrectOptionIndex() {
        return this.localCorrectOptionIndex;
    }

    public List<SentencesFormatData> getLocalOptionsFormatData() {
        return this.localOptionsFormatData;
    }

    public int getLocalPlayerStatus() {
        return this.localPlayerStatus;
    }

    public int getLocalPosition() {
        return this.localPosition;
    }

    public List<SentencesFormatData> getLocalSentencesFormatData() {
        return this.localSentencesFormatData;
    }

    public List<WordPositionData> getLocalShuffleWordPositions() {
        return this.localShuffleWordPositions;
    }

    public List<WordPositionData> getLocalSortedWordPositions() {
        return this.localSortedWordPositions;
    }

    public long getMaterialId() {
        return this.materialId;
    }

    public String getSentence() {
        return this.sentence;
    }

    /**
     * Reads SPEEDS directly with the stored index, so the index must stay between 0 and
     * SPEEDS.length - 1; any other value throws ArrayIndexOutOfBoundsException.
     */
    public float getSpeed() {
        return SPEEDS[this.localSpeedIndex];
    }

    public String getTranslate() {
        return this.translate;
    }

    public List<WordPositionData> getWordPositions() {
        return this.wordPositions;
    }

    public boolean isLocalFinish() {
        return this.localFinish;
    }

    public boolean isLocalServerFinish() {
        return this.localServerFinish;
    }

    public boolean isLocalShowMask() {
        return this.localShowMask;
    }

    public boolean isLocalSkip() {
        return this.localSkip;
    }

    public boolean isLocalTranslationStatus() {
        return this.localTranslationStatus;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalCombineCorrectAnswerList(List<String> list) {
        this.localCombineCorrectAnswerList = list;
    }

    public void setLocalCombineFormatData(List<SentencesFormatData> list) {
        this.localCombineFormatData = list;
    }

    public void setLocalCombineOptionsFormatData(List<SentencesFormatData> list) {
        this.localCombineOptionsFormatData = list;
    }

    public void setLocalCorrectAnswerList(List<String> list) {
        this.localCorrectAnswerList = list;
    }

    public void setLocalCorrectOptionIndex(int localCorrectOptionIndex) {
        this.localCorrectOptionIndex = localCorrectOptionIndex;
    }

    public void setLocalFinish(boolean localFinish) {
        this.localFinish = localFinish;
    }

    public void setLocalOptionsFormatData(List<SentencesFormatData> list) {
        this.localOptionsFormatData = list;
    }

    public void setLocalPlayerStatus(int localPlayerStatus) {
        this.localPlayerStatus = localPlayerStatus;
    }

    public void setLocalPosition(int localPosition) {
        this.localPosition = localPosition;
    }

    public void setLocalSentencesFormatData(List<SentencesFormatData> list) {
        this.localSentencesFormatData = list;
    }

    public void setLocalServerFinish(boolean localServerFinish) {
        this.localServerFinish = localServerFinish;
    }

    public void setLocalShowMask(boolean localShowMask) {
        this.localShowMask = localShowMask;
    }

    public void setLocalShuffleWordPositions(List<WordPositionData> list) {
        this.localShuffleWordPositions = list;
    }

    public void setLocalSkip(boolean localSkip) {
        this.localSkip = localSkip;
    }

    public void setLocalSortedWordPositions(List<WordPositionData> list) {
        this.localSortedWordPositions = list;
    }

    /**
     * Takes the index without a range check; only values from 0 to SPEEDS.length - 1 keep getSpeed
     * working.
     */
    public void setLocalSpeedIndex(int localSpeedIndex) {
        this.localSpeedIndex = localSpeedIndex;
    }

    public void setLocalTranslationStatus(boolean localTranslationStatus) {
        this.localTranslationStatus = localTranslationStatus;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setWordPositions(List<WordPositionData> list) {
        this.wordPositions = list;
    }
}
