/*
 * Carries one jam's data, with the @Json annotation mapping the JSON key headJamId to unionJamId.
 * Parcelable support writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. CREATOR is the entry point Android uses to rebuild an instance.
 * hasMemberReport turns the report flag into a boolean.
 */
package com.vallenix.android.gwy.mkds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Jam extends BaseData implements Parcelable {
    public int id;
    private int fullMark;
    private int enrollMode;
    public String subject;
    private int gradeType;
    private int memberReportFlag;

    public long duration;
    public long startTime;
    public long endTime;
    public String mobileDesc;

    @Json(name = "headJamId")
    public int unionJamId;

    public String jamDesc;
    public String jamDescWithLink;
    public IdName jamLabel;

    private String provinceName;

    /**
     * Neither this nor LATE_TIME is final, so assigning either one changes it for every Jam.
     * LATE_TIME evaluates to 1,800,000.
     */
    public static long PREVIEW_QUESTION_TIME = 300000;

    public static long LATE_TIME = 30 * 60 * 1000;

    public static final int STATUS_EXAM_ENROLL = 1;
    public static final int STATUS_EXAM_START = 2;
    public static final int STATUS_EXAM_PREVIEW = 3;
    public static final int STATUS_EXAM_NOT_ENTER = 4;
    public static final int STATUS_EXAM_FINISH = 5;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getEnrollMode() {
        return enrollMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getUnionJamId() {
        return unionJamId;
    }

    public boolean hasMemberReport() {
        // Any positive flag counts as having a report; zero and negatives do not.
        return memberReportFlag > 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in Jam(Parcel) exactly. A Parcel has no field names, so
        // a swapped pair would silently read wrong values.
        dest.writeInt(this.id);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.subject);
        dest.writeString(this.jamDesc);
        dest.writeString(this.jamDescWithLink);
        dest.writeParcelable(this.jamLabel, flags);
        dest.writeInt(this.fullMark);
        dest.writeInt(this.enrollMode);
        dest.writeInt(this.unionJamId);
        dest.writeInt(this.gradeType);
        dest.writeString(this.mobileDesc);
        dest.writeString(this.provinceName);
        dest.writeInt(this.memberReportFlag);
    }

    public Jam() {
    }

    public Jam(Parcel in) {
        this.id = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.subject = in.readString();
        this.jamDesc = in.readString();
        this.jamDescWithLink = in.readString();
        // IdName's class loader is passed so the nested parcelable's class can be found when
        // unmarshalling.
        this.jamLabel = in.readParcelable(IdName.class.getClassLoader());
        this.fullMark = in.readInt();
        this.enrollMode = in.readInt();
        this.unionJamId = in.readInt();
        this.gradeType = in.readInt();
        this.mobileDesc = in.readString();
        this.provinceName = in.readString();
        this.memberReportFlag = in.readInt();
    }

    public static final Creator<Jam> CREATOR = new Creator<Jam>() {
        @Override
        public Jam createFromParcel(Parcel source) {
            // Android calls this to rebuild a Jam from a parcel written by writeToParcel.
            return new Jam(source);
        }

        @Override
        public Jam[] newArray(int size) {
            return new Jam[size];
        }
    };
}
