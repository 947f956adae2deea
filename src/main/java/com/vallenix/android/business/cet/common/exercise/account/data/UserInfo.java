/*
 * Read-only profile of the signed-in user. It holds the nickname, avatar, exam date in two forms,
 * college, course and a purchase flag, plus the user's goal-survey answers.
 */
package com.vallenix.android.business.cet.common.exercise.account.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class UserInfo extends BaseData {

    private String nickName;
    private String headImg;

    /**
     * 考试日期
     * */
    private int cetDate;

    private String cetDateStr; // 参考日期
    /**
     * 所在学校
     */
    private int collegeId;

    private String collegeName; //大学

    private int courseId;

    /**
     * Held as an int rather than a boolean, so readers must compare its value themselves.
     */
    private int hasBuySprint;

    /**
     * Uses the same group type as the interest pages, so survey answers and survey pages share one
     * layout.
     */
    private List<InterestItemGroup> userGoalSurveys;

    public int getCetDate() {
        return cetDate;
    }

    public String getCetDateStr() {
        return cetDateStr;
    }

    public int getCollegeId() {
        return collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getHasBuySprint() {
        return hasBuySprint;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public List<InterestItemGroup> getUserGoalSurveys() {
        return userGoalSurveys;
    }
}
