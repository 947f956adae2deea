/*
 * Holds one challenge response. It covers whether the answer was right, the right option id, a
 * streak count with audio and image links, a copywriting text, a stage, the remaining question
 * count, and the next WordQuestion with its index. It also holds a word card that reuses
 * AllWords.WordWrapper. Most fields have only getters, so deserialization fills them. Setters
 * exist only for the next question, the panel list, the user-selected question type and the word
 * card. Two transient flags hold client-side state only.
 */
package com.vallenix.android.business.cet.common.word.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.List;

public class ChallengeQuestion extends BaseData implements Serializable {

    private int continuousRightCnt;

    private String continuousRightCntAudioUrl;

    private String continuousRightCntImageUrl;

    private String copyWritting;

    private int currentStage;

    private WordQuestion nextQuestion;

    private int nextQuestionIndex;

    private List<WordAuxData> panelEnums;

    private int rightOptionId;

    private int surplusQuestionCnt;

    private int userSelectedQuestionType;

    /**
     * noValidQuestion and right have only is-getters. They come from deserialization and read
     * false when absent.
     */
    private boolean noValidQuestion;

    private boolean right;

    /**
     * Being an AllWords.WordWrapper, the card also carries that class's transient local flags and
     * localIndex.
     */
    private AllWords.WordWrapper wordCardVO;

    /**
     * Both flags are transient and start false. Only their setters change them, and serialization
     * does not carry them.
     */
    private transient boolean localDismissOnly = false; // 仅本地使用，禁止服务端交互，禁止，禁止!
    private transient boolean localFail = false; // 仅本地使用，禁止服务端交互，禁止，禁止!

    public boolean isLocalFail() {
        return localFail;
    }

    public void setLocalFail(boolean localFail) {
        this.localFail = localFail;
    }

    public boolean isLocalDismissOnly() {
        return localDismissOnly;
    }

    public void setLocalDismissOnly(boolean localDismissOnly) {
        this.localDismissOnly = localDismissOnly;
    }

    public int getContinuousRightCnt() {
        return this.continuousRightCnt;
    }

    public String getContinuousRightCntAudioUrl() {
        return this.continuousRightCntAudioUrl;
    }

    public String getContinuousRightCntImageUrl() {
        return this.continuousRightCntImageUrl;
    }

    public String getCopyWritting() {
        return this.copyWritting;
    }

    public int getCurrentStage() {
        return this.currentStage;
    }

    public WordQuestion getNextQuestion() {
        return this.nextQuestion;
    }

    public int getNextQuestionIndex() {
        return this.nextQuestionIndex;
    }

    public List<WordAuxData> getPanelEnums() {
        return this.panelEnums;
    }

    public int getRightOptionId() {
        return this.rightOptionId;
    }

    public int getSurplusQuestionCnt() {
        return this.surplusQuestionCnt;
    }

    public int getUserSelectedQuestionType() {
        return this.userSelectedQuestionType;
    }

    public AllWords.WordWrapper getWordCardVO() {
        return this.wordCardVO;
    }

    public void setNextQuestion(WordQuestion nextQuestion) {
        this.nextQuestion = nextQuestion;
    }

    public void setPanelEnums(List<WordAuxData> panelEnums) {
        this.panelEnums = panelEnums;
    }

    public void setUserSelectedQuestionType(int userSelectedQuestionType) {
        this.userSelectedQuestionType = userSelectedQuestionType;
    }

    public void setWordCardVO(AllWords.WordWrapper wordCardVO) {
        this.wordCardVO = wordCardVO;
    }

    public boolean isRight() {
        return right;
    }

    public boolean isNoValidQuestion() {
        return noValidQuestion;
    }
}
