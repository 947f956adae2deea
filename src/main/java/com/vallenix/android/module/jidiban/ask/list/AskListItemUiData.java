/*
 * Turns server list items into row data for the ask list. Each OfflineAskListItem becomes one
 * AskListItemUiData holding the question text and time, the answer text and time, the subject
 * title and two flags. The fields are set only inside mapFrom, so each row shows the result of
 * that one conversion.
 */
package com.vallenix.android.module.jidiban.ask.list;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskDetail;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskListItem;

import java.util.ArrayList;
import java.util.List;

class AskListItemUiData extends BaseData {
    private long id;
    private long questionTime;
    private String questionContent;
    private long answerTime;
    private String answerContent;
    private String subject;

    private boolean returnedQuestion;
    private boolean appendedQuestion;

    public AskListItemUiData() {}

    public long getId() {
        return id;
    }

    public long getQuestionTime() {
        return questionTime;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public boolean isReturnedQuestion() {
        return returnedQuestion;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isAppendedQuestion() {
        return appendedQuestion;
    }

    /**
     * data must not be null because the loop iterates it directly; the output keeps the input
     * order and has one row per item.
     */
    public static List<AskListItemUiData> mapFrom(List<OfflineAskListItem> data) {
        List<AskListItemUiData> result = new ArrayList<>();
        for (OfflineAskListItem item : data) {
            AskListItemUiData itemData = new AskListItemUiData();
            itemData.id = item.getAskId();
            // Status -10: the question was returned
            if (item.getStatus() == -10) {
                itemData.answerContent = item.getReturnHint();
                itemData.answerTime = item.getReturnTime();
                itemData.returnedQuestion = true;
            }
            // This runs after the returned branch, so when a returned item also has an answer, the
            // answer's content and time overwrite the return hint and time while returnedQuestion
            // stays true.
            if (item.getItem() != null) {
                OfflineAskDetail.AskItem askItem = item.getItem();
                itemData.questionContent = askItem.getContent();
                itemData.questionTime = askItem.getCreatedTime();
                // Item type 2 marks the row as appended; any other type counts as a first
                // question.
                itemData.appendedQuestion = askItem.getType() == 2;
                if (askItem.getAnswer() != null) {
                    itemData.answerContent = askItem.getAnswer().getContent();
                    itemData.answerTime = askItem.getAnswer().getCreatedTime();
                }
            }
            // Any missing part leaves its fields at their defaults: null text and 0 times.
            if (item.getSubject() != null) {
                itemData.subject = item.getSubject().getTitle();
            }
            result.add(itemData);
        }
        return result;
    }

}
