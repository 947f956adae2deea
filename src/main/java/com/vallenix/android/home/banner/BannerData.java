/*
 * Holds home-screen banner data in three parts: a text banner, a list of main banners and a list
 * of mini banners. The list getters return an empty list when a Banners wrapper is absent, but
 * they pass a present wrapper's list through unchanged. Each nested type implements Parcelable by
 * writing its fields in a fixed order and reading them back in the same order in a Parcel
 * constructor. The write and read sequences must therefore be changed together.
 */
package com.vallenix.android.home.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

import java.util.Collections;
import java.util.List;

public class BannerData extends BaseData {

    /**
     * The text banner that BannerUtils uses for its label and link; it may be null.
     */
    private BannerString bannerStringVO;
    private Banners banners;
    private Banners miniBanners;

    /**
     * Gives an empty immutable list when banners is absent, but still returns null if the wrapper
     * exists and its datas is null.
     */
    public List<Banner> getBannerDatas() {
        return banners != null ? banners.getDatas() : Collections.emptyList();
    }

    public BannerString getBannerString() {
        return bannerStringVO;
    }

    public Banners getBanners() {
        return banners;
    }

    public List<Banner> getMiniBannerDatas() {
        return miniBanners != null ? miniBanners.getDatas() : Collections.emptyList();
    }

    public Banners getMiniBanners() {
        return miniBanners;
    }

    /**
     * A single banner entry; its startTime and endTime decide whether
     * BannerUtils.filterActiveBanners keeps it.
     */
    public static class Banner extends BaseData implements Parcelable {

        private int id;
        private int courseSetId;
        private String content;
        private String imageUrl;
        private String url;
        private int urlTarget;
        private String redirectType;
        private int ordinal;
        private long createdTime;
        private long startTime;
        private long endTime;
        private int type;

        public Banner() {}

        public int getId() {
            return id;
        }

        public int getCourseSetId() {
            return courseSetId;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getUrlTarget() {
            return urlTarget;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getType() {
            return type;
        }

        /**
         * The parcel holds no file descriptors, so no content flags are set.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.id);
            parcel.writeInt(this.courseSetId);
            parcel.writeString(this.content);
            parcel.writeString(this.imageUrl);
            parcel.writeString(this.url);
            parcel.writeInt(this.urlTarget);
            parcel.writeString(this.redirectType);
            parcel.writeInt(this.ordinal);
            parcel.writeLong(this.createdTime);
            parcel.writeLong(this.startTime);
            parcel.writeLong(this.endTime);
            parcel.writeInt(this.type);
        }

        /**
         * Reads in exactly the order writeToParcel wrote; one misplaced read would shift every
         * later field.
         */
        public Banner(Parcel in) {
            this.id = in.readInt();
            this.courseSetId = in.readInt();
            this.content = in.readString();
            this.imageUrl = in.readString();
            this.url = in.readString();
            this.urlTarget = in.readInt();
            this.redirectType = in.readString();
            this.ordinal = in.readInt();
            this.createdTime = in.readLong();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.type = in.readInt();
        }

        /**
         * Lets Android rebuild Banner objects from a Parcel; Banners also uses it to read its
         * typed list.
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
    }

    /**
     * A text banner: the content to show, the url to open, and the endTime after which BannerUtils
     * ignores it.
     */
    public static class BannerString extends BaseData implements Parcelable {

        private String content;
        private String url;
        private long endTime;

        public BannerString() {}

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public long getEndTime() {
            return endTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.content);
            parcel.writeString(this.url);
            parcel.writeLong(this.endTime);
        }

        public BannerString(Parcel in) {
            this.content = in.readString();
            this.url = in.readString();
            this.endTime = in.readLong();
        }

        public static final Creator<BannerString> CREATOR = new Creator<BannerString>() {

            @Override
            public BannerString createFromParcel(Parcel source) {
                return new BannerString(source);
            }

            @Override
            public BannerString[] newArray(int size) {
                return new BannerString[size];
            }
        };
    }

    /**
     * Pairs a total read from JSON with the banner list; total is not computed from the list's
     * size.
     */
    public static class Banners extends BaseData implements Parcelable {

        private int total;
        private List<Banner> datas;

        public Banners() {}

        public int getTotal() {
            return total;
        }

        public List<Banner> getDatas() {
            return datas;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.total);
            // Each element is written by Banner.writeToParcel and read back by
            // createTypedArrayList with Banner.CREATOR; a null list is written as a marker and
            // comes back as null.
            parcel.writeTypedList(this.datas);
        }

        public Banners(Parcel in) {
            this.total = in.readInt();
            this.datas = in.createTypedArrayList(Banner.CREATOR);
        }

        public static final Parcelable.Creator<Banners> CREATOR = new Parcelable.Creator<Banners>() {

            @Override
            public Banners createFromParcel(Parcel source) {
                return new Banners(source);
            }

            @Override
            public Banners[] newArray(int size) {
                return new Banners[size];
            }
        };
    }


}
