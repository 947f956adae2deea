/*
 * Carries the results of one ability exercise: score ceiling, title, share text, the user, the
 * exercise itself, timing and accuracy figures, the current and previous CetExerciseReport,
 * per-ability changes, a forecast score and award details held in two nested types. Apart from
 * popRedirectBanner, every field has only a getter, so values are read back exactly as stored and
 * nothing here is computed from other fields. The int constants are the expected values of
 * awardTipType and hasAward, but the class never compares against them itself.
 */
package com.vallenix.android.module.yingyu.english.exercise.api;

import com.vallenix.android.cet.exercise.ability.data.AbilityExercise;
import com.vallenix.android.cet.exercise.ability.data.UserAbility;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class CetAbilityReport extends BaseData {
    /**
     * Expected values of awardTipType; that field is stored as a plain int and is never checked
     * against these here.
     */
    public static final int AWARD_TIP_TYPE_HAS_AWARD = 1;
    public static final int AWARD_TIP_TYPE_MAX = 2;
    public static final int AWARD_TIP_TYPE_EMPTY = 3;
    /**
     * Value of hasAward meaning an award exists; it equals AWARD_TIP_TYPE_HAS_AWARD numerically
     * but belongs to the other field.
     */
    public static final int HAS_AWARD = 1;

    // 满分
    private float fullScore = 710;

    // 练习标题
    private String title;
    // 分享信息
    private String shareMsg;
    private String shareUrl;

    // 用户信息
    private UserVOBean userVO;

    // 答题相关信息
    private AbilityExercise abilityExerciseVO;

    private int elapsedTime;//用时
    private int award;
    private int answerCount;
    /**
     * correctCount is a double, and rightRatio is stored as given, not derived here from
     * correctCount and answerCount.
     */
    private double correctCount;
    private double rightRatio;//正确率

    // 报告
    private CetExerciseReport exerciseReportVO;
    private CetExerciseReport preExerciseReportVO;

    // 能力变化
    private List<UserAbility> abilityDiff;

    // 预测分数
    private double forecastScore;
    private double forecastDiffScore;

    // 提示语
    private String awardTips;

    /**
     * Separate from the flag of the same name in each CetExerciseReport; setting one leaves the
     * others unchanged.
     */
    private boolean popRedirectBanner;

    private double multiple;

    private boolean showStar;
    private int starCount;

    // 奖励提示类型
    private int awardTipType;

    private AwardPopupVO awardPopupVO;

    private int hasAward;

    public float getFullScore() {
        return fullScore;
    }

    public int getStarCount() {
        return starCount;
    }

    public double getMultiple() {
        return multiple;
    }

    public String getTitle() {
        return title;
    }

    public String getAwardTips() {
        return awardTips;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public void setPopRedirectBanner(boolean cetBannerPop) {
        this.popRedirectBanner = cetBannerPop;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public UserVOBean getUserVO() {
        return userVO;
    }

    public AbilityExercise getAbilityExerciseVO() {
        return abilityExerciseVO;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getAward() {
        return award;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public double getCorrectCount() {
        return correctCount;
    }

    public double getRightRatio() {
        return rightRatio;
    }

    public CetExerciseReport getExerciseReportVO() {
        return exerciseReportVO;
    }

    public CetExerciseReport getPreExerciseReportVO() {
        return preExerciseReportVO;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * report.
     */
    public List<UserAbility> getAbilityDiff() {
        return abilityDiff;
    }

    public double getForecastScore() {
        return forecastScore;
    }

    public double getForecastDiffScore() {
        return forecastDiffScore;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public int getAwardTipType() {
        return awardTipType;
    }

    public AwardPopupVO getAwardPopupVO() {
        return awardPopupVO;
    }

    public int getHasAward() {
        return hasAward;
    }

    public static class UserVOBean extends BaseData {
        private int userId;//用户Id
        private String headUrl;//头像URL
        private String nickName;//昵称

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

    public static class AwardPopupVO extends BaseData {
        private int awardAmount;

        public int getAwardAmount() {
            return awardAmount;
        }
    }
}
