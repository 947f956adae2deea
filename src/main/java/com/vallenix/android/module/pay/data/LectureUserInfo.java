/*
 * Holds one person's registration details for a lecture or course purchase (name, phone, ID
 * number, ticket, gender, nation, course and content references) and moves them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair:
 * CREATOR calls the constructor, which must read fields in exactly the order they were written.
 * Gender uses the three constants below and starts at GENDER_UNKNOWN.
 */
package com.vallenix.android.module.pay.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class LectureUserInfo extends BaseData implements Parcelable {

    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;
    public static final int GENDER_UNKNOWN = -1;

    private String ticketNumber;

    /**
     * 用户名字
     */
    private String name;

    /**
     * 用户手机号
     */
    private String phone;

    private String nation;

    /**
     * 性别
     */
    private int gender = GENDER_UNKNOWN;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * 身份证号
     */
    private String idNumber;

    /**
     * userId, courseId, contentId, contentType, extraInfo and specialRequirement have getters but
     * no setters, so inside this class only the Parcel constructor assigns them.
     */
    private String specialRequirement;

    private String extraInfo;

    /**
     * 课程id
     */
    private int courseId;

    /**
     * 内容id
     */
    private String contentId;

    /**
     * 内容类型
     */
    private int contentType;

    /**
     * 用户id
     */
    private long userId;

    private long id;


    /**
     * Leaves every field at its default, with gender at GENDER_UNKNOWN (-1) rather than 0, which
     * would read as GENDER_MALE.
     */
    public LectureUserInfo() {
    }

    /**
     * Writes thirteen values in a fixed order: id, name, phone, idNumber, ticketNumber, gender,
     * nation, userId, courseId, contentId, contentType, extraInfo, specialRequirement. A Parcel
     * carries no field names, so a new field must be added here and in the Parcel constructor at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(idNumber);
        dest.writeString(ticketNumber);
        dest.writeInt(gender);
        dest.writeString(nation);
        dest.writeLong(userId);
        dest.writeInt(courseId);
        dest.writeString(contentId);
        dest.writeInt(contentType);
        dest.writeString(extraInfo);
        dest.writeString(specialRequirement);
    }

    /**
     * Reads back in the same order writeToParcel used; swapping two reads of the same type, such
     * as name and phone, would silently exchange their values, and reading a long where an int was
     * written misaligns everything after it.
     */
    public LectureUserInfo(Parcel source) {
        id = source.readLong();
        name = source.readString();
        phone = source.readString();
        idNumber = source.readString();
        ticketNumber = source.readString();
        gender = source.readInt();
        nation = source.readString();
        userId = source.readLong();
        courseId = source.readInt();
        contentId = source.readString();
        contentType = source.readInt();
        extraInfo = source.readString();
        specialRequirement = source.readString();
    }

    public static final Creator<LectureUserInfo> CREATOR = new Creator<LectureUserInfo>() {
        @Override
        public LectureUserInfo createFromParcel(Parcel source) {
            return new LectureUserInfo(source);
        }

        @Override
        public LectureUserInfo[] newArray(int size) {
            return new LectureUserInfo[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPhone() {
        return phone;
    }

    public String getSpecialRequirement() {
        return specialRequirement;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public long getUserId() {
        return userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
