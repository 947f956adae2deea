/*
 * Carries one user's learning statistics as a plain data object: team details, the user, running
 * totals, a predicted score and several lists of per-day or summary records. Each value is read
 * and written through a matching getter and setter pair with no logic between them. The nested
 * TeamData type is reused for two separate fields, so both team slots share one shape. A second
 * group of transient local* fields holds minimum and maximum values plus today's study time. This
 * class never derives them from the lists, so they stay 0 until their setters are called, and Java
 * serialization skips them.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.business.cet.common.dailytask.data.statistics.LectureCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.QuestionCountData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.ScoreData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.SummaryData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.TodayTimeData;
import com.vallenix.android.business.cet.common.dailytask.data.statistics.WordCountData;
import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class LearnData extends BaseData {
    /**
     * Team record reused by both myTeam and teamStudyBannerVO, holding an id, the point total, a
     * route string and the team name. Like its parent it has no validation, so an unset id or
     * point reads as 0 and unset strings read as null.
     */
    public static class TeamData extends BaseData {
        private long id;

        // 积分
        private int point;
        private String route;
        private String teamName;

        public long getId() {
            return id;
        }

        public int getPoint() {
            return point;
        }

        public String getRoute() {
            return route;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }

    /**
     * The two team fields are independent references: setting one does not touch the other, and
     * either may be null when no value has been stored.
     */
    private TeamData myTeam;
    private TeamData teamStudyBannerVO;
    private UserData userVO;
    private String qrCode;
    /**
     * The day counts and totals are primitives, so a missing value reads as 0 rather than null,
     * and a caller cannot tell an absent value from a real zero.
     */
    private int registeredDays;
    private int totalStudyDays;
    private long totalStudyTime;
    private int answeredQuestionCount;
    /**
     * forecastScore is a float, while the score range kept in localMinScore and localMaxScore is
     * int, so code that puts them on one scale must round or cast.
     */
    private float forecastScore;

    /**
     * Six lists of statistics records. Each starts as null, and each getter hands back the stored
     * list itself, so adding to or clearing a returned list changes this object's data too.
     */
    private List<LectureCountData> userDailyLectureTimeVOS;
    private List<QuestionCountData> userDailyQuestionCountVOS;
    private List<WordCountData> userDailyWordCountVOS;
    private List<SummaryData> userStudySummaryVOS;
    private List<TodayTimeData> userTodayStudyTimeTypeVOS;
    private List<ScoreData> userDailyScoreVOS;
    private long watchLectureDuration;
    private int scoreDiff;

    /**
     * Transient fields for values worked out on the client. The transient modifier keeps Java
     * serialization from writing them, so they must be set again after an object is restored that
     * way.
     */
    private transient long localTodayStudyTime;
    /**
     * Min and max values come in pairs, one pair per statistic, and nothing here checks that a min
     * is no greater than its max. For example, setLocalMinScore(55) then setLocalMaxScore(72)
     * stores that pair as given, while reversing the arguments would store 72 as the minimum
     * without complaint.
     */
    private transient int localMinScore;
    private transient int localMaxScore;
    private transient int localMinWordCount;
    private transient int localMaxWordCount;
    private transient int localMinQuestionCount;
    private transient int localMaxQuestionCount;
    /**
     * The right-ratio pair is stored as int, so a fractional ratio must be turned into a whole
     * number before it is set.
     */
    private transient int localMinRightRatioInt; // 正确率
    private transient int localMaxRightRatioInt; // 正确率
    /**
     * Time-based pairs use long, matching totalStudyTime and watchLectureDuration, while count and
     * score pairs use int.
     */
    private transient long localMinStudyTimeTime;
    private transient long localMaxStudyTimeTime;
    private transient long localMinLectureTime;
    private transient long localMaxLectureTime;

    public int getAnsweredQuestionCount() {
        return answeredQuestionCount;
    }

    public float getForecastScore() {
        return forecastScore;
    }

    /**
     * Returns 0 unless setLocalMaxLectureTime has been called, since this class never computes the
     * field.
     */
    public long getLocalMaxLectureTime() {
        return localMaxLectureTime;
    }

    public int getLocalMaxQuestionCount() {
        return localMaxQuestionCount;
    }

    public int getLocalMaxRightRatioInt() {
        return localMaxRightRatioInt;
    }

    public int getLocalMaxScore() {
        return localMaxScore;
    }

    public long getLocalMaxStudyTimeTime() {
        return localMaxStudyTimeTime;
    }

    public int getLocalMaxWordCount() {
        return localMaxWordCount;
    }

    public long getLocalMinLectureTime() {
        return localMinLectureTime;
    }

    public int getLocalMinQuestionCount() {
        return localMinQuestionCount;
    }

    public int getLocalMinRightRatioInt() {
        return localMinRightRatioInt;
    }

    public int getLocalMinScore() {
        return localMinScore;
    }

    public long getLocalMinStudyTimeTime() {
        return localMinStudyTimeTime;
    }

    public int getLocalMinWordCount() {
        return localMinWordCount;
    }

    /**
     * Returns today's study time only after setLocalTodayStudyTime has stored it; this class does
     * not sum it from userTodayStudyTimeTypeVOS.
     */
    public long getLocalTodayStudyTime() {
        return localTodayStudyTime;
    }

    public TeamData getMyTeam() {
        return myTeam;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRegisteredDays() {
        return registeredDays;
    }

    public int getScoreDiff() {
        return scoreDiff;
    }

    public TeamData getTeamStudyBannerVO() {
        return teamStudyBannerVO;
    }

    public int getTotalStudyDays() {
        return totalStudyDays;
    }

    public long getTotalStudyTime() {
        return totalStudyTime;
    }

    /**
     * Returns the live list reference or null, so callers must guard against null before
     * iterating.
     */
    public List<LectureCountData> getUserDailyLectureTimeVOS() {
        return userDailyLectureTimeVOS;
    }

    public List<QuestionCountData> getUserDailyQuestionCountVOS() {
        return userDailyQuestionCountVOS;
    }

    public List<ScoreData> getUserDailyScoreVOS() {
        return userDailyScoreVOS;
    }

    public List<WordCountData> getUserDailyWordCountVOS() {
        return userDailyWordCountVOS;
    }

    public List<SummaryData> getUserStudySummaryVOS() {
        return userStudySummaryVOS;
    }

    public List<TodayTimeData> getUserTodayStudyTimeTypeVOS() {
        return userTodayStudyTimeTypeVOS;
    }

    public UserData getUserVO() {
        return userVO;
    }

    public long getWatchLectureDuration() {
        return watchLectureDuration;
    }

    public void setAnsweredQuestionCount(int answeredQuestionCount) {
        this.answeredQuestionCount = answeredQuestionCount;
    }

    public void setForecastScore(float forecastScore) {
        this.forecastScore = forecastScore;
    }

    /**
     * Stores the value as given with no range check, so negative or reversed values are kept
     * unchanged.
     */
    public void setLocalMaxLectureTime(long localMaxLectureTime) {
        this.localMaxLectureTime = localMaxLectureTime;
    }

    public void setLocalMaxQuestionCount(int localMaxQuestionCount) {
        this.localMaxQuestionCount = localMaxQuestionCount;
    }

    public void setLocalMaxRightRatioInt(int localMaxRightRatioInt) {
        this.localMaxRightRatioInt = localMaxRightRatioInt;
    }

    public void setLocalMaxScore(int localMaxScore) {
        this.localMaxScore = localMaxScore;
    }

    public void setLocalMaxStudyTimeTime(long localMaxStudyTimeTime) {
        this.localMaxStudyTimeTime = localMaxStudyTimeTime;
    }

    public void setLocalMaxWordCount(int localMaxWordCount) {
        this.localMaxWordCount = localMaxWordCount;
    }

    public void setLocalMinLectureTime(long localMinLectureTime) {
        this.localMinLectureTime = localMinLectureTime;
    }

    public void setLocalMinQuestionCount(int localMinQuestionCount) {
        this.localMinQuestionCount = localMinQuestionCount;
    }

    public void setLocalMinRightRatioInt(int localMinRightRatioInt) {
        this.localMinRightRatioInt = localMinRightRatioInt;
    }

    public void setLocalMinScore(int localMinScore) {
        this.localMinScore = localMinScore;
    }

    public void setLocalMinStudyTimeTime(long localMinStudyTimeTime) {
        this.localMinStudyTimeTime = localMinStudyTimeTime;
    }

    public void setLocalMinWordCount(int localMinWordCount) {
        this.localMinWordCount = localMinWordCount;
    }

    public void setLocalTodayStudyTime(long localTodayStudyTime) {
        this.localTodayStudyTime = localTodayStudyTime;
    }

    public void setMyTeam(TeamData myTeam) {
        this.myTeam = myTeam;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRegisteredDays(int registeredDays) {
        this.registeredDays = registeredDays;
    }

    public void setScoreDiff(int scoreDiff) {
        this.scoreDiff = scoreDiff;
    }

    public void setTeamStudyBannerVO(TeamData teamStudyBannerVO) {
        this.teamStudyBannerVO = teamStudyBannerVO;
    }

    public void setTotalStudyDays(int totalStudyDays) {
        this.totalStudyDays = totalStudyDays;
    }

    public void setTotalStudyTime(long totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later changes the caller makes to
     * that list show through the getter.
     */
    public void setUserDailyLectureTimeVOS(List<LectureCountData> userDailyLectureTimeVOS) {
        this.userDailyLectureTimeVOS = userDailyLectureTimeVOS;
    }

    public void setUserDailyQuestionCountVOS(List<QuestionCountData> userDailyQuestionCountVOS) {
        this.userDailyQuestionCountVOS = userDailyQuestionCountVOS;
    }

    public void setUserDailyScoreVOS(List<ScoreData> userDailyScoreVOS) {
        this.userDailyScoreVOS = userDailyScoreVOS;
    }

    public void setUserDailyWordCountVOS(List<WordCountData> userDailyWordCountVOS) {
        this.userDailyWordCountVOS = userDailyWordCountVOS;
    }

    public void setUserStudySummaryVOS(List<SummaryData> userStudySummaryVOS) {
        this.userStudySummaryVOS = userStudySummaryVOS;
    }

    public void setUserTodayStudyTimeTypeVOS(List<TodayTimeData> userTodayStudyTimeTypeVOS) {
        this.userTodayStudyTimeTypeVOS = userTodayStudyTimeTypeVOS;
    }

    public void setUserVO(UserData userVO) {
        this.userVO = userVO;
    }

    public void setWatchLectureDuration(long watchLectureDuration) {
        this.watchLectureDuration = watchLectureDuration;
    }
}
