/*
 * Holds an exercise module's type and description and passes them through Parcel. The class
 * defines the type strings instant, smart, giant and template as constants.
 */
package com.vallenix.android.business.tiku.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class ExerciseModule extends BaseData implements Parcelable {
    /**
     * setType accepts any string, so type is not limited to these four values.
     */
    public static final String INSTANT_TYPE = "instant";
    public static final String SMART_TYPE = "smart";
    public static final String GIANT_TYPE = "giant";
    public static final String TEMPLATE_TYPE = "template";

    private String type;
    private String desc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is written before desc, and the Parcel constructor reads them in that same order. A
        // null string written here is read back as null.
        dest.writeString(this.type);
        dest.writeString(this.desc);
    }

    public ExerciseModule() {
    }

    public ExerciseModule(Parcel in) {
        this.type = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<ExerciseModule> CREATOR = new Parcelable.Creator<ExerciseModule>() {
        @Override
        public ExerciseModule createFromParcel(Parcel source) {
            return new ExerciseModule(source);
        }

        @Override
        public ExerciseModule[] newArray(int size) {
            return new ExerciseModule[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(String type) {
        this.type = type;
    }
}
