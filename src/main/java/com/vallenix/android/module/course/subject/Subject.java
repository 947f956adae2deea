/*
 * A named node in a subject tree: each Subject carries an AppItem and a list of child Subjects,
 * and the whole tree is parceled recursively. Fields are written as name, app item, then children,
 * and are read back in that same order.
 */
package com.vallenix.android.module.course.subject;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class Subject extends BaseData implements Parcelable {

    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel source) {
            return new Subject(source);
        }

        @Override
        public Subject[] newArray(int size) {
            return new Subject[size];
        }
    };
    private String name;

    private AppItem appItemVO;

    private List<Subject> children;

    public Subject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeParcelable(this.appItemVO, flags);
        dest.writeList(this.children);
    }

    public Subject(Parcel in) {
        this.name = in.readString();
        this.appItemVO = in.readParcelable(AppItem.class.getClassLoader());
        // After unparceling, children is always a non-null list, empty if nothing was written. The
        // no-argument constructor, by contrast, leaves it null.
        this.children = new ArrayList<>();
        // Subject's class loader resolves the nested Subject elements inside the list.
        in.readList(this.children, Subject.class.getClassLoader());
    }

    public AppItem getAppItemVO() {
        return appItemVO;
    }

    public List<Subject> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }
}
