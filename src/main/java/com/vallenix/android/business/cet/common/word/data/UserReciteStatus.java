/*
 * Holds the user's recitation overview: word book progress, current stage and mode, daily counts,
 * collection counts, display texts and links. Named int codes sit beside the fields, but the
 * fields are plain ints, so no value is checked against the codes. Only seven fields have setters;
 * the rest are read-only here and start at 0 or null.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

public class UserReciteStatus extends BaseData {

    /**
     * A new object's recitationType of 0 equals RT_EXERCISE, so an unset type compares equal to
     * that code.
     */
    public static final int RT_EXERCISE = 0;
    public static final int RT_CONNECT_GAME = 1;

    /**
     * MODE_NONE is 0, the same as the default value of currentStageMode.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STUDY = 1;
    public static final int MODE_CHALLENGE = 2;

    /**
     * Declared out of numeric order: UNSTART is 0, UNFINISH is 1, FINISHED is 2.
     */
    public static final int STATUS_UNFINISH = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_UNSTART = 0;


    /**
     * A different scale from the STATUS_ codes: here 0 means unfinished and 1 means finished, so a
     * value from one set reads differently under the other.
     */
    public static final int WORD_BOOK_STATUS_UNFINISHED = 0;
    public static final int WORD_BOOK_STATUS_FINISHED = 1;

    /**
     * -1 differs from questionType's default of 0, so a new object does not hold QT_NONE until
     * setQuestionType(QT_NONE) is called.
     */
    public static final int QT_NONE = -1;

    private int wordbookStatus;
    private int learnedWordBookCnt;
    private int wordBookCnt;
    private int currentStageMode; // 当前阶段模式
    private int currentStage; // 当前阶段
    private int learnedWordCnt;
    private int recitationType;
    private int userId;
    private String title;
    private String subTitle;
    private String icon;
    private int surplusDays;
    private int currentDayStatus;
    private int eachDayWordCnt;
    private int surplusWordCnt;
    private int wordCollectionCount;
    private int wordCollectionFolderCount;
    private int sinCnt;
    private int wordsNum;
    private String activityPic;
    private String h5Url;
    private int questionType;
    private int wordbookId;

    public String getActivityPic() {
        return activityPic;
    }

    public int getCurrentDayStatus() {
        return currentDayStatus;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public int getCurrentStageMode() {
        return currentStageMode;
    }

    public int getEachDayWordCnt() {
        return eachDayWordCnt;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getIcon() {
        return icon;
    }

    public int getLearnedWordBookCnt() {
        return learnedWordBookCnt;
    }

    public int getLearnedWordCnt() {
        return learnedWordCnt;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getRecitationType() {
        return recitationType;
    }

    public int getSinCnt() {
        return sinCnt;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public int getSurplusWordCnt() {
        return surplusWordCnt;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getWordBookCnt() {
        return wordBookCnt;
    }

    public int getWordCollectionCount() {
        return wordCollectionCount;
    }

    public int getWordCollectionFolderCount() {
        return wordCollectionFolderCount;
    }

    public int getWordbookId() {
        return wordbookId;
    }

    public int getWordbookStatus() {
        return wordbookStatus;
    }

    public int getWordsNum() {
        return wordsNum;
    }

    public void setLearnedWordBookCnt(int learnedWordBookCnt) {
        this.learnedWordBookCnt = learnedWordBookCnt;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setRecitationType(int recitationType) {
        this.recitationType = recitationType;
    }

    public void setSinCnt(int sinCnt) {
        this.sinCnt = sinCnt;
    }

    public void setWordBookCnt(int wordBookCnt) {
        this.wordBookCnt = wordBookCnt;
    }

    public void setWordCollectionCount(int wordCollectionCount) {
        this.wordCollectionCount = wordCollectionCount;
    }

    public void setWordCollectionFolderCount(int wordCollectionFolderCount) {
        this.wordCollectionFolderCount = wordCollectionFolderCount;
    }
}
