/*
 * Describes a user as returned by the backend, with profile, replier, teacher, authentication and
 * membership fields, and makes the user selectable by user id through Selectable2. Integer flags
 * such as isReplier and isOneByOneTeacher are turned into booleans by comparing them with 1.
 * isAuthUser scans the authentication types for any of the values 1, 2 or 3. isShowVip combines
 * the membership data with a global VipFeatureFlags check.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils2;
import com.squareup.moshi.Json;
import io.reactivex.Observable;
import unnamed.Selectable2;
import unnamed.VipFeatureFlags;

public class UserInfo extends BaseData implements Serializable, Selectable2 {
    public static final int USER_ROLE_COMMON = 1;
    public static final int USER_ROLE_OFFICIAL = 2;
    public static final int USER_ROLE_TEACHER = 3;
    public static final int USER_ROLE_CORE = 4;

    private long userId;
    private String displayName;
    private String portraitUrl;
    private int userRole;
    private int isReplier;
    private String replierLabel;
    private int answerLikeNum;
    private int replyNum;
    private int[][] highlights;

    /**
     * Not transient, unlike the selection flag in Topic, so Java serialization carries the
     * selection state along with the user.
     */
    private boolean selected;

    private int isOneByOneTeacher;
    /**
     * Moshi reads this public field from the JSON key teacherCanOrder rather than from the field's
     * own name. authTypes and memberInfo are mapped the same way, from authTypeRets and
     * memberInfoRet.
     */
    @Json(name = "teacherCanOrder")
    public boolean isOneToOneBookingEnable;
    public long teacherId;
    private double score;
    private float price;
    private String authInfo;
    @Json(name = "authTypeRets")
    private AuthType[] authTypes;
    @Json(name = "memberInfoRet")
    private MemberIconInfo memberInfo;
    private ExtendInfo extendInfo;

    private WidgetBean zjUserGrowingRet;

    /**
     * The fixed serialVersionUID keeps serialized widget data readable as long as the class stays
     * compatible.
     */
    public static class WidgetBean extends BaseData implements Serializable {
        private static final long serialVersionUID = 7156947139412222666L;
        public String avatarWidgetUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getUserRole() {
        return userRole;
    }

    public boolean isReplier() {
        return isReplier == 1;
    }

    public String getReplierLabel() {
        return replierLabel;
    }

    public int getAnswerLikeNum() {
        return answerLikeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int[][] getHighlights() {
        return highlights;
    }

    public boolean isOneByOneTeacher() {
        return isOneByOneTeacher == 1;
    }

    public double getScore() {
        return score;
    }

    public float getPrice() {
        return price;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public AuthType[] getAuthTypes() {
        return authTypes;
    }

    public MemberIconInfo getMemberInfo() {
        return memberInfo;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public WidgetBean getZJWidget() {
        return zjUserGrowingRet;
    }

    public boolean isEnable() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    /**
     * Identity rests on the user id alone. An argument that is not a UserInfo, including null,
     * gives false.
     */
    @Override
    public boolean equals(Selectable2 another) {
        return another instanceof UserInfo
                && getUserId() == ((UserInfo) another).getUserId();
    }

    /**
     * Builds a new list of the accepted authentication values on every call, so isAuthUser
     * rebuilds it once for each element it checks.
     */
    private List<Integer> getAuthUserValues() {
        List<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        return list;
    }

    /**
     * Returns false when CollectionUtils2 reports authTypes as empty. Otherwise any() stops at the
     * first element whose getAuthType() is 1, 2 or 3, and blockingGet returns the answer on the
     * calling thread. For types 5 then 2, the first fails and the second matches, so the result is
     * true; for types 4 and 5 it is false.
     */
    public boolean isAuthUser() {
        if (CollectionUtils2.isEmpty(authTypes)) {
            return false;
        }
        return Observable.fromIterable(Arrays.asList(authTypes))
                .any(authType -> getAuthUserValues().contains(authType.getAuthType()))
                .blockingGet();
    }

    /**
     * The null check comes first, so memberInfo.isShowVip is never called on null. The global flag
     * is read last and can hide the icon even when the membership data says to show it.
     */
    public boolean isShowVip() {
        return memberInfo != null && memberInfo.isShowVip() && VipFeatureFlags.isVipIconEnabled();
    }
}
