/*
 * Carries four groups of filter options (target exam, lecture, teaching channel and price) as
 * lists of FilterItem, and moves them through a Parcel. Each FilterItem has an id, a display name
 * and a selection flag that callers change in place. The getters return the live lists, so changes
 * made through them are what the next writeToParcel writes. An id of 0 marks an item as its
 * group's "all" option.
 */
package com.vallenix.android.ke.sale.search.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class FilterData extends BaseData implements Parcelable {
    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel parcel) {
            return new FilterData(parcel);
        }

        @Override
        public FilterData[] newArray(int i) {
            return new FilterData[i];
        }
    };
    private final List<FilterItem> targetExamTypes = new ArrayList<>();
    private final List<FilterItem> lectureTypes = new ArrayList<>();
    private final List<FilterItem> teachChannelTypes = new ArrayList<>();
    private final List<FilterItem> priceTypes = new ArrayList<>();

    public FilterData(Parcel parcel) {
        // readList fills the existing final lists. The four reads must keep the same order as the
        // four writes in writeToParcel, or the groups would come back swapped.
        parcel.readList(targetExamTypes, FilterItem.class.getClassLoader());
        parcel.readList(lectureTypes, FilterItem.class.getClassLoader());
        parcel.readList(teachChannelTypes, FilterItem.class.getClassLoader());
        parcel.readList(priceTypes, FilterItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(targetExamTypes);
        parcel.writeList(lectureTypes);
        parcel.writeList(teachChannelTypes);
        parcel.writeList(priceTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FilterItem> getLectureTypes() {
        return lectureTypes;
    }

    public List<FilterItem> getPriceTypes() {
        return priceTypes;
    }

    public List<FilterItem> getTargetExamTypes() {
        return targetExamTypes;
    }

    public List<FilterItem> getTeachChannelTypes() {
        return teachChannelTypes;
    }

    public static class FilterItem extends BaseData implements Parcelable {
        public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
            @Override
            public FilterItem createFromParcel(Parcel parcel) {
                return new FilterItem(parcel);
            }

            @Override
            public FilterItem[] newArray(int i) {
                return new FilterItem[i];
            }
        };
        private final int id;
        private final String name;
        /**
         * Kept as an int in which only 1 means selected; setSelect writes 1 or 0.
         */
        private transient int select;

        public FilterItem(Parcel parcel) {
            this.id = parcel.readInt();
            this.name = parcel.readString();
            // The order id, name, select must match writeToParcel exactly, since a Parcel is read
            // in the order it was written.
            this.select = parcel.readInt();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.id);
            parcel.writeString(this.name);
            parcel.writeInt(this.select);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isAll() {
            // Id 0 is the "all" option of a group; the dialog skips it when it builds id filters
            // and when it checks whether a group has a real choice.
            return id == 0;
        }

        public boolean isSelect() {
            return select == 1;
        }

        public void setSelect(boolean select) {
            this.select = select ? 1 : 0;
        }
    }
}
