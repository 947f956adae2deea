/*
 * Holds a course's id, name and prefix and carries them across Android components as a Parcel;
 * CREATOR rebuilds an instance through the Parcel constructor, which must read in the order
 * writeToParcel writes.
 */
package com.vallenix.android.business.tiku.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * A question-bank course: its id, display name and the prefix its paths use.
 */
public class Course extends BaseData implements Parcelable {
    private int id;
    private String name;
    private String prefix;

    public Course() {
    }

    /**
     * Reads an int, a string and a string in the order writeToParcel writes them; a mismatch
     * would, for example, put the name into prefix.
     */
    public Course(Parcel in) {
        id = in.readInt();
        name = in.readString();
        prefix = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Name is the only field with a setter; id and prefix come from a parcel or stay at 0 and
     * null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(prefix);
    }

    public static final Parcelable.Creator<Course> CREATOR = new Parcelable.Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
