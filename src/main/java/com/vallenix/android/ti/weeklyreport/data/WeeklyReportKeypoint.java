/*
 * Result for one keypoint in a weekly report: answered and correct counts, average speed, names
 * and a WeeklyReportKeypointMeta. Keypoints form a tree through subKeypoints, where each child is
 * another WeeklyReportKeypoint, and parentName holds the parent only as a name string, not as a
 * link. Unlike the report item, every field has a setter, so callers can build or rewrite entries.
 */
package com.vallenix.android.ti.weeklyreport.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class WeeklyReportKeypoint extends BaseData {

    /**
     * 该考点的做题数
     */
    private int answerCount;
    /**
     * 该考点的做对数
     */
    private int correctCount;
    /**
     * 考点id
     */
    private int id;
    private WeeklyReportKeypointMeta meta;
    /**
     * 考点名
     */
    private String name;
    /**
     * 该考点的父级考点名
     */
    private String parentName;
    /**
     * 考点平均速度
     */
    private double speed;
    /**
     * 子考点
     */
    private List<WeeklyReportKeypoint> subKeypoints;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getId() {
        return id;
    }

    public WeeklyReportKeypointMeta getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public double getSpeed() {
        return speed;
    }

    /**
     * Returns null until set, because the field has no initializer, so code that walks the tree
     * has to check for null as well as for an empty list.
     */
    public List<WeeklyReportKeypoint> getSubKeypoints() {
        return subKeypoints;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeta(WeeklyReportKeypointMeta meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setSubKeypoints(List<WeeklyReportKeypoint> subKeypoints) {
        this.subKeypoints = subKeypoints;
    }
}
