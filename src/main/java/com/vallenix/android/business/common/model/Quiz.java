/*
 * Can be passed on as Serializable or as Parcelable. The parcel holds an int id followed by a
 * string name, and Quiz(Parcel) reads them back in that same order. It has no setters, so the
 * fields are set only by the constructors.
 */
package com.vallenix.android.business.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An exam a user prepares for inside a course set, by id and name.
 */
public class Quiz implements Serializable, Parcelable {

    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null.
     */
    public Quiz() {
    }

    public Quiz(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Quiz(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR to rebuild a Quiz from a parcel.
     */
    public static final Creator<Quiz> CREATOR = new Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel in) {
            return new Quiz(in);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
