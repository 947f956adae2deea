/*
 * Holds a challenge summary. It covers score, full score and score difference, study time, learned
 * and left word counts, a completion percentage, sign counters, next stage, star count with tips,
 * share and H5 links, and an optional award popup. Two WrongWord lists hold all words and wrong
 * words. Each entry carries word text, paraphrases, tag, wrong count and a collected flag, plus
 * transient fields used only on the client. Setters cover a subset of fields, so a result can be
 * built or adjusted locally. The other fields have only getters and are set only by
 * deserialization.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChallengeResult extends BaseData implements Serializable {
    private boolean beginNewRound;

    private boolean canContinue;

    private int fullScore;

    private int learnedWordCount;

    private int score;

    private int scoreDiff;

    private String shareUrl;

    /**
     * Unlike shareUrl, this second link has a setter, so it can be replaced locally.
     */
    private String shareUrl1;

    private int studyTime;

    private List<WrongWord> allWords;

    private List<WrongWord> wrongWords;

    private boolean popRedirectBanner;

    private double finishedPercent;

    private int signContinuCnt;

    private int leftWordCount;

    private int signTotalCnt;

    private int nextStage;

    private int questionType;

    private String h5Url;

    private int starCnt;

    private String starTips;

    private String tips;

    /**
     * Null when the response has no award popup. Callers read it through getAwardPopupVO.
     */
    private AwardPopupVO awardPopupVO;

    /**
     * Carries only awardAmount, which is read-only and therefore comes from deserialization.
     */
    public static class AwardPopupVO extends BaseData {

        private int awardAmount;

        public int getAwardAmount() {
            return this.awardAmount;
        }
    }

    /**
     * One row in a result word list. localViewType tells a list which row layout to use.
     */
    public static class WrongWord extends BaseData {
        /**
         * Row types are 0 item, 1 header, 2 title and 3 empty. Header, title and empty rows can
         * sit in the same list as word rows by setting localViewType.
         */
        public static final int VT_ITEM = 0;

        public static final int VT_HEADER = 1;

        public static final int VT_TITLE = 2;

        public static final int VT_EMPTY = 3;

        /**
         * Transient, so it is never read from or written to the data. The Java default and the
         * initializer are both 0, so every deserialized word starts as a VT_ITEM row.
         */
        private transient int localViewType = VT_ITEM;

        /**
         * Client-only flags that start false and change only through their setters.
         */
        private transient boolean localShowTranslate;
        private transient boolean localWrong;

        /**
         * Gson accepts either JSON key "id" or "wordId" for this field and writes it back as "id".
         */
        @SerializedName(value = "id", alternate = "wordId")
        private int id;

        private List<Word.WordParaphrases> paraphrases;

        /**
         * Exposed as isCollected/setCollected rather than under the field's own name.
         */
        private boolean hasCollected;

        private String shownTag;

        private int tag;

        private String word;

        private int wrongTimes;

        public int getLocalViewType() {
            return this.localViewType;
        }

        public void setLocalViewType(int localViewType) {
            this.localViewType = localViewType;
        }

        public boolean isLocalShowTranslate() {
            return this.localShowTranslate;
        }

        public void setLocalShowTranslate(boolean localShowTranslate) {
            this.localShowTranslate = localShowTranslate;
        }

        public boolean isLocalWrong() {
            return this.localWrong;
        }

        public void setLocalWrong(boolean localWrong) {
            this.localWrong = localWrong;
        }

        public int getId() {
            return this.id;
        }

        public List<Word.WordParaphrases> getParaphrases() {
            return this.paraphrases;
        }

        public String getShownTag() {
            return this.shownTag;
        }

        public String getWord() {
            return this.word;
        }

        public int getWrongTimes() {
            return this.wrongTimes;
        }

        public boolean isCollected() {
            return this.hasCollected;
        }

        public int getTag() {
            return this.tag;
        }

        public void setCollected(boolean hasCollected) {
            this.hasCollected = hasCollected;
        }

        public void setParaphrases(List<Word.WordParaphrases> paraphrases) {
            this.paraphrases = paraphrases;
        }

        public void setShownTag(String shownTag) {
            this.shownTag = shownTag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    public boolean isBeginNewRound() {
        return this.beginNewRound;
    }

    public boolean isCanContinue() {
        return this.canContinue;
    }

    public int getFullScore() {
        return this.fullScore;
    }

    public int getLearnedWordCount() {
        return this.learnedWordCount;
    }

    public int getScore() {
        return this.score;
    }

    public int getScoreDiff() {
        return this.scoreDiff;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public int getStudyTime() {
        return this.studyTime;
    }

    public List<WrongWord> getAllWords() {
        return this.allWords;
    }

    public List<WrongWord> getWrongWords() {
        return this.wrongWords;
    }

    public boolean isPopRedirectBanner() {
        return this.popRedirectBanner;
    }

    public double getFinishedPercent() {
        return this.finishedPercent;
    }

    public int getSignContinuCnt() {
        return this.signContinuCnt;
    }

    public int getLeftWordCount() {
        return this.leftWordCount;
    }

    public int getSignTotalCnt() {
        return this.signTotalCnt;
    }

    public int getNextStage() {
        return this.nextStage;
    }

    public int getQuestionType() {
        return this.questionType;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public int getStarCnt() {
        return this.starCnt;
    }

    public String getStarTips() {
        return this.starTips;
    }

    public String getTips() {
        return this.tips;
    }

    public String getShareUrl1() {
        return this.shareUrl1;
    }

    /**
     * From here on, setters exist only for the lists, percentage, scores, question type, banner
     * flag, second share link and study time. All other fields stay as received.
     */
    public void setAllWords(List<WrongWord> allWords) {
        this.allWords = allWords;
    }

    public void setFinishedPercent(double finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public void setFullScore(int fullScore) {
        this.fullScore = fullScore;
    }

    public void setLearnedWordCount(int learnedWordCount) {
        this.learnedWordCount = learnedWordCount;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreDiff(int scoreDiff) {
        this.scoreDiff = scoreDiff;
    }

    public void setShareUrl1(String shareUrl1) {
        this.shareUrl1 = shareUrl1;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public AwardPopupVO getAwardPopupVO() {
        return this.awardPopupVO;
    }
}
