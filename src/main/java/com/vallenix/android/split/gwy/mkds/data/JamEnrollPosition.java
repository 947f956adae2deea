/*
 * A list of JamEnrollPositionMeta that can be passed as a Parcelable. writeToParcel writes the
 * whole list, and Jam-style CREATOR and constructor read it back. A null list is written as a null
 * marker, and it reads back as null.
 */
package com.vallenix.android.split.gwy.mkds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class JamEnrollPosition extends BaseData implements Parcelable {
    private List<JamEnrollPositionMeta> metas;

    public JamEnrollPosition() {
    }

    public static final Creator<JamEnrollPosition> CREATOR = new Creator<JamEnrollPosition>() {
        @Override
        public JamEnrollPosition createFromParcel(Parcel in) {
            return new JamEnrollPosition(in);
        }

        @Override
        public JamEnrollPosition[] newArray(int size) {
            return new JamEnrollPosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<JamEnrollPositionMeta> getMetas() {
        return metas;
    }

    public void setMetas(List<JamEnrollPositionMeta> metas) {
        this.metas = metas;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, so every meta must be a type that
        // Parcel can write.
        dest.writeList(metas);
    }

    public JamEnrollPosition(Parcel in) {
        // The meta class loader is needed so that Parcelable elements can be instantiated when the
        // list is read back.
        this.metas = in.readArrayList(JamEnrollPositionMeta.class.getClassLoader());
    }
}
