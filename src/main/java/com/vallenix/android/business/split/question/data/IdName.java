/*
 * Holds an id, a name and a status that travel between Android components as a Parcel:
 * writeToParcel writes the three values, and the Parcel constructor, reached through CREATOR,
 * reads them back.
 */
package com.vallenix.android.business.split.question.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * An id with its name, as keypoints and law articles are listed; status is the item's state code.
 */
public class IdName extends BaseData implements Parcelable {

    private long id;
    private String name;
    private int status;

    public IdName() {
    }

    /**
     * Status stays 0 here and gets another value only from a Parcel, since it has no setter.
     */
    public IdName(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads a long, a string and an int, the same order writeToParcel writes them; changing the
     * order on one side alone would mix up the values.
     */
    protected IdName(Parcel in) {
        id = in.readLong();
        name = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdName> CREATOR = new Creator<IdName>() {
        @Override
        public IdName createFromParcel(Parcel in) {
            return new IdName(in);
        }

        @Override
        public IdName[] newArray(int size) {
            return new IdName[size];
        }
    };
}
