/*
 * Builds a game item from a word or a question. It collects word id, question id, right option id,
 * audio link, an AudioLogUtils log tag, and display content. The content is the English word or a
 * paraphrase string from explainFormat, chosen by the English-mode flag. The local tag records the
 * source's localIndex as a string. content, isEnglish and localTag are transient, so only ids,
 * audio fields and the english and chinese texts are serialized. No constructor sets english or
 * chinese.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioLogUtils;
import unnamed.CollectionConverter;
import unnamed.WordTextUtils;

public class GameWordData extends BaseData {
    private transient String content;
    private String english;
    private String chinese;
    private String audioTag;
    private String audio;
    private long questionId;
    private int rightOptionId;
    private long wordId;

    public transient boolean isEnglish;

    public transient String localTag;

    public void setEnglish(String english) {
        this.english = english;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    /**
     * This boolean overload sets the isEnglish mode flag, while the String overload stores the
     * english text. Java picks the overload by argument type.
     */
    public void setEnglish(boolean english) {
        isEnglish = english;
    }

    /**
     * Sets only wordId and stores the given string as content. Audio, question and option ids stay
     * null or 0, localTag stays null, and isEnglish stays false.
     */
    public GameWordData(AllWords.WordWrapper wrapper, String tagBuilder) {
        if (wrapper != null && wrapper.getWordMetaVO() != null) {
            final Word wordMetaVO = wrapper.getWordMetaVO();
            wordId = wordMetaVO.getId();
        }
        content = tagBuilder;
    }

    /**
     * Leaves every field at its default, to be filled through setters.
     */
    public GameWordData() {
    }

    /**
     * wordQuestion must be non-null because it is dereferenced at once. In English mode the
     * content is the raw getWord text, while the wrapper constructor uses
     * WordTextUtils.getWordText instead.
     */
    public GameWordData(WordQuestion wordQuestion, boolean isEnglishMode) {
        String word = wordQuestion.getWord();
        wordId = wordQuestion.getWordId();
        questionId = wordQuestion.getQuestionId();
        rightOptionId = wordQuestion.getRightOptionId();
        audio = wordQuestion.getAudioUrl();
        audioTag = AudioLogUtils.buildWordQuestionLogParams(wordQuestion);
        if (isEnglishMode) {
            content = word;
        } else {
            content = explainFormat(wordQuestion);
        }
        setLocalTag(String.valueOf(wordQuestion.getLocalIndex()));
        isEnglish = isEnglishMode;
    }

    /**
     * Tolerates null input. A null wrapper sets only isEnglish. A wrapper without a Word sets
     * localTag and isEnglish but leaves content and ids at their defaults.
     */
    public GameWordData(AllWords.WordWrapper wordWrapper, boolean isEnglishMode) {
        if (wordWrapper != null && wordWrapper.getWordMetaVO() != null) {
            final Word wordMetaVO = wordWrapper.getWordMetaVO();
            wordId = wordMetaVO.getId();
            audio = wordMetaVO.getAudioUrl();
            audioTag = AudioLogUtils.buildWordLogParams(wordMetaVO);
            questionId = wordMetaVO.getQuestionId();
            rightOptionId = wordMetaVO.getRightOptionId();
            if (isEnglishMode) {
                content = WordTextUtils.getWordText(wordMetaVO);
            } else {
                content = explainFormat(wordMetaVO);
            }
        }
        if (wordWrapper != null) {
            setLocalTag(String.valueOf(wordWrapper.getLocalIndex()));
        }
        isEnglish = isEnglishMode;
    }


    /**
     * Joins each paraphrase's getEnSex and then getParaphrase with no separator, skipping null
     * entries. For example, entries ("a","b") and ("c","d") give "abcd". A null word gives "". A
     * null part is appended as the text "null" by StringBuilder.
     */
    public static String explainFormat(Word wordMetaVO) {
        if (wordMetaVO == null) {
            return "";
        }
        final StringBuilder explainBuilder = new StringBuilder();
        // The paraphrase list passes through CollectionConverter.orDefault with a fresh empty list
        // as the fallback.
        List<Word.WordParaphrases> paraphrases = CollectionConverter.orDefault(wordMetaVO.getParaphrases(), new ArrayList<>());
        for (Word.WordParaphrases explain : paraphrases) {
            if (explain == null) {
                continue;
            }
            explainBuilder.append(explain.getEnSex());
            explainBuilder.append(explain.getParaphrase());
        }
        return explainBuilder.toString();
    }

    /**
     * Same body as the Word overload, for WordQuestion. A bare null argument would be ambiguous
     * between the two overloads at compile time, so callers pass a typed reference.
     */
    public static String explainFormat(WordQuestion wordMetaVO) {
        if (wordMetaVO == null) {
            return "";
        }
        final StringBuilder explainBuilder = new StringBuilder();
        List<Word.WordParaphrases> paraphrases = CollectionConverter.orDefault(wordMetaVO.getParaphrases(), new ArrayList<>());
        for (Word.WordParaphrases explain : paraphrases) {
            if (explain == null) {
                continue;
            }
            explainBuilder.append(explain.getEnSex());
            explainBuilder.append(explain.getParaphrase());
        }
        return explainBuilder.toString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getRightOptionId() {
        return rightOptionId;
    }

    public void setRightOptionId(int rightOptionId) {
        this.rightOptionId = rightOptionId;
    }

    public long getWordId() {
        return wordId;
    }

    public void setWordId(long wordId) {
        this.wordId = wordId;
    }

    public String getLocalTag() {
        return localTag;
    }

    public void setLocalTag(String localTag) {
        this.localTag = localTag;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getEnglish() {
        return english;
    }

    public String getAudioTag() {
        return audioTag;
    }

    public void setAudioTag(String audioTag) {
        this.audioTag = audioTag;
    }
}
