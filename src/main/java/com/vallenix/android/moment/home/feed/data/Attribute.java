/*
 * Holds one feed item's id, type, the viewer's like and favorite flags, and its read, comment and
 * like counts, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the seven fields in the same order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.vallenix.android.moment.home.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

/**
 * @Title: Attribute
 */
public class Attribute extends BaseData implements Parcelable {

    private long id;

    private int type;

    private boolean like;

    private boolean favorite;

    private int readNum;

    private int commentNum;

    private int likeNum;

    /**
     * The empty constructor leaves every number at 0 and both flags false, ready to be filled
     * through the setters.
     */
    public Attribute() {

    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel has no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as id, type, like, favorite, readNum, commentNum, likeNum. The Parcel
        // constructor reads them back in exactly this order, so adding or moving a field means
        // changing both places.
        dest.writeLong(id);
        dest.writeInt(type);
        // Parcel has no boolean writer here, so each flag is written as a single byte: true
        // becomes 1 and false becomes 0.
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(readNum);
        dest.writeInt(commentNum);
        dest.writeInt(likeNum);
    }

    public Attribute(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        // Any nonzero byte reads as true, so a written 1 restores like as true.
        like = in.readByte() != 0;
        favorite = in.readByte() != 0;
        readNum = in.readInt();
        commentNum = in.readInt();
        likeNum = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel Attribute values; newArray supports
     * typed arrays of them.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    public int getCommentNum() {
        return commentNum;
    }

    public long getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getType() {
        return type;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLike() {
        return like;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
