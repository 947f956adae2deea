/*
 * Discount offer data that can pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same eleven fields in the same order. Parcel values carry no
 * names, so the reader depends entirely on that order. A field added on one side must be added on
 * the other at the same position, or every later field is misread.
 */
package com.vallenix.android.business.salecenter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class Discount extends BaseData implements Parcelable {
    private int id;
    private String title;
    private String tag;
    private float discountedPrice;
    private String desc;

    private boolean userAvailable;
    private int showType;
    private String saleSlogan;
    private String icon;
    private String jumpPath;
    private String jumpSlogan;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public float getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(float discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isUserAvailable() {
        return userAvailable;
    }

    public void setUserAvailable(boolean userAvailable) {
        this.userAvailable = userAvailable;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getSaleSlogan() {
        return saleSlogan;
    }

    public void setSaleSlogan(String saleSlogan) {
        this.saleSlogan = saleSlogan;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public String getJumpSlogan() {
        return jumpSlogan;
    }

    public void setJumpSlogan(String jumpSlogan) {
        this.jumpSlogan = jumpSlogan;
    }

    /**
     * 0 means no field holds a file descriptor or other special object needing a flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeFloat(this.discountedPrice);
        dest.writeString(this.desc);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.userAvailable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.showType);
        dest.writeString(this.saleSlogan);
        dest.writeString(this.icon);
        dest.writeString(this.jumpPath);
        dest.writeString(this.jumpSlogan);
    }

    /**
     * The no-argument constructor lets code build an empty Discount and fill it through the
     * setters.
     */
    public Discount() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping any two reads would
     * misread those fields and every field after them.
     */
    public Discount(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.tag = in.readString();
        this.discountedPrice = in.readFloat();
        this.desc = in.readString();
        this.userAvailable = in.readByte() != 0;
        this.showType = in.readInt();
        this.saleSlogan = in.readString();
        this.icon = in.readString();
        this.jumpPath = in.readString();
        this.jumpSlogan = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Discount objects from a Parcel.
     * newArray supplies typed arrays of the requested size, with null elements.
     */
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel source) {
            return new Discount(source);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
