/*
 * WordQuestion is one quiz item parsed from JSON. It holds the word and its ids, prompt text,
 * sentences, options and answer lists, and type picks one of the TYPE_ kinds, 0 to 5. Most fields
 * have getters only, so their values come from parsing. Setters exist just for highlightRanges,
 * ignorCase, rightCase, source and localIndex. localIndex is transient screen state that Gson
 * skips and that starts at 0.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class WordQuestion extends BaseData implements Serializable {
    /***
     * 中译英
     */
    public static final int TYPE_TRANSLATE = 0;
    /***
     * 听写
     */
    public static final int TYPE_AUDIO = 1;
    /***
     * 选词填空
     */
    public static final int TYPE_READ = 2;
    /***
     * 手写
     */
    public static final int TYPE_HAND = 3;
    /***
     * 文章听力后的听写
     */
    public static final int TYPE_LISTEN = 4;
    /***
     * 生字变形的选做题
     */
    public static final int TYPE_COLLECTION_QUESTION_WRITING = 5;

    /**
     * Two placeholder strings: a box glyph and four underscores. Nothing in this class inserts or
     * reads them, so how they appear in text is up to callers.
     */
    public static final String FLAG_HAND_CHARACTER = "▢";

    public static final String FLAG_FILL_WORD = "____";
    private long wordId;
    private long questionId;
    private String word;
    /***
     * 示意图
     */
    private String remark;
    private String phonetic;
    private String source;
    private String audioUrl;
    private int surplusSecond;

    /***
     * 假如是听写，则显示中文
     * 假如是翻译，则显示英文
     * 假如是填空，则显示填空
     * 假如是手写，则显示释义
     */
    private String examForm;
    /***
     * 仅在手写中
     */
    private String questionStem;
    /**
     * An int, like Option.id below. This class does not compare the two itself.
     */
    private int rightOptionId;
    /***
     * 出题的英文
     */
    private List<Word.WordSentence> sentenceList;
    /***
     * 预制词
     */
    private List<String> ignorCase;
    /***
     * 在ignorCase中应该填写的词
     */
    private List<String> rightCase;
    /**
     * Holds one of the TYPE_ constants above. When the key is missing it stays 0, which equals
     * TYPE_TRANSLATE, so a missing type reads as that kind.
     */
    private int type;

    private List<Word.Highlight> highlightRanges;
    /**
     * 是否已经收藏
     */
    private boolean hasCollected;
    /***
     * 释义
     */
    private List<Word.WordParaphrases> paraphrases;
    private int frequency;
    /**
     * Null when the JSON carries no options, so callers must check before iterating.
     */
    private List<Option> questionOptions;

    ////////////////local data
    private transient int localIndex = 0;

    public List<Word.Highlight> getHighlightRanges() {
        return highlightRanges;
    }

    public void setHighlightRanges(List<Word.Highlight> highlightRanges) {
        this.highlightRanges = highlightRanges;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public List<Word.WordParaphrases> getParaphrases() {
        return paraphrases;
    }

    public int getFrequency() {
        return frequency;
    }

    public List<Option> getQuestionOptions() {
        return questionOptions;
    }

    public int getLocalIndex() {
        return localIndex;
    }

    public void setLocalIndex(int localIndex) {
        this.localIndex = localIndex;
    }

    public int getSurplusSecond() {
        return surplusSecond;
    }

    public int getRightOptionId() {
        return rightOptionId;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public long getWordId() {
        return wordId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public int getType() {
        return type;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Per its note, rightCase holds the words to be filled into ignorCase. This class does not
     * check the two lists against each other in size or order.
     */
    public List<String> getIgnorCase() {
        return ignorCase;
    }

    public void setIgnorCase(List<String> ignorCase) {
        this.ignorCase = ignorCase;
    }

    public List<String> getRightCase() {
        return rightCase;
    }

    public void setRightCase(List<String> rightCase) {
        this.rightCase = rightCase;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getExamForm() {
        return examForm;
    }

    public List<Word.WordSentence> getSentenceList() {
        return sentenceList;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * One answer choice: an int id and its value text, with getters only, so both come from
     * parsing.
     */
    public static class Option extends BaseData implements Serializable {
        private int id;
        /**
         * 答案
         */
        private String value;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

    }
}
