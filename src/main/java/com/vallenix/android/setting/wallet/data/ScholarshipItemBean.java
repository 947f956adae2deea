/*
 * A single scholarship ledger entry: a title, a cent amount, a creation time, whether it is an
 * addition, and a status code.
 */
package com.vallenix.android.setting.wallet.data;

import com.vallenix.android.common.data.BaseData;

public class ScholarshipItemBean extends BaseData {
    /**
     * Known status values. status is a plain int, so a value outside these three is stored as is
     * with no check.
     */
    public static final int STATUS_PROCESSING  = 1;
    public static final int STATUS_SUCCESS     = 100;
    public static final int STATUS_FAILURE     = -100;

    private boolean addition;
    private int     amount;
    private long    createdTime;
    private int     status;
    private String  title;

    public int    getAmountCent() { return amount; }

    public long   getCreatedTime() { return createdTime; }

    public int    getStatus() { return status; }

    public String getTitle() { return title; }

    public boolean isAddition() { return addition; }

    public void setAddition(boolean addition) { this.addition = addition; }

    public void setCreatedTime(long createdTime) { this.createdTime = createdTime; }

    public void setStatus(int status) { this.status = status; }

    public void setTitle(String title) { this.title = title; }
}
