/*
 * Carries one comment on an episode, with author details, two scores, like state and member icon
 * info, and can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field sequence, and CREATOR rebuilds instances through that
 * constructor. getNickName falls back to the user id when no nickname is set.
 */
package com.vallenix.android.ke.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

import unnamed.StringUtils;

public class EpisodeComment extends BaseData implements Parcelable {
    private int id;
    private long createdTime;
    /**
     * Status string; the class defines NORMAL and OFFLINE as its named values.
     */
    private String status;
    private int userId;
    private float score;
    private float fiveGradeScore;
    private long episodeId;
    private String comment;
    private String nickName;
    private String avatar;
    private String ipLocation;
    private int likeCount;
    private boolean liked;
    private MemberIconInfo memberInfo;

    public static final String NORMAL = "NORMAL";
    public static final String OFFLINE = "OFFLINE";

    /**
     * The framework looks up this public static CREATOR field to turn a parcel back into an
     * EpisodeComment or to allocate a typed array.
     */
    public static final Creator<EpisodeComment> CREATOR = new Creator<EpisodeComment>() {
        @Override
        public EpisodeComment createFromParcel(Parcel in) {
            return new EpisodeComment(in);
        }

        @Override
        public EpisodeComment[] newArray(int size) {
            return new EpisodeComment[size];
        }
    };

    /**
     * Leaves every field at its default of zero, false or null.
     */
    public EpisodeComment() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes every field in a fixed order. The Parcel constructor must read them back in exactly
     * this order and type, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(createdTime);
        dest.writeString(status);
        dest.writeInt(userId);
        dest.writeFloat(score);
        dest.writeFloat(fiveGradeScore);
        dest.writeLong(episodeId);
        dest.writeString(comment);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(ipLocation);
        dest.writeInt(likeCount);
        // liked is stored as one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (liked ? 1 : 0));
        // memberInfo goes through Java serialization, so MemberIconInfo must be Serializable; a
        // null value reads back as null.
        dest.writeSerializable(memberInfo);
    }

    /**
     * Mirrors writeToParcel field for field.
     */
    public EpisodeComment(Parcel from) {
        id = from.readInt();
        createdTime = from.readLong();
        status = from.readString();
        userId = from.readInt();
        score = from.readFloat();
        fiveGradeScore = from.readFloat();
        episodeId = from.readLong();
        comment = from.readString();
        nickName = from.readString();
        avatar = from.readString();
        ipLocation = from.readString();
        likeCount = from.readInt();
        liked = from.readByte() != 0;
        // The cast holds because writeToParcel stores only a MemberIconInfo in this slot.
        memberInfo = (MemberIconInfo) from.readSerializable();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public float getFiveGradeScore() {
        return fiveGradeScore;
    }

    public int getId() {
        return id;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public MemberIconInfo getMemberInfo() {
        return memberInfo;
    }

    public String getNickName() {
        // When StringUtils.isEmpty reports the nickname empty, the user id is returned as text
        // instead, e.g. userId 1024 gives "1024".
        return StringUtils.isEmpty(nickName) ? String.valueOf(userId) : nickName;
    }

    public float getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public void setFiveGradeScore(float fiveGradeScore) {
        this.fiveGradeScore = fiveGradeScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setMemberInfo(MemberIconInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
