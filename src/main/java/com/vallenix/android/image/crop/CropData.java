package com.vallenix.android.image.crop;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cropped area of a photographed page, as the crop screen returns them under "crop.data":
 * the file holding the crop, the bounds of the whole page and the crop's bounds within it.
 */
public class CropData implements Parcelable {

    public String filePath;
    public Rect originRect;
    public Rect clipRect;

    public CropData(String filePath, Rect originRect, Rect clipRect) {
        this.filePath = filePath;
        this.originRect = originRect;
        this.clipRect = clipRect;
    }

    protected CropData(Parcel in) {
        filePath = in.readString();
        originRect = in.readParcelable(Rect.class.getClassLoader());
        clipRect = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeParcelable(originRect, flags);
        dest.writeParcelable(clipRect, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropData> CREATOR = new Creator<CropData>() {
        @Override
        public CropData createFromParcel(Parcel in) {
            return new CropData(in);
        }

        @Override
        public CropData[] newArray(int size) {
            return new CropData[size];
        }
    };
}
