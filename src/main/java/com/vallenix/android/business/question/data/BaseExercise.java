/*
 * Common state for an exercise record: id, creation and update times, a status and a key, with
 * getters and a few setters.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

public abstract class BaseExercise extends BaseData {
    public long id;

    public long createdTime;
    public long updatedTime;
    public int status;
    private String key;

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Any status above 0 counts as submitted. With Exercise's constants, 0 means not submitted and
     * 1 means finished.
     */
    public boolean isSubmitted() {
        return getStatus() > 0;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
