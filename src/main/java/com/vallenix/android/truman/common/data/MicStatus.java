/*
 * Describes one mic's timer state: a status, a timer value, a start time, a validity flag stored
 * as an int and a list of stage entries. All of it is exposed through getters only.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class MicStatus {
    
    /**
     * 倒计时
     */
    public static final int MIC_TIMER_STATUS_COUNTDOWN = -1;
    /**
     * 默认状态
     */
    public static final int MIC_TIMER_STATUS_DEFAULT = 0;
    /**
     * 计时状态
     */
    public static final int MIC_TIMER_STATUS_TIMER = 1;
    /**
     * 暂停
     */
    public static final int MIC_TIMER_STATUS_TIMER_PAUSE = 2;

    private int mic_timer_status;
    private int timer;
    private long start_time;
    private int id;
    private int valid;
    private List<MicStageData> mic_stage_data;

    public int getId() {
        return id;
    }

    public List<MicStageData> getMicStageData() {
        return mic_stage_data;
    }

    /**
     * Returns the raw stored int. Nothing here maps it onto the four constants, and an unset
     * status reads as 0, which is MIC_TIMER_STATUS_DEFAULT.
     */
    public int getMicTimerStatus() {
        return mic_timer_status;
    }

    public long getStartTime() {
        return start_time;
    }

    public int getTimer() {
        return timer;
    }

    public int getValid() {
        return valid;
    }
}
