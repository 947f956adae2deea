/*
 * Describes one stage of a room schedule: its order, id, name, planned duration, elapsed time and
 * repeat count. Only lapsedTime has a setter, so code can advance it while the other values stay
 * as loaded.
 */
package com.vallenix.android.truman.common.data;

public class RoomStage {

    private int order;  // 环节开始顺序
    private int stageId;   // 环节id
    private long duration;  // 持续时间
    private long lapsedTime;  // 已经持续时间
    private String name;  // 环节名称
    private int count;  // 环节重复次数

    // ===================== 字段访问器 ====================

    public int getCount() {
        return count;
    }

    public long getDuration() {
        return duration;
    }

    public long getLapsedTime() {
        return lapsedTime;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getStageId() {
        return stageId;
    }

    // ===================== 字段设置器 ====================

    public void setLapsedTime(long lapsedTime) {
        // Not checked against duration, so the elapsed time can exceed the planned duration.
        this.lapsedTime = lapsedTime;
    }
}
