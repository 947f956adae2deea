/*
 * Travels between components as a Parcelable. The parcel constructor reads id, prefix and name in
 * the same order writeToParcel writes them, so changing one order without the other mixes up the
 * values. There are no setters, so the fields are only read here.
 */
package com.vallenix.android.business.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * A course set of the lesson side ("ke"), named by its prefix, as the app config and the course
 * answers carry it.
 */
public class KeCourseSet extends BaseData implements Parcelable {

    private int id;
    private String prefix;
    private String name;

    /**
     * Leaves id at 0 and prefix and name null.
     */
    public KeCourseSet() {
    }

    public KeCourseSet(Parcel in) {
        id = in.readInt();
        prefix = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(prefix);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform rebuilds instances from a parcel through this public static field named
     * CREATOR.
     */
    public static final Creator<KeCourseSet> CREATOR = new Creator<KeCourseSet>() {
        @Override
        public KeCourseSet createFromParcel(Parcel in) {
            return new KeCourseSet(in);
        }

        @Override
        public KeCourseSet[] newArray(int size) {
            return new KeCourseSet[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }
}
