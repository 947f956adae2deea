/*
 * Holds an episode set's id, name and creation time, and implements Parcelable so instances can be
 * passed between Android components. The Parcel constructor reads id, name and createdTime in the
 * same order and types that writeToParcel writes them, and CREATOR builds instances through that
 * constructor.
 */
package com.vallenix.android.ke.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class EpisodeSet extends BaseData implements Parcelable {

    public static final Creator<EpisodeSet> CREATOR = new Creator<EpisodeSet>() {
        @Override
        public EpisodeSet createFromParcel(Parcel source) {
            return new EpisodeSet(source);
        }

        @Override
        public EpisodeSet[] newArray(int size) {
            return new EpisodeSet[size];
        }
    };

    private long id;
    private String name;
    private long createdTime;

    public EpisodeSet() {
    }

    /**
     * Any field added must be read here at the same position it is written in writeToParcel.
     */
    public EpisodeSet(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.createdTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.createdTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
