/*
 * Holds one user's membership status: a member type code, whether the user is a member now, an
 * expiry time and whether they have been a member before. It is Parcelable so it can pass between
 * Android components. MemberViewModel caches instances of it and publishes them per user.
 */
package com.vallenix.android.business.vip.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.android.common.data.BaseData;

public class UserMemberState extends BaseData implements Parcelable {

    /**
     * These member type codes are compared against memberType. The numbering skips 3 and jumps
     * from 19 to 50, so the codes do not form a dense range.
     */
    public static final int MEMBER_TYPE_ESSAY = 1; //申论
    public static final int MEMBER_TYPE_XINGCE = 2; //行测
    public static final int MEMBER_TYPE_GONGJI = 4; //公基
    public static final int MEMBER_TYPE_INTERVIEW = 5; //面试
    public static final int MEMBER_TYPE_OFFICE = 6; //办公软件
    public static final int MEMBER_TYPE_JSZG = 7; //教师资格
    public static final int MEMBER_TYPE_JSZP = 8; //教师招考
    public static final int MEMBER_TYPE_ACCOUNTANT = 9; //会计
    public static final int MEMBER_TYPE_FAKAO = 10; //法考
    public static final int MEMBER_TYPE_ZHICE = 11; //职测
    public static final int MEMBER_TYPE_LINXUAN = 12; //遴选
    public static final int MEMBER_TYPE_ZONGYING = 13; //综应
    public static final int MEMBER_TYPE_GAZJ = 14; //公安(公安专业科目)
    public static final int MEMBER_TYPE_YILIAO = 15; //医疗卫生基础综合
    public static final int MEMBER_TYPE_JSZG_MS = 16; //教师资格面试
    public static final int MEMBER_TYPE_JSZP_MS = 17; //教师面试
    public static final int MEMBER_TYPE_YILIAO_MS = 18; //医疗卫生面试
    public static final int MEMBER_TYPE_LXMS = 19; //遴选面试
    public static final int MEMBER_TYPE_GWY_SYSTEM_CLASS= 50; //公务员系统课程会员


    private int memberType;
    private boolean member;
    private long expireTime;

    // 判断是否曾经是会员。
    private boolean hasBeenMember;

    public UserMemberState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(memberType);
        // Each boolean is written as one byte, 1 for true and 0 for false. The Parcel constructor
        // reads any nonzero byte back as true.
        dest.writeByte(member ? (byte)1 : (byte)0);
        dest.writeLong(expireTime);
        dest.writeByte(hasBeenMember ? (byte)1 : (byte)0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, byte, long, byte.
     * Changing one side without the other corrupts every field after the change.
     */
    public UserMemberState(Parcel in) {
        memberType = in.readInt();
        member = in.readByte() != 0;
        expireTime = in.readLong();
        hasBeenMember = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserMemberState> CREATOR = new Creator<UserMemberState>() {
        @Override
        public UserMemberState createFromParcel(Parcel in) {
            return new UserMemberState(in);
        }

        @Override
        public UserMemberState[] newArray(int size) {
            return new UserMemberState[size];
        }
    };

    public long getExpireTime() {
        return expireTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public boolean isHasBeenMember() {
        return hasBeenMember;
    }

    public boolean isMember() {
        return member;
    }
    /**
     * hasBeenMember is the only field with a setter, so it can be changed after the other fields
     * are filled.
     */
    public void setHasBeenMember(boolean hasBeenMember) {
        this.hasBeenMember = hasBeenMember;
    }
}
