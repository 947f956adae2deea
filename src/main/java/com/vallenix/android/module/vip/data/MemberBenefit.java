/*
 * Holds one member benefit entry, made of an int id, six strings and an int module type, and
 * carries it through a Parcel. writeToParcel flattens the fields, the Parcel constructor rebuilds
 * them, and CREATOR links that constructor to the Parcelable machinery. MemberConfig uses this
 * CREATOR to rebuild its benefit list. The no-argument constructor leaves the ints at 0 and the
 * strings null.
 */
package com.vallenix.android.module.vip.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class MemberBenefit extends BaseData implements Parcelable {

    /**
     * Parcel reading code, including createTypedArrayList in MemberConfig, calls createFromParcel
     * once per item, so this field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MemberBenefit> CREATOR = new Parcelable.Creator<MemberBenefit>() {
        @Override
        public MemberBenefit createFromParcel(Parcel source) {
            return new MemberBenefit(source);
        }

        @Override
        public MemberBenefit[] newArray(int size) {
            return new MemberBenefit[size];
        }
    };

    private int id;
    private String title;
    private String subTitle;
    private String bannerImage;
    private String descImage;
    private String linkUrl;
    private String linkText;
    private int memberModuleType;


    /**
     * This write order must match the Parcel constructor's reads exactly; adding, dropping or
     * reordering a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.bannerImage);
        dest.writeString(this.descImage);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkText);
        dest.writeInt(this.memberModuleType);

    }

    public MemberBenefit() {
    }

    /**
     * Reads in writeToParcel order: one int, then six strings, then one int.
     */
    public MemberBenefit(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.bannerImage = in.readString();
        this.descImage = in.readString();
        this.linkUrl = in.readString();
        this.linkText = in.readString();
        this.memberModuleType = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getDescImage() {
        return descImage;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkText() {
        return linkText;
    }

    public int getMemberModuleType() {
        return memberModuleType;
    }
}
