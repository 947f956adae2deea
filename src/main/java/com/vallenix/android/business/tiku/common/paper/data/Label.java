/*
 * A parcelable node of a label tree: each label carries an int id, a name, optional LabelMeta
 * figures and a list of child labels of the same type, so a whole subtree travels through one
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, and the child
 * labels and the meta object are each written with their own parcel code.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class Label extends BaseData implements Parcelable {

    public static final int RECOMMEND_LABEL_ID = -1;

    private int id;
    private String name;
    private LabelMeta labelMeta;
    private List<Label> childrenLabels;

    public Label() {}

    public List<Label> getChildrenLabels() {
        return childrenLabels;
    }

    public int getId() {
        return id;
    }

    public LabelMeta getLabelMeta() {
        return labelMeta;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelMeta(LabelMeta labelMeta) {
        this.labelMeta = labelMeta;
    }

    public void setName(String name) {
        this.name = name;
    }

    // 以下方法保证该类可序列化，Android上需要实现 Parcelable 接口

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // LabelMeta is written along with its class name, so reading it back needs LabelMeta's
        // class loader; a null meta reads back as null.
        dest.writeParcelable(labelMeta, flags);
        // Each child Label in the list is written through its own writeToParcel, so the tree is
        // written depth first.
        dest.writeList(childrenLabels);
    }

    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };

    public Label(Parcel in) {
        id = in.readInt();
        name = in.readString();
        labelMeta = in.readParcelable(LabelMeta.class.getClassLoader());

        // The list is created before reading, so a restored label never has a null childrenLabels,
        // even when no children were written.
        childrenLabels = new ArrayList<>();
        in.readList(childrenLabels, Label.class.getClassLoader());
    }
}
