/*
 * A mock exam's schedule and descriptive text. It is parsed from JSON (headJamId maps to
 * unionJamId) and passed between components as a Parcelable. getExamStatus turns a timestamp into
 * one of the five STATUS_EXAM_ constants, using the start and end times, a 5-minute preview window
 * and a 30-minute late-entry limit. writeToParcel and Jam(Parcel) must handle fields in the same
 * order and with the same types.
 */
package com.vallenix.android.split.gwy.mkds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Jam extends BaseData implements Parcelable {
    /**
     * 考试状态 报名阶段。
     */
    public static final int STATUS_EXAM_ENROLL = 1;
    /**
     * 考试状态 已开始。
     */
    public static final int STATUS_EXAM_START = 2;
    /**
     * 考试状态 预览期
     */
    public static final int STATUS_EXAM_PREVIEW = 3;
    /**
     * 考试状态 （已开始）未进入考试
     */
    public static final int STATUS_EXAM_NOT_ENTER = 4;
    /**
     * 考试状态 已结束
     */
    public static final int STATUS_EXAM_FINISH = 5;

    /**
     * 预览期为考试前5分钟
     */
    public static long PREVIEW_QUESTION_TIME = 5 * 60 * 1000;
    /**
     * 考试迟到时间：迟到半小时不允许进入考试
     */
    public static long LATE_TIME = 30 * 60 * 1000;

    public int id;
    /**
     * This must be in milliseconds on the same clock as the now passed to getExamStatus, because
     * it is compared against millisecond constants.
     */
    public long startTime;
    public long endTime;
    public String desc;
    public String subject;
    public String jamDesc;
    public String jamDescWithLink;
    public String popTipText;
    public String awardDesc;
    public IdName jamLabel;
    private int fullMark;
    private int enrollMode;
    /**
     * The JSON key headJamId is read into this field.
     */
    @Json(name = "headJamId")
    public int unionJamId;
    private int gradeType;
    public String mobileDesc;
    private String enrollShareText;
    private String provinceName;
    private int memberReportFlag;

    public long duration;

    /**
     * Both methods delegate to Jam(Parcel) or allocate an empty array, as Parcelable requires.
     */
    public static final Creator<Jam> CREATOR = new Creator<Jam>() {

        @Override
        public Jam createFromParcel(Parcel source) {
            return new Jam(source);
        }

        @Override
        public Jam[] newArray(int size) {
            return new Jam[size];
        }
    };

    public Jam() {
    }

    /**
     * 当前时刻考试处于什么阶段
     */
    public int getExamStatus(long now) {
        // The checks run in this order. Before the start, the last 5 minutes are the preview
        // phase. For example, with startTime 10000000, now 9800000 gives PREVIEW and now 9700000
        // gives ENROLL, because the bound is strict. After the start, FINISH is checked before the
        // late rule, so any time past endTime is FINISH. Within the first 30 minutes it is START,
        // for example now 11000000, while now 12000000 gives NOT_ENTER. A now equal to startTime
        // gives START.
        if (now < startTime) {
            if (now > startTime - PREVIEW_QUESTION_TIME) {
                return Jam.STATUS_EXAM_PREVIEW;
            }
            return Jam.STATUS_EXAM_ENROLL;
        } else if (now > endTime) {
            return Jam.STATUS_EXAM_FINISH;
        } else if (now > startTime + LATE_TIME) {
            return Jam.STATUS_EXAM_NOT_ENTER;
        }
        return Jam.STATUS_EXAM_START;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in Jam(Parcel) exactly. A shifted or missing
        // field would misread every value after it.
        dest.writeInt(this.id);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.desc);
        dest.writeString(this.subject);
        dest.writeString(this.jamDesc);
        dest.writeString(this.jamDescWithLink);
        dest.writeString(this.popTipText);
        dest.writeString(this.awardDesc);
        // writeParcelable records the class name, so readParcelable can rebuild IdName with its
        // class loader.
        dest.writeParcelable(this.jamLabel, flags);
        dest.writeInt(this.fullMark);
        dest.writeInt(this.enrollMode);
        dest.writeInt(this.unionJamId);
        dest.writeInt(this.gradeType);
        dest.writeString(this.mobileDesc);
        dest.writeString(this.enrollShareText);
        dest.writeString(this.provinceName);
        dest.writeInt(this.memberReportFlag);
    }

    /**
     * This reads fields in the same order writeToParcel wrote them.
     */
    public Jam(Parcel in) {
        this.id = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.desc = in.readString();
        this.subject = in.readString();
        this.jamDesc = in.readString();
        this.jamDescWithLink = in.readString();
        this.popTipText = in.readString();
        this.awardDesc = in.readString();
        this.jamLabel = in.readParcelable(IdName.class.getClassLoader());
        this.fullMark = in.readInt();
        this.enrollMode = in.readInt();
        this.unionJamId = in.readInt();
        this.gradeType = in.readInt();
        this.mobileDesc = in.readString();
        this.enrollShareText = in.readString();
        this.provinceName = in.readString();
        this.memberReportFlag = in.readInt();
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEnrollMode() {
        return enrollMode;
    }

    public String getEnrollShareText() {
        return enrollShareText;
    }

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public int getUnionJamId() {
        return unionJamId;
    }

    /**
     * Any positive flag means true, and 0 or a negative value means false.
     */
    public boolean hasMemberReport() {
        return memberReportFlag > 0;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
