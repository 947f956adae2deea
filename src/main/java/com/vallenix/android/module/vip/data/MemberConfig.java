/*
 * Holds one membership configuration, made of ints, strings, a boolean flag and a list of
 * MemberBenefit items, and carries it through a Parcel. writeToParcel writes the scalar fields in
 * a fixed order and then the benefit list. The Parcel constructor reads them back in the same
 * order and hands each list item to MemberBenefit.CREATOR. Apart from the getters, only
 * aggregateBenefitUrl has a setter.
 */
package com.vallenix.android.module.vip.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;

public class MemberConfig extends BaseData implements Parcelable {
    public static final Creator<MemberConfig> CREATOR = new Creator<MemberConfig>() {
        @Override
        public MemberConfig createFromParcel(Parcel source) {
            return new MemberConfig(source);
        }

        @Override
        public MemberConfig[] newArray(int size) {
            return new MemberConfig[size];
        }
    };

    private int memberType;
    private int memberCat;
    private String title;
    private String subTitle;
    private int userCount;
    private String bgImage;
    private String bgColor;
    private String shadowColor;
    private String textColor;
    private String icon;
    private String grayIcon;
    private String aggregateBenefitUrl;
    private boolean selected;
    private int memberSaleCenterId;
    private ArrayList<MemberBenefit> memberBenefits;

    /**
     * The order here must match the Parcel constructor exactly. For example, memberCat is the
     * second int written; swapping it with memberType would make each read back as the other.
     * userCount sits between two strings, so the reads must keep it in that slot too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberType);
        dest.writeInt(this.memberCat);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.userCount);
        dest.writeString(this.bgImage);
        dest.writeString(this.bgColor);
        dest.writeString(this.shadowColor);
        dest.writeString(this.textColor);
        dest.writeString(this.icon);
        dest.writeString(this.grayIcon);
        dest.writeString(this.aggregateBenefitUrl);
        // The boolean is written as a byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberSaleCenterId);
        // Writes the list size and then each benefit through its own writeToParcel. A null list is
        // written as a -1 size marker and is rebuilt as null, not as an empty list.
        dest.writeTypedList(this.memberBenefits);
    }

    public MemberConfig() {
    }


    public MemberConfig(Parcel in) {
        this.memberType = in.readInt();
        this.memberCat = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.userCount = in.readInt();
        this.bgImage = in.readString();
        this.bgColor = in.readString();
        this.shadowColor = in.readString();
        this.textColor = in.readString();
        this.icon = in.readString();
        this.grayIcon = in.readString();
        this.aggregateBenefitUrl = in.readString();
        this.selected = in.readByte() != 0;
        this.memberSaleCenterId = in.readInt();
        // This read must come last because the list was written last. MemberBenefit.CREATOR reads
        // each element in MemberBenefit's own field order.
        this.memberBenefits = in.createTypedArrayList(MemberBenefit.CREATOR);
    }

    public int getMemberType() {
        return memberType;
    }

    public int getMemberCat() {
        return memberCat;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getGrayIcon() {
        return grayIcon;
    }

    public String getAggregateBenefitUrl() {
        return aggregateBenefitUrl;
    }

    public void setAggregateBenefitUrl(String aggregateBenefitUrl) {
        this.aggregateBenefitUrl = aggregateBenefitUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getMemberSaleCenterId() {
        return memberSaleCenterId;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by this object
     * and by any later parceling.
     */
    public ArrayList<MemberBenefit> getMemberBenefits() {
        return memberBenefits;
    }
}
