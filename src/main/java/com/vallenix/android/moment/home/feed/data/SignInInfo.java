/*
 * Carries sign-in state as public fields: point and check-in totals, a consecutive count, an
 * avatar, a notification flag and a user id. It also holds lists of daily check-in details,
 * banners and task awards, each described by a nested class. No method touches the fields, so
 * every value is whatever was last assigned.
 */
package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * @Title: SignInInfo
 */
public class SignInInfo extends BaseData {
    public int totalPoints;
    public int totalCheckInDate;
    public int consecutiveDate;
    public String avatarUrl;
    public boolean setNotification;
    public int userId;
    public List<SignInDetail> checkInDetails;
    public List<Banner> bannerList;
    public List<TaskAward> taskAwardList;


    /**
     * One entry of checkInDetails, made of a timestamp, a status code and a display string.
     */
    public static class SignInDetail extends BaseData {
        public long dateTimestamp;
        public int status;
        public String dateContent;
    }

    public static class Banner extends BaseData {
        public int id;
        public String phonePicUrl;
        public String buttonPicUrl;
        public String jumpUrl;
        public String title;
        public String subTitle;
        public String name;
    }

    public static class TaskAward extends BaseData {
        public int id;
        public String title;
        public String subTitle;
        public String iconUrl;
        public int completeStatus;
        public int points;
    }
}
