/*
 * Wraps a code, a message, a total and a list of tag entries. Each DatasEntity carries an id, a
 * name and a virtual tag id and is Parcelable, while the outer TagEntity is not, so only single
 * entries or lists of them can be written into a parcel.
 */
package com.vallenix.android.ke.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;

public class TagEntity extends BaseData {

    private int code;
    private int total;
    private String msg;
    private ArrayList<DatasEntity> datas;

    public int getCode() {
        return code;
    }

    public ArrayList<DatasEntity> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDatas(ArrayList<DatasEntity> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Parcelable so single tags can be passed between Android components; writeToParcel and the
     * Parcel constructor both use the order id, name, virtualTagId.
     */
    public static class DatasEntity extends BaseData implements Parcelable {
        private long id;
        private String name;
        private long virtualTagId;

        /**
         * There is no no-argument constructor, so code creating entries directly must supply all
         * three values.
         */
        public DatasEntity(long id, String name, long virtualTagId) {
            this.id = id;
            this.name = name;
            this.virtualTagId = virtualTagId;
        }

        public DatasEntity(Parcel in) {
            id = in.readLong();
            name = in.readString();
            virtualTagId = in.readLong();
        }

        /**
         * Rebuilds entries through the Parcel constructor; newArray supplies typed arrays when a
         * parcel holds an array of entries.
         */
        public static final Creator<DatasEntity> CREATOR = new Creator<DatasEntity>() {
            @Override
            public DatasEntity createFromParcel(Parcel in) {
                return new DatasEntity(in);
            }

            @Override
            public DatasEntity[] newArray(int size) {
                return new DatasEntity[size];
            }
        };

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getVirtualTagId() {
            return virtualTagId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVirtualTagId(long virtualTagId) {
            this.virtualTagId = virtualTagId;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.virtualTagId);
        }
    }
}
