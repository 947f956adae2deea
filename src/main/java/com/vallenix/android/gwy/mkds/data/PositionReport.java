/*
 * Plain holder for the score statistics of one jam, user and position: highest and average score,
 * rank and total, plus the linked EnrollPosition. Every field has a getter. positionId and
 * jamEnrollPositionVO have no setter here, so code using this class can read them but not assign
 * them.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class PositionReport extends BaseData {
    private int jamId;
    private int userId;
    private long positionId;
    private double highestScore;
    private double avgScore;
    private int total;
    private int rank;
    private EnrollPosition jamEnrollPositionVO;

    public double getAvgScore() {
        return avgScore;
    }

    public double getHighestScore() {
        return highestScore;
    }

    public EnrollPosition getJamEnrollPositionVO() {
        return jamEnrollPositionVO;
    }

    public int getJamId() {
        return jamId;
    }

    public long getPositionId() {
        return positionId;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setHighestScore(double highestScore) {
        this.highestScore = highestScore;
    }

    public void setJamId(int jamId) {
        this.jamId = jamId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
