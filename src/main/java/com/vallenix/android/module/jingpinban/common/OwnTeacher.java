/*
 * Model of a teacher linked to the user, with the latest message, the count of new messages,
 * whether a new task exists and whether the teacher is in charge. It implements Parcelable so it
 * can travel in Android Intents and Bundles. writeToParcel and the Parcel constructor must handle
 * the fields in the same order and with the same types. A field added to one of them has to be
 * added to the other, or every value read after it shifts.
 */
package com.vallenix.android.module.jingpinban.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

public class OwnTeacher extends BaseData implements Parcelable {
    private boolean hasNewTask;
    private boolean inCharge;
    private String latestMsg;
    private int newMsgCount;
    private Teacher teacher;
    private String teacherShowName;

    public OwnTeacher() {
    }

    public OwnTeacher(boolean hasNewTask, boolean inCharge, String latestMsg, int newMsgCount, Teacher teacher, String teacherShowName) {
        this.hasNewTask = hasNewTask;
        this.inCharge = inCharge;
        this.latestMsg = latestMsg;
        this.newMsgCount = newMsgCount;
        this.teacher = teacher;
        this.teacherShowName = teacherShowName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: two booleans as bytes, a string, an
     * int, the Teacher parcelable and a string. Teacher's class loader is passed so the nested
     * object can be rebuilt.
     */
    public OwnTeacher(Parcel in) {
        hasNewTask = in.readByte() != 0;
        inCharge = in.readByte() != 0;
        latestMsg = in.readString();
        newMsgCount = in.readInt();
        teacher = in.readParcelable(Teacher.class.getClassLoader());
        teacherShowName = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel. It delegates to the
     * Parcel constructor.
     */
    public static final Creator<OwnTeacher> CREATOR = new Creator<OwnTeacher>() {
        @Override
        public OwnTeacher createFromParcel(Parcel in) {
            return new OwnTeacher(in);
        }

        @Override
        public OwnTeacher[] newArray(int size) {
            return new OwnTeacher[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a single byte, 1 or 0, and the constructor reads them back by testing
        // != 0.
        dest.writeByte((byte) (hasNewTask ? 1 : 0));
        dest.writeByte((byte) (inCharge ? 1 : 0));
        dest.writeString(latestMsg);
        dest.writeInt(newMsgCount);
        // The teacher is written with the same flags. The constructor needs Teacher to be
        // Parcelable so this value can be read back.
        dest.writeParcelable(teacher, flags);
        dest.writeString(teacherShowName);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }


    public Teacher getTeacher() {
        return teacher;
    }

    public String getTeacherShowName() {
        return teacherShowName;
    }

    public boolean isHasNewTask() {
        return hasNewTask;
    }

    public boolean isInCharge() {
        return inCharge;
    }

    /**
     * hasNewTask and newMsgCount are the only fields that can change after construction. The other
     * four fields are set only by the constructors.
     */
    public void setHasNewTask(boolean hasNewTask) {
        this.hasNewTask = hasNewTask;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

}
