/*
 * Parcelable holder of three remaining counts. writeToParcel and the Parcel constructor must keep
 * the same field order: leftCount, unitLeftCount, pdpgLeftCount. If the two sides differ, the
 * values are read into the wrong fields.
 */
package com.vallenix.android.business.vip.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class UniUser extends BaseData implements Parcelable {

    private int leftCount;
    private int unitLeftCount;
    private int pdpgLeftCount;
    public UniUser() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(leftCount);
        dest.writeInt(unitLeftCount);
        dest.writeInt(pdpgLeftCount);
    }

    /**
     * CREATOR uses this constructor to rebuild an instance from a Parcel written by writeToParcel.
     */
    public UniUser(Parcel in) {
        leftCount = in.readInt();
        unitLeftCount = in.readInt();
        pdpgLeftCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UniUser> CREATOR = new Creator<UniUser>() {
        @Override
        public UniUser createFromParcel(Parcel in) {
            return new UniUser(in);
        }

        @Override
        public UniUser[] newArray(int size) {
            return new UniUser[size];
        }
    };

    /**
     * The paper, pdpg and single counts are stored in leftCount, pdpgLeftCount and unitLeftCount
     * respectively.
     */
    public int getPaperCorrectCount() {
        return leftCount;
    }

    public int getPdpgCorrectCount() {
        return pdpgLeftCount;
    }

    public int getSingleCorrectCount() {
        return unitLeftCount;
    }
}
