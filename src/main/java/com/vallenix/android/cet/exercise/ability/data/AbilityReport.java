/*
 * Data holder for the result of an ability exercise: counts, time, ratio, stars, forecast score
 * and change, award fields, share text and link, ability changes, current and previous reports,
 * user info and the linked AbilityExercise. Only popRedirectBanner has a setter. fullScore starts
 * at 710 with no setter.
 */
package com.vallenix.android.cet.exercise.ability.data;

import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class AbilityReport extends BaseData {
    /**
     * Value of hasAward that marks an award.
     */
    public static final int HAS_AWARD = 1;

    // 奖励提示语展示
    public static final int AWARD_TIP_TYPE_HAS_AWARD = 1;
    /**
     * Values for awardTipType; awardTips carries the matching text.
     */
    public static final int AWARD_TIP_TYPE_MAX = 2;
    public static final int AWARD_TIP_TYPE_EMPTY = 3;

    private int answerCount;
    /**
     * Held as a double while answerCount is an int.
     */
    private double correctCount;
    private int elapsedTime;
    private double forecastDiffScore;
    private int hasAward;
    private double rightRatio;
    private String shareMsg;
    private String shareUrl;
    private int starCount;

    /**
     * The only mutable field here, so code can change it after the report is loaded.
     */
    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    // 是否弹窗显示运营跳转
    private boolean popRedirectBanner;

    public int getAward() {
        return award;
    }

    public AwardPopupVO getAwardPopupVO() {
        return awardPopupVO;
    }

    /**
     * No initializer, so getAwardPopupVO returns null until the object is filled.
     */
    private AwardPopupVO awardPopupVO;

    private int award;

    private List<UserAbility> abilityDiff;
    private String title;

    /**
     * Current and previous exercise reports share the ExerciseReport type, so the two can be
     * compared field by field.
     */
    private ExerciseReport exerciseReportVO;

    /**
     * Starts at 710 and only getFullScore exposes it.
     */
    private float fullScore = 710;

    public float getFullScore() {
        return fullScore;
    }

    private ExerciseReport preExerciseReportVO;
    private UserVOBean userVO;

    // 奖励提示语 1.有奖励 2.超过领取次数上限 3.无奖励
    private int awardTipType;
    private String awardTips;

    private AbilityExercise abilityExerciseVO;
    // 加倍
    private double multiple;

    private double forecastScore;
    private boolean showStar;


    public double getForecastDiffScore() {
        return forecastDiffScore;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public double getCorrectCount() {
        return correctCount;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public List<UserAbility> getAbilityDiff() {
        return abilityDiff;
    }

    public double getForecastScore() {
        return forecastScore;
    }

    public int getHasAward() {
        return hasAward;
    }

    public double getRightRatio() {
        return rightRatio;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getTitle() {
        return title;
    }

    public ExerciseReport getExerciseReportVO() {
        return exerciseReportVO;
    }

    public ExerciseReport getPreExerciseReportVO() {
        return preExerciseReportVO;
    }

    public UserVOBean getUserVO() {
        return userVO;
    }

    public int getAwardTipType() {
        return awardTipType;
    }

    public String getAwardTips() {
        return awardTips;
    }

    public AbilityExercise getAbilityExerciseVO() {
        return abilityExerciseVO;
    }

    public double getMultiple() {
        return multiple;
    }

    /**
     * Read-only user summary: avatar URL, nickname and int user id.
     */
    public static class UserVOBean extends BaseData {
        private String headUrl;
        private String nickName;
        private int userId;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }
    }

    /**
     * Read-only popup data holding a single award amount.
     */
    public static class AwardPopupVO extends BaseData{
        public int getAwardAmount() {
            return awardAmount;
        }

        private int awardAmount;
    }
}
