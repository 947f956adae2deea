/*
 * One mic stage entry, holding its stage id and duration, both changeable through setters named
 * without underscores.
 */
package com.vallenix.android.truman.common.data;

public class MicStageData {

    private int stage_id;
    private long stage_duration_time;

    public long getStageDurationTime() {
        return stage_duration_time;
    }

    public int getStageId() {
        return stage_id;
    }

    public void setStageDurationTime(long stageDurationTime) {
        this.stage_duration_time = stageDurationTime;
    }

    public void setStageId(int stageId) {
        this.stage_id = stageId;
    }
}
