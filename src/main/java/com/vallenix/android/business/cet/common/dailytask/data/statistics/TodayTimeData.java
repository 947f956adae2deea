/*
 * Records time spent today on one kind of study as a type code and a duration in seconds. It also
 * holds three transient values, a ratio, a description and a circle color, that callers set and
 * read back.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

import com.vallenix.android.common.data.BaseData;

public class TodayTimeData extends BaseData {
    /**
     * Codes for the type field, 1 to 5, in the same order as the comment on that field.
     */
    public static final int T_EXERCISE = 1;
    public static final int T_WORD = 2;
    public static final int T_BOOK = 3;
    public static final int T_LESSON = 4;
    public static final int T_INTENSIVE_LISTEN = 5;
    private int type; // 1-做题 2-背单词 3-课文学习 4-课程 5-精听

    private long secs; // 单位秒

    /**
     * Starts at 0f and, like the two fields below, is transient, so it stays out of the serialized
     * form.
     */
    private transient float localRatio = 0f;
    private transient CharSequence localDescription;
    private transient int localCircleColor;

    public int getLocalCircleColor() {
        return localCircleColor;
    }

    public CharSequence getLocalDescription() {
        return localDescription;
    }

    public float getLocalRatio() {
        return localRatio;
    }

    public long getSecs() {
        return secs;
    }

    public int getType() {
        return type;
    }

    public void setLocalCircleColor(int localCircleColor) {
        this.localCircleColor = localCircleColor;
    }

    public void setLocalDescription(CharSequence localDescription) {
        this.localDescription = localDescription;
    }

    public void setLocalRatio(float localRatio) {
        this.localRatio = localRatio;
    }

    public void setSecs(long secs) {
        this.secs = secs;
    }

    public void setType(int type) {
        this.type = type;
    }
}
