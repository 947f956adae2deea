/*
 * Holds one enrollable position and, through children, a tree of sub-positions that can be moved
 * across a Parcel. Three pairs of fields carry the same value under two names. Each setter writes
 * both fields of its pair, and each getter prefers the position-prefixed field and falls back to
 * the plain one. The Parcel constructor must read fields in the exact order writeToParcel writes
 * them.
 */
package com.vallenix.android.split.gwy.mkds.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.StringUtils4;

public class JamEnrollPositionMeta extends BaseData implements Parcelable {

    private long id;
    private long positionId;
    private String idStr;
    private String positionIdStr;
    private String name;
    private String positionName;
    /**
     * Read by isHasMore and written by setHasMore; it travels through the Parcel as one byte, 1
     * for true and 0 for false.
     */
    private boolean hashMore;
    private List<JamEnrollPositionMeta> children;

    public JamEnrollPositionMeta() {
    }

    public void setPositionId(long value) {
        this.id = value;
        this.positionId = value;
    }

    public void setPositionIdStr(String value) {
        this.positionIdStr = value;
        this.idStr = value;
    }

    public void setPositionName(String value) {
        this.name = value;
        this.positionName = value;
    }

    @Override
    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.positionId);
        dest.writeLong(this.id);
        dest.writeString(this.positionIdStr);
        dest.writeString(this.idStr);
        dest.writeString(this.positionName);
        dest.writeString(this.name);
        dest.writeByte(this.hashMore ? (byte) 1 : (byte) 0);
        // Writes the size, then each child through its own writeToParcel, so the whole subtree is
        // written recursively; a null list is written as a null marker.
        dest.writeTypedList(this.children);
    }

    public JamEnrollPositionMeta(Parcel in) {
        this.positionId = in.readLong();
        this.id = in.readLong();
        this.positionIdStr = in.readString();
        this.idStr = in.readString();
        this.positionName = in.readString();
        this.name = in.readString();
        this.hashMore = in.readByte() != 0;
        // Uses this class's CREATOR for each child; a list written as null comes back as null.
        this.children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<JamEnrollPositionMeta> CREATOR = new Creator<JamEnrollPositionMeta>() {
        @Override
        public JamEnrollPositionMeta createFromParcel(Parcel source) {
            return new JamEnrollPositionMeta(source);
        }

        @Override
        public JamEnrollPositionMeta[] newArray(int size) {
            return new JamEnrollPositionMeta[size];
        }
    };

    public List<JamEnrollPositionMeta> getChildren() {
        return children;
    }

    public long getPositionId() {
        // Zero counts as unset: with positionId 0 and id 42 this returns 42.
        return positionId == 0 ? id : positionId;
    }

    public String getPositionIdStr() {
        // Falls back to idStr when positionIdStr is empty as StringUtils4.isEmpty judges it.
        return !StringUtils4.isEmpty(positionIdStr) ? positionIdStr : idStr;
    }

    public String getPositionName() {
        return !StringUtils4.isEmpty(positionName) ? positionName : name;
    }

    public boolean isHasMore() {
        return hashMore;
    }

    public void setChildren(List<JamEnrollPositionMeta> children) {
        this.children = children;
    }

    public void setHasMore(boolean hashMore) {
        this.hashMore = hashMore;
    }
}
