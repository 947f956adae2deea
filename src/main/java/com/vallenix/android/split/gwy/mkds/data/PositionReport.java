/*
 * Holds ranking and score figures for a position, with the nested JamEnrollPosition, and moves
 * them across a Parcel. writeToParcel and the Parcel constructor mirror each other field by field,
 * and CREATOR rebuilds instances from that stream. Every field has a getter. All fields but
 * jamEnrollPositionVO and positionId also have setters, so within this class only the Parcel
 * constructor assigns those two.
 */
package com.vallenix.android.split.gwy.mkds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class PositionReport extends BaseData implements Parcelable {

    private int jamId;
    private JamEnrollPosition jamEnrollPositionVO;
    private int rank;
    private double highestScore;
    private double avgScore;
    private int enrollMode;
    private int userId;
    private int total;
    private long positionId;
    private int courseId;

    /**
     * Leaves every field at its default: 0 for numbers and null for jamEnrollPositionVO.
     */
    public PositionReport() {
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The write order is courseId, jamId, userId, position, rank, total, highestScore, avgScore,
     * enrollMode, positionId. It must equal the read order in PositionReport(Parcel). Moving one field on only
     * one side shifts every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.courseId);
        dest.writeInt(this.jamId);
        dest.writeInt(this.userId);
        // Writes the nested object's class name, then its own writeToParcel output; a null value
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.jamEnrollPositionVO, flags);
        dest.writeInt(this.rank);
        dest.writeInt(this.total);
        dest.writeDouble(this.highestScore);
        dest.writeDouble(this.avgScore);
        dest.writeInt(this.enrollMode);
        // Written last as a long, so the read side must use readLong for the final eight bytes.
        dest.writeLong(this.positionId);
    }

    public PositionReport(Parcel in) {
        this.courseId = in.readInt();
        this.jamId = in.readInt();
        this.userId = in.readInt();
        // The JamEnrollPosition class loader lets the Parcel find that class by the name written
        // alongside it.
        this.jamEnrollPositionVO = in.readParcelable(JamEnrollPosition.class.getClassLoader());
        this.rank = in.readInt();
        this.total = in.readInt();
        this.highestScore = in.readDouble();
        this.avgScore = in.readDouble();
        this.enrollMode = in.readInt();
        this.positionId = in.readLong();
    }

    /**
     * Android's Parcelable machinery calls createFromParcel to rebuild an instance and newArray to
     * make a typed array of the given size.
     */
    public static final Creator<PositionReport> CREATOR = new Creator<PositionReport>() {
        @Override
        public PositionReport createFromParcel(Parcel source) {
            return new PositionReport(source);
        }

        @Override
        public PositionReport[] newArray(int size) {
            return new PositionReport[size];
        }
    };

    public double getAvgScore() {
        return avgScore;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getEnrollMode() {
        return enrollMode;
    }

    public double getHighestScore() {
        return highestScore;
    }

    public JamEnrollPosition getJamEnrollPositionVO() {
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

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEnrollMode(int enrollMode) {
        this.enrollMode = enrollMode;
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
