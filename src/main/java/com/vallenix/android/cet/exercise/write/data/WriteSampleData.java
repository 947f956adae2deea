/*
 * Plain record that ties a question id to a sheet id, both stored as long, along with an integer
 * user count. Every field has its own getter and setter.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.common.data.BaseData;

public class WriteSampleData extends BaseData {
    private long questionId;
    private long sheetId;
    private int userCount;

    public long getQuestionId() {
        return questionId;
    }

    public long getSheetId() {
        return sheetId;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
