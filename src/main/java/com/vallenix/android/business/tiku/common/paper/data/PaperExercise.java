/*
 * One user's attempt at a paper: its id, owner, creation and update times, a finish count and a
 * status int. isSubmitted treats any positive status as submitted, and
 * Paper.hasNotSubmittedExercise relies on that.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import com.vallenix.android.common.data.BaseData;

public class PaperExercise extends BaseData {

    private long id;
    private int status;
    private int userId;
    private long createdTime;
    private long updatedTime;
    private int finishCount;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * A status of 0 or any negative value counts as not submitted; status 1 and status 2 both
     * count as submitted.
     */
    public boolean isSubmitted() {
        return getStatus() > 0;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
