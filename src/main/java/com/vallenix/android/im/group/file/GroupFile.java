/*
 * Describes one entry in a group's shared-file list, either a file or a directory, with its ids,
 * name, update time and length. It can be passed between Android components as a Parcelable: the
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so any field
 * added, removed or reordered must change in both places together.
 */
package com.vallenix.android.im.group.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class GroupFile extends BaseData implements Parcelable {
    /**
     * Lets Android rebuild GroupFile objects and arrays from a Parcel.
     */
    public static final Creator<GroupFile> CREATOR = new Creator<GroupFile>() {
        @Override
        public GroupFile createFromParcel(Parcel in) {
            return new GroupFile(in);
        }

        @Override
        public GroupFile[] newArray(int size) {
            return new GroupFile[size];
        }
    };
    private long id;
    private long fileId;
    private String name;
    private boolean dir;
    private long updatedTime;
    private long length;

    public GroupFile(Parcel in) {
        id = in.readLong();
        fileId = in.readLong();
        name = in.readString();
        // The flag travels as one byte; writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        dir = in.readByte() != 0;
        updatedTime = in.readLong();
        length = in.readLong();
    }

    public GroupFile() {
    }

    public long getFileId() {
        return fileId;
    }

    public long getId() {
        return id;
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public boolean isDir() {
        return dir;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(fileId);
        dest.writeString(name);
        dest.writeByte((byte) (dir ? 1 : 0));
        dest.writeLong(updatedTime);
        dest.writeLong(length);
    }
}
