/*
 * Holds the mini mock exam status returned by the status request: a status code from the constants
 * below, plus the ids, times and combine key that each status needs. The activity switches on
 * getStatus and checks only the ids that the chosen branch uses. It reads startTime only for
 * status 222. paperId and combineKey have getters but no setters, and endTime is not read by the
 * shown activity.
 */
package com.vallenix.android.essay.feature.miniJam.data;

import com.vallenix.android.common.data.BaseData;

public class MiniJamInfo extends BaseData {

    /**
     * 请求错误
     */
    public static final int REQUEST_ERROR = 0;

    /**
     * 暂无模考："status": 111
     * 当前无模考，历史也没有模考，也没有未来模考
     */
    public static final int NO_JAM_NO_HISTORY_NO_FUTURE = 111;

    /**
     * 暂无模考："status": 222
     * 当前无模考，历史也没有模考，还有未来模考
     * 提示下一场小模考开始时间
     */
    public static final int NO_JAM_NO_HISTORY_HAVE_FUTURE = 222;

    /**
     * 暂无模考："status": 333
     * 当前无模考，历史有模考记录，进入报告页面
     * 报告需要：exerciseId, paperId
     */
    public static final int NO_JAM_HAVE_HISTORY = 333;

    /**
     * 进行中模考："status": 444
     * 有待做的模考，进入模考
     * 需要：sheetId, paperId
     */
    public static final int HAVE_JAM_TO_DO = 444;

    /**
     * 进行中模考："status": 555
     * 有未完成的模考，进入模考
     * 需要：paperId, exerciseId
     */
    public static final int HAVE_JAM_NOT_FINISHED = 555;

    /**
     * "status": 666
     * 有模考报告，进入报告页面
     * 同333，报告需要：exerciseId, paperId
     */
    public static final int HAVE_JAM_HAVE_REPORT = 666;

    public long getSheetId() {
        return sheetId;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public long getPaperId() {
        return paperId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    public String getCombineKey() {
        return combineKey;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * With no initializers, ids and times start at 0 and combineKey at null; a 0 id fails the
     * activity's positive-id checks and ends in the error toast.
     */
    private int status;
    private long sheetId;
    private long paperId;
    private long startTime;
    private long endTime;
    private long exerciseId;
    private String combineKey;
}
