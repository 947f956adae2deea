package com.vallenix.android.business.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A set of courses (an exam family): its id, display name and the prefix its course paths use.
 */
public class CourseSet implements Serializable, Parcelable {

    private int id;
    private String name;
    private String prefix;
    /** Whether the set has several quizzes, one of which must be picked. */
    private boolean multiQuiz;

    public CourseSet() {
    }

    public CourseSet(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.prefix = in.readString();
        this.multiQuiz = in.readByte() != 0;
    }

    public static final Creator<CourseSet> CREATOR = new Creator<CourseSet>() {
        @Override
        public CourseSet createFromParcel(Parcel in) {
            return new CourseSet(in);
        }

        @Override
        public CourseSet[] newArray(int size) {
            return new CourseSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as CourseSet(Parcel).
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.prefix);
        dest.writeByte((byte) (this.multiQuiz ? 1 : 0));
    }

    public boolean isMultiQuiz() {
        return multiQuiz;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
