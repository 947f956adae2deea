/*
 * Holds one banner entry (an image URL, a media type int with the TYPE_VIDEO and TYPE_IMAGE
 * constants declared beside it, a video cover URL and a video URL) and makes it Parcelable so it
 * can travel in a Bundle or Intent. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order: string, int, string, string.
 */
package com.vallenix.android.ke.sale.detail.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class Banner extends BaseData implements Parcelable {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    private String imageUrl;
    private int mediaType;
    private String videoCoverImageUrl;
    private String videoUrl;


    public Banner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without names, so this order must match the Parcel constructor
        // exactly; reordering either side shifts every later value.
        dest.writeString(this.imageUrl);
        dest.writeInt(this.mediaType);
        dest.writeString(this.videoCoverImageUrl);
        dest.writeString(this.videoUrl);
    }

    public Banner(Parcel in) {
        this.imageUrl = in.readString();
        this.mediaType = in.readInt();
        this.videoCoverImageUrl = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Android rebuilds Banner objects and arrays from a Parcel through this field, which is why it
     * must be public, static and named CREATOR.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getVideoCoverImageUrl() {
        return videoCoverImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
