/*
 * Holds one batch of words as WordWrapper entries, together with a word count, a current index, a
 * next-group flag and a list of WordAuxData, through plain getters and setters. Each WordWrapper
 * pairs a Word with a sentence wrapper and an int type code. It also carries transient, local-only
 * flags for audio autoplay and scroll-to-top, plus a local index that GameWordData turns into its
 * local tag.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class AllWords extends BaseData implements Serializable {
    private int curWordCnt;

    private List<WordWrapper> allWords;

    private int currentIndex;

    private boolean hasNextGroup;

    private List<WordAuxData> panelEnums;

    /**
     * Wraps a single Word.WordSentence so it can be stored as a WordWrapper's studyPanel.
     */
    public static class WordSentenceWrapper extends BaseData implements Serializable{
        private Word.WordSentence sentenceVO;

        public Word.WordSentence getSentenceVO() {
            return sentenceVO;
        }

        public void setSentenceVO(Word.WordSentence sentenceVO) {
            this.sentenceVO = sentenceVO;
        }
    }

    public static final  class WordWrapper extends BaseData implements Serializable{

        /**
         * Values for wordType: 1 and 2. wordType has no setter, so it is filled only by
         * deserialization. When absent it stays 0, which matches neither constant.
         */
        public static final  int WORD_TYPE_NEW = 1;

        public static final int WORD_TYPE_LEARNED = 2;

        private WordSentenceWrapper studyPanel;

        private Word wordMetaVO;

        private int wordType;

        /**
         * Transient, so Java serialization skips it. After Java deserialization it comes back
         * false, not true, because field initializers of a Serializable class are not rerun.
         */
        private transient boolean localAutoPlayAudio = true; // 仅本地开关

        // 默认为0，可以设其他值
        private transient int localIndex = 0;

        /**
         * Follows the same transient rule as localAutoPlayAudio. It starts true when constructed
         * and is false after Java deserialization.
         */
        private transient boolean localAutoScrollTop = true; // 仅本地使用，禁止服务端赋值，自动置顶

        public int getLocalIndex() {
            return localIndex;
        }

        public void setLocalIndex(int localIndex) {
            this.localIndex = localIndex;
        }

        public boolean isLocalAutoScrollTop() {
            return localAutoScrollTop;
        }

        public void setLocalAutoScrollTop(boolean localAutoScrollTop) {
            this.localAutoScrollTop = localAutoScrollTop;
        }

        public boolean isLocalAutoPlayAudio() {
            return localAutoPlayAudio;
        }

        public void setLocalAutoPlayAudio(boolean localAutoPlayAudio) {
            this.localAutoPlayAudio = localAutoPlayAudio;
        }

        public int getWordType() {
            return this.wordType;
        }

        public Word getWordMetaVO() {
            return this.wordMetaVO;
        }

        public WordSentenceWrapper getStudyPanel() {
            return this.studyPanel;
        }

        public void setStudyPanel(WordSentenceWrapper studyPanel) {
            this.studyPanel = studyPanel;
        }

        public void setWordMetaVO(Word wordMetaVO) {
            this.wordMetaVO = wordMetaVO;
        }
    }
    public int getCurWordCnt() {
        return curWordCnt;
    }

    public void setCurWordCnt(int curWordCnt) {
        this.curWordCnt = curWordCnt;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isHasNextGroup() {
        return hasNextGroup;
    }

    public void setHasNextGroup(boolean hasNextGroup) {
        this.hasNextGroup = hasNextGroup;
    }

    public List<WordAuxData> getPanelEnums() {
        return panelEnums;
    }

    public void setPanelEnums(List<WordAuxData> panelEnums) {
        this.panelEnums = panelEnums;
    }

    public List<WordWrapper> getAllWords() {
        return allWords;
    }

    public void setAllWords(List<WordWrapper> allWords) {
        this.allWords = allWords;
    }
}
