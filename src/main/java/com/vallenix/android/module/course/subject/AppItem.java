/*
 * Parcelable holder of a course set, a KeCourseSet and an icon string, exposed through getters.
 * writeToParcel and the Parcel constructor use the same order: course set, KeCourseSet, then icon.
 * They must stay in step, because Parcel reads are positional, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.vallenix.android.module.course.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.common.data.BaseData;

public class AppItem extends BaseData implements Parcelable {

    public static final Creator<AppItem> CREATOR = new Creator<AppItem>() {
        @Override
        public AppItem createFromParcel(Parcel source) {
            return new AppItem(source);
        }

        @Override
        public AppItem[] newArray(int size) {
            return new AppItem[size];
        }
    };
    private CourseSet courseSet;
    private KeCourseSet liveConfigItem;
    private String icon;

    public AppItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.courseSet, flags);
        dest.writeParcelable(this.liveConfigItem, flags);
        dest.writeString(this.icon);
    }

    public AppItem(Parcel in) {
        // Each type's own class loader lets readParcelable find that type's CREATOR when
        // unparceling.
        this.courseSet = in.readParcelable(CourseSet.class.getClassLoader());
        this.liveConfigItem = in.readParcelable(KeCourseSet.class.getClassLoader());
        this.icon = in.readString();
    }

    public CourseSet getCourseSet() {
        return courseSet;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * This getter returns the field named liveConfigItem.
     */
    public KeCourseSet getKeCourseSet() {
        return liveConfigItem;
    }
}
