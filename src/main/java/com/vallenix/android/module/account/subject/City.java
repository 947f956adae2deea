/*
 * City node in a region tree that can be passed through an Android Parcel, with its selected flag
 * inherited from Selectable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the superclass's selected byte. Children are written as a typed
 * list of City, so a parent carries its whole subtree. querySelectedCity turns the selected flags
 * of a tree into the chosen path from the top level downward.
 */
package com.vallenix.android.module.account.subject;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class City extends Selectable {
    private long id;
    private int level;
    private String name;
    private long parentId;
    /**
     * Null means the children were never set. SubjectSelectActivity treats null as not yet loaded
     * and an empty list as a leaf, so the two must stay distinct.
     */
    private ArrayList<City> children;

    public City() {
    }

    public City(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.level = in.readInt();
        this.name = in.readString();
        this.parentId = in.readLong();
        // Rebuilds the subtree recursively through CREATOR and must stay last, to match
        // writeTypedList in writeToParcel.
        this.children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeLong(this.parentId);
        dest.writeTypedList(this.children);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public ArrayList<City> getChildren() {
        return children;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setChildren(ArrayList<City> children) {
        this.children = children;
    }

    // Follows the first selected city on each level down through its children.
    public static List<City> querySelectedCity(List<City> cities) {
        List<City> selectedCites = new ArrayList<>();
        // A null list, such as a leaf's unset children, ends the recursion with an empty result.
        if (cities != null) {
            for (City city : cities) {
                if (city.isSelected()) {
                    selectedCites.add(city);
                    selectedCites.addAll(querySelectedCity(city.getChildren()));
                    // Only the first selected sibling counts. For example, if A is selected with
                    // child A2 selected, the result is [A, A2].
                    return selectedCites;
                }
            }
        }
        return selectedCites;
    }
}
