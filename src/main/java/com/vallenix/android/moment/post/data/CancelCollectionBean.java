/*
 * Parcelable value that holds a numeric type code (T_USER_POST or T_ARTICLE) and an item id. It is
 * written and read in the order type, then id.
 */
package com.vallenix.android.moment.post.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class CancelCollectionBean extends BaseData implements Parcelable {

    public static final int T_USER_POST = 1;
    public static final int T_ARTICLE = 2;

    /**
     * The default of 0 matches neither constant and is overwritten by both constructors.
     */
    public int type = 0;
    public long id;

    public CancelCollectionBean(int type, long id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
    }

    /**
     * The fields must be read in the same order writeToParcel writes them, type then id.
     */
    public CancelCollectionBean(Parcel in) {
        type = in.readInt();
        id = in.readLong();
    }

    @Override
    public String toString() {
        return "{" +
                "type=" + type +
                ", id=" + id +
                '}';
    }

    /**
     * Android uses this to rebuild instances and arrays when reading them from a Parcel.
     */
    public static final Creator<CancelCollectionBean> CREATOR = new Creator<CancelCollectionBean>() {
        @Override
        public CancelCollectionBean createFromParcel(Parcel source) {
            return new CancelCollectionBean(source);
        }

        @Override
        public CancelCollectionBean[] newArray(int size) {
            return new CancelCollectionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
