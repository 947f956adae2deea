/*
 * Moshi-mapped overview of a learner in a class. It carries several statistic blocks: live study
 * time, jam scores, forecast scores, answered questions, per-service task counts, interview
 * abilities and core-task progress. It also holds the user, the lecture records and the main
 * entries. Most blocks cover a startDayTime to endDayTime window with a per-day list, and
 * DailyScoreStats is shared by the jam and forecast blocks. schoolEntryConfig is not parsed and
 * has to be assigned after deserialization.
 */
package com.vallenix.android.module.jingpinban.common;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jidiban.services.SchoolEntryConfig;

import java.util.List;

import com.squareup.moshi.Json;

public class Overall extends BaseData {
    /**
     * Values of showType, which callers can compare with getShowType().
     */
    public static final int SHOW_TYPE_NORMAL = 1;
    public static final int SHOW_TYPE_MIANSHI = 2;
    private MasterLiveStat masterLiveStat;
    private UserJamScoreStat userJamScoreStat;
    private ForecastScoreStat forecastScoreStat;
    private UserPrimeLecture userPrimeLecture;

    /**
     * Moshi skips transient fields, so this stays null after parsing until code assigns it.
     */
    @Nullable
    public transient SchoolEntryConfig schoolEntryConfig;

    /**
     * Maps the JSON key primeLecture explicitly. The object is a public field with no getter.
     */
    @Json(name = "primeLecture")
    public PrimeLectureBrief primeLecture;

    private List<UserPrimeServiceStat> userPrimeServiceStats;

    private AnswerQuestionStat answerQuestionStat;
    /**
     * A top-level ratio kept apart from the finish ratios inside CoreTaskStatus.
     */
    private float coreTaskFinishRatio;

    private float forecastScore;
    private float latestJamScore;
    private long finishEpisodeTime;
    private int answerQuestionCount;
    private List<MainEntry> mainEntries;
    private User user;
    private int showType;
    /**
     * Filled from the JSON key userInterviewAbilityVO.
     */
    @Json(name = "userInterviewAbilityVO")
    private UserInterviewAbilityStat userInterviewAbilityStat;
    private float interviewFactorAbilityScore;
    /**
     * Filled from the JSON key userCoreTaskStatVO. It may be absent, so it is nullable and so is
     * its getter.
     */
    @Json(name = "userCoreTaskStatVO")
    @Nullable
    private CoreTaskStatus coreTaskStatus;

    public int getAnswerQuestionCount() {
        return answerQuestionCount;
    }

    public AnswerQuestionStat getAnswerQuestionStat() {
        return answerQuestionStat;
    }

    public float getCoreTaskFinishRatio() {
        return coreTaskFinishRatio;
    }

    @Nullable
    public CoreTaskStatus getCoreTaskStatus() {
        return coreTaskStatus;
    }

    public long getFinishEpisodeTime() {
        return finishEpisodeTime;
    }

    public float getForecastScore() {
        return forecastScore;
    }

    public ForecastScoreStat getForecastScoreStat() {
        return forecastScoreStat;
    }

    public float getInterviewFactorAbilityScore() {
        return interviewFactorAbilityScore;
    }

    public float getLatestJamScore() {
        return latestJamScore;
    }

    public List<MainEntry> getMainEntries() {
        return mainEntries;
    }

    public MasterLiveStat getMasterLiveStat() {
        return masterLiveStat;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Gives "" only when userPrimeLecture is missing. If the record exists but studentNo was not
     * in the JSON, the result is null.
     */
    public String getStudentNumber() {
        return userPrimeLecture != null ? userPrimeLecture.studentNo : "";
    }

    public User getUser() {
        return user;
    }

    public UserInterviewAbilityStat getUserInterviewAbilityStat() {
        return userInterviewAbilityStat;
    }

    public UserJamScoreStat getUserJamScoreStat() {
        return userJamScoreStat;
    }

    public UserPrimeLecture getUserPrimeLecture() {
        return userPrimeLecture;
    }

    /**
     * Gives 0 when there is no userPrimeLecture record, so callers cannot tell that case apart
     * from a real id of 0.
     */
    public long getUserPrimeLectureId() {
        return userPrimeLecture != null ? userPrimeLecture.id : 0;
    }

    public List<UserPrimeServiceStat> getUserPrimeServiceStats() {
        return userPrimeServiceStats;
    }

    /**
     * mainEntries is the only field with a setter, so it can be replaced after parsing.
     */
    public void setMainEntries(List<MainEntry> mainEntries) {
        this.mainEntries = mainEntries;
    }

    /**
     * Daily answered-question counts between startDayTime and endDayTime, plus the average count
     * for that window.
     */
    public static class AnswerQuestionStat extends BaseData {
        private long endDayTime;
        private long startDayTime;
        private int averageAnswerCount;
        private List<UserAnswerQuestionDailyStats> userAnswerQuestionDailyStats;

        public int getAverageAnswerCount() {
            return averageAnswerCount;
        }

        public long getEndDayTime() {
            return endDayTime;
        }

        public long getStartDayTime() {
            return startDayTime;
        }

        public List<UserAnswerQuestionDailyStats> getUserAnswerQuestionDailyStats() {
            return userAnswerQuestionDailyStats;
        }

        public static class UserAnswerQuestionDailyStats extends BaseData {
            private int answerCount;
            private long dayTime;

            public int getAnswerCount() {
                return answerCount;
            }

            public long getDayTime() {
                return dayTime;
            }
        }
    }

    /**
     * Forecast scores over a window, stored as one DailyScoreStats per day, together with the
     * highest score.
     */
    public static class ForecastScoreStat extends BaseData {
        private long endDayTime;
        private long startDayTime;
        private float highestForecastScore;
        private List<DailyScoreStats> dailyStats;

        public List<DailyScoreStats> getDailyStats() {
            return dailyStats;
        }

        public long getEndDayTime() {
            return endDayTime;
        }

        public float getHighestForecastScore() {
            return highestForecastScore;
        }

        public long getStartDayTime() {
            return startDayTime;
        }
    }

    /**
     * Study time per day over a window, together with the average study time.
     */
    public static class MasterLiveStat extends BaseData {
        private long startDayTime;
        private long endDayTime;
        private long averageStudyTime;
        private List<DailyTimeStats> dailyStats;

        public long getAverageStudyTime() {
            return averageStudyTime;
        }

        public List<DailyTimeStats> getDailyStats() {
            return dailyStats;
        }

        public long getEndDayTime() {
            return endDayTime;
        }

        public long getStartDayTime() {
            return startDayTime;
        }
    }

    /**
     * Counts and study time for one task type. finishCount plus unFinishCount is not computed
     * here; each value comes from the JSON as it is.
     */
    public static class UserPrimeServiceStat extends BaseData {
        private String name;
        //任务类型
        private int taskType;
        private int finishCount;
        // taskType 专属的描述
        private String specialHint;
        private int totalCount;
        //未完成的任务数量
        private int unFinishCount;
        //任务类型的总学习时长
        private long studyTime;

        public int getFinishCount() {
            return finishCount;
        }

        public String getName() {
            return name;
        }

        public String getSpecialHint() {
            return specialHint;
        }

        public long getStudyTime() {
            return studyTime;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getUnFinishCount() {
            return unFinishCount;
        }
    }

    /**
     * The user's scores on each interview factor.
     */
    public static class UserInterviewAbilityStat extends BaseData {
        private List<Ability> factorAbilities;

        public List<Ability> getFactorAbilities() {
            return factorAbilities;
        }

        public static class Ability extends BaseData {
            private long id;
            private String name;
            private float totalScore;
            private float userScore;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Divides userScore by totalScore, so 30 of 40 gives 0.75. When totalScore is 0 or
             * below it gives 1f, which avoids the NaN or Infinity a float division by zero would
             * produce.
             */
            public float getRatio() {
                return totalScore > 0 ? userScore / totalScore : 1f;
            }

            public float getTotalScore() {
                return totalScore;
            }

            public float getUserScore() {
                return userScore;
            }
        }
    }

    public static class UserJamScoreStat extends BaseData {
        private long endDayTime;
        private long startDayTime;
        private float highestJamScore;
        private List<DailyScoreStats> eachJamStats;

        public List<DailyScoreStats> getEachJamStats() {
            return eachJamStats;
        }

        public long getEndDayTime() {
            return endDayTime;
        }

        public float getHighestJamScore() {
            return highestJamScore;
        }

        public long getStartDayTime() {
            return startDayTime;
        }
    }

    /**
     * Public fields read by getStudentNumber and getUserPrimeLectureId, which supply defaults when
     * this object is missing.
     */
    public static class UserPrimeLecture extends BaseData {
        public String studentNo;
        public long id;
    }

    /**
     * Progress on all tasks (finishCount of totalCount, finishRatio) and on core tasks only
     * (coreFinishCount of coreTotalCount). It also carries a beat ratio, an optional hint and one
     * CoreTaskSingleTypeStatus per task type.
     */
    public static class CoreTaskStatus extends BaseData {
        private float beatRatio;
        private int coreFinishCount;
        // 占多少个核心任务的进度
        private float coreFinishRatio;
        private int coreTotalCount;
        private float finishRatio;
        private int finishCount;
        /**
         * May be missing from the JSON, so the getter can return null.
         */
        @Nullable
        private String hint;
        private List<CoreTaskSingleTypeStatus> singleStats;
        private int totalCount;

        public float getBeatRatio() {
            return beatRatio;
        }

        public int getCoreFinishCount() {
            return coreFinishCount;
        }

        public float getCoreFinishRatio() {
            return coreFinishRatio;
        }

        public int getCoreTotalCount() {
            return coreTotalCount;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public float getFinishRatio() {
            return finishRatio;
        }

        @Nullable
        public String getHint() {
            return hint;
        }

        public List<CoreTaskSingleTypeStatus> getSingleStats() {
            return singleStats;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    /**
     * Finished and total counts for one task type inside CoreTaskStatus.singleStats.
     */
    public static class CoreTaskSingleTypeStatus extends BaseData {
        private int finishCount;
        private int taskType;
        private String taskTypeName;
        private int totalCount;

        public int getFinishCount() {
            return finishCount;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    /**
     * One score for one day, used by both the forecast and the jam statistics.
     */
    public static class DailyScoreStats extends BaseData {

        private long dayTime;
        private float score;

        public long getDayTime() {
            return dayTime;
        }

        public float getScore() {
            return score;
        }


    }

    /**
     * Study time for one day, used by MasterLiveStat.
     */
    public static class DailyTimeStats extends BaseData {
        private long dayTime;
        private long studyTime;

        public long getDayTime() {
            return dayTime;
        }

        public long getStudyTime() {
            return studyTime;
        }
    }
}
