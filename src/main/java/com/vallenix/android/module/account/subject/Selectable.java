/*
 * Base for items that can be picked in a list. It holds a selected flag and a name that subclasses
 * supply. Items are ordered by a sort key of that name, and only the flag is written to a Parcel,
 * as one byte. Subclasses call super(in) and super.writeToParcel first, so this byte always leads
 * their data.
 */
package com.vallenix.android.module.account.subject;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;

import unnamed.SortKeyUtils;

public class Selectable extends BaseData implements Comparable<Selectable>, Parcelable {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        // Subclasses override this. The base item has an empty name, which also becomes its
        // toString.
        return "";
    }

    public Selectable(Parcel in) {
        this.selected = in.readByte() != 0;
    }

    @Override
    public int compareTo(Selectable another) {
        // A null other item is compared as if its name were empty.
        return SortKeyUtils.toSortKey(getName()).compareTo(SortKeyUtils.toSortKey(another == null ? "": another.getName()));
    }

    @NonNull
    @Override
    public String toString() {
        return getName();
    }

    public Selectable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0 and read back as non-zero, in the Parcel constructor.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Selectable> CREATOR = new Creator<Selectable>() {
        @Override
        public Selectable createFromParcel(Parcel source) {
            return new Selectable(source);
        }

        @Override
        public Selectable[] newArray(int size) {
            return new Selectable[size];
        }
    };
}
