/*
 * Carries one shenlun question as it is shown in the list: its text, source, video flag, the
 * question, sheet and exercise ids, a check string, a status and a SheetMeta with a completion
 * count. After an exercise screen returns, the adapter changes exerciseId and status through the
 * setters, and the view holder reads them to choose the finish label.
 */
package com.vallenix.android.module.shenlun.questions;

import com.vallenix.android.common.data.BaseData;

public class ShenlunQuestion extends BaseData {
    public static final int STATUS_UNFINISHED = 0;
    public static final int STATUS_FINISHED = 1;

    private String content;
    private String source;
    /**
     * Stored as an int; hasVideo() treats only the value 1 as true, so 0, 2 or any other value
     * means no video icon.
     */
    private int hasVideo;
    private long exerciseId;
    private long questionId;
    private long sheetId;
    private String encodeCheckInfo;
    private SheetMeta sheetMeta;
    private int status;

    public String getContent() {
        return content;
    }

    public String getEncodeCheckInfo() {
        return encodeCheckInfo;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public long getSheetId() {
        return sheetId;
    }

    public SheetMeta getSheetMeta() {
        return sheetMeta;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasVideo() {
        return hasVideo == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Its exerciseCount is shown in the row as the number of people who finished the question.
     */
    public static class SheetMeta extends BaseData {
        private int exerciseCount;

        public int getExerciseCount() {
            return exerciseCount;
        }
    }
}
