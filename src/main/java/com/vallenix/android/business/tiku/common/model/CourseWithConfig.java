/*
 * Extends Course with a type code and a subject id and carries both through Parcel.
 */
package com.vallenix.android.business.tiku.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseWithConfig extends Course {
    public static final int TYPE_READ_ONLY = 1;
    public int typeCommon;
    public String courseSubjectId;

    public CourseWithConfig() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first and the two extra fields after, in the same order
        // the Parcel constructor reads them. Changing only one side would misread every value that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeInt(typeCommon);
        dest.writeString(courseSubjectId);
    }

    public CourseWithConfig(Parcel in) {
        super(in);
        typeCommon = in.readInt();
        courseSubjectId = in.readString();
    }

    public static final Parcelable.Creator<CourseWithConfig> CREATOR = new Parcelable.Creator<CourseWithConfig>() {
        @Override
        public CourseWithConfig createFromParcel(Parcel source) {
            return new CourseWithConfig(source);
        }

        @Override
        public CourseWithConfig[] newArray(int size) {
            return new CourseWithConfig[size];
        }
    };
}
