/*
 * Carries one task's statistics as a raw JSON string plus a numeric type, and turns the string
 * into a typed object on first request. getTaskData picks the StatisticsData subclass by taskType,
 * parses with JsonUtil2.fromJson5 and caches the result in a transient field that later calls
 * return unchanged. The nested classes are the parse targets: StatisticsData holds counts shared
 * by all types, subclasses add per-type totals and daily series, and JamAllData nests two
 * JamSubData parts, each with optional course info. Most list getters hand back a fresh empty list
 * when the field is null.
 */
package com.vallenix.android.module.jingpinban.task.statistics;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtil2;

public class TaskStatistics extends BaseData {
   @JsonString
    private String statPayload;

    /**
     * Cache of the parsed payload; transient keeps it out of Java serialization, leaving
     * statPayload and taskType to rebuild it.
     */
    private transient StatisticsData taskData;

    /**
     * Selects the parse class in getTaskData; it is separate from StatisticsData's own taskType,
     * which comes from the payload.
     */
    private int taskType;

    /**
     * Any cached object is returned as is, so changing taskType after the first call has no effect
     * until setTaskData(null) clears it. Codes 1 and 101 both map to EpisodeData, and any unlisted
     * code, e.g. 5 or 7, falls back to the base StatisticsData with only the shared fields. If the
     * parse yields null, nothing is cached and the next call parses again.
     */
    public StatisticsData getTaskData() {
        if (taskData != null) {
            return taskData;
        }
        switch (taskType) {
            case 1:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), EpisodeData.class);
                break;
            case 2:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), StudyRoomData.class);
                break;
            case 3:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), JamAllData.class);
                break;
            case 4:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), ShuatibanData.class);
                break;
            case 8:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), ManualReview.class);
                break;
            case 9:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), FudaokeData.class);
                break;
            case 12:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), ChallengeStatistic.class);
                break;
            case 13:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), TrainingStatistic.class);
                break;
            case 101:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), EpisodeData.class);
                break;
            default:
                taskData = JsonUtil2.fromJson5(statPayload.toString(), StatisticsData.class);
        }
        return taskData;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Replaces the cache directly; getTaskData returns this object without checking it against
     * taskType.
     */
    public void setTaskData(StatisticsData taskData) {
        this.taskData = taskData;
    }

    /**
     * Does not touch the cached taskData, so set the type before the first getTaskData call.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public static class DailyRatioStat extends BaseData implements Serializable {
        private long dayTime;

        /**
         * Builds a day entry locally, the only nested type here with a constructor.
         */
        public DailyRatioStat(long dayTime, float score, float scoreRatio) {
            this.dayTime = dayTime;
            this.score = score;
            this.scoreRatio = scoreRatio;
        }

        private float score;

        private float scoreRatio;

        public long getDayTime() {
            return dayTime;
        }

        /**
         * Scales the ratio to a percent and truncates toward zero: 0.876 gives 87 and "87%", not
         * 88.
         */
        public String getPercentRatio() {
            int ratio = (int) (scoreRatio * 100);
            return ratio + "%";
        }

        public float getScore() {
            return score;
        }

        public float getScoreRatio() {
            return scoreRatio;
        }
    }

    public static class CorrectRatio extends BaseData implements Serializable {
        private long dayTime;

        private float correctRatio;

        public float getCorrectRatio() {
            return correctRatio;
        }

        public long getDayTime() {
            return dayTime;
        }
    }

    public static class DailyTimeStat extends BaseData implements Serializable {
        private long dayTime;

        private long studyTime;

        public long getDayTime() {
            return dayTime;
        }

        public long getStudyTime() {
            return studyTime;
        }
    }

    /**
     * Shared base and fallback parse target, holding the finish and total counts, name and study
     * time common to every type; the subclasses below add per-type fields on top.
     */
    public static class StatisticsData extends BaseData implements Serializable {
        private int finishCount;

        private int totalCount;

        private String name;

        private int taskType;

        private String serviceExplanation;

        private long studyTime;

        public int getFinishCount() {
            return finishCount;
        }

        public String getName() {
            return name;
        }

        public String getServiceExplanation() {
            return serviceExplanation;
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

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Parse target for task types 1 and 101; its daily entries carry a day timestamp and study
     * time.
     */
    public static class EpisodeData extends StatisticsData {
        private int episodeListenCount;

        private int liveCount;

        private long episodeListenTime;

        private List<DailyTimeStat> dailyStats;

        /**
         * A missing list yields a new empty list on each call, so items added to it are not kept
         * on this object.
         */
        public List<DailyTimeStat> getDailyStats() {
            return dailyStats == null ? new ArrayList<>() : dailyStats;
        }

        public int getEpisodeListenCount() {
            return episodeListenCount;
        }

        public long getEpisodeListenTime() {
            return episodeListenTime;
        }

        public int getLiveCount() {
            return liveCount;
        }
    }

    /**
     * Parse target for type 3, split into two JamSubData parts; the getters return the fields as
     * parsed, with no empty fallback.
     */
    public static class JamAllData extends StatisticsData {
        private JamSubData shenlunStat;

        private JamSubData xingceStat;

        public JamSubData getShenlunStat() {
            return shenlunStat;
        }

        public JamSubData getXingceStat() {
            return xingceStat;
        }
    }

    /**
     * Not chosen by getTaskData directly; it is reached only through JamAllData's two fields.
     */
    public static class JamSubData extends StatisticsData {
        private int jamCount;

        private int jamEpisodeCount;

        private float highestScore;

        private List<DailyRatioStat> dailyStats;

        private TiKuCourseData tikuCourse;

        public List<DailyRatioStat> getDailyStats() {
            return dailyStats == null ? new ArrayList<>() : dailyStats;
        }

        public float getHighestScore() {
            return highestScore;
        }

        public int getJamCount() {
            return jamCount;
        }

        public int getJamEpisodeCount() {
            return jamEpisodeCount;
        }

        public TiKuCourseData getTikuCourse() {
            return tikuCourse;
        }
    }

    /**
     * Parse target for type 2, with a best count and daily score ratios.
     */
    public static class StudyRoomData extends StatisticsData {
        private int bestCount;

        private List<DailyRatioStat> dailyStats;

        public int getBestCount() {
            return bestCount;
        }

        public List<DailyRatioStat> getDailyStats() {
            return dailyStats == null ? new ArrayList<>() : dailyStats;
        }
    }

    /**
     * Parse target for type 4; its daily series holds correct ratios per day rather than scores.
     */
    public static class ShuatibanData extends StatisticsData {
        private int episodeCount;

        private long episodeListenTime;

        private float highestCorrectRatio;

        private List<CorrectRatio> liveExerciseStats;

        public int getEpisodeCount() {
            return episodeCount;
        }

        public long getEpisodeListenTime() {
            return episodeListenTime;
        }

        public float getHighestCorrectRatio() {
            return highestCorrectRatio;
        }

        public List<CorrectRatio> getLiveExerciseStats() {
            return liveExerciseStats == null ? new ArrayList<>() : liveExerciseStats;
        }
    }

    /**
     * Parse target for type 9, adding only two text fields.
     */
    public static class FudaokeData extends StatisticsData {
        private String serviceHint;

        private String serviceVolumeExplanation;

        public String getServiceHint() {
            return serviceHint;
        }

        public String getServiceVolumeExplanation() {
            return serviceVolumeExplanation;
        }
    }

    /**
     * Parse target for type 12.
     */
    public static class ChallengeStatistic extends StatisticsData {
        private int winningCount;

        private float highestScoreRatio;

        private List<DailyRatioStat> dailyStats;

        /**
         * Returns the field as parsed, without the empty-list fallback used by EpisodeData and
         * others, so it can be null.
         */
        public List<DailyRatioStat> getDailyStats() {
            return dailyStats;
        }

        public float getHighestScoreRatio() {
            return highestScoreRatio;
        }

        public int getWinningCount() {
            return winningCount;
        }
    }

    /**
     * Parse target for type 13, with separate total and finish counts for the 4Master and 4SubTask
     * parts; its getDailyStats also has no empty fallback.
     */
    public static class TrainingStatistic extends StatisticsData {
        private int totalCount4Master;

        private int finishCount4Master;
        private int totalCount4SubTask;
        private int finishCount4SubTask;
        private float highestScoreRatio;
        private List<DailyRatioStat> dailyStats;

        public List<DailyRatioStat> getDailyStats() {
            return dailyStats;
        }

        public int getFinishCount4Master() {
            return finishCount4Master;
        }

        public int getFinishCount4SubTask() {
            return finishCount4SubTask;
        }

        public float getHighestScoreRatio() {
            return highestScoreRatio;
        }

        public int getTotalCount4Master() {
            return totalCount4Master;
        }

        public int getTotalCount4SubTask() {
            return totalCount4SubTask;
        }
    }

    /**
     * Parse target for type 8.
     */
    public static class ManualReview extends StatisticsData {
        private int manualReviewCount;

        private float highestScoreRatio;

        private long episodeListenTime;

        private List<DailyRatioStat> dailyStats;

        public List<DailyRatioStat> getDailyStats() {
            return dailyStats == null ? new ArrayList<>() : dailyStats;
        }

        public long getEpisodeListenTime() {
            return episodeListenTime;
        }

        /**
         * Same truncating percent as DailyRatioStat.getPercentRatio, applied to highestScoreRatio:
         * 0.995 gives "99%".
         */
        public String getHighestPercentRatio() {
            int ratio = (int) (highestScoreRatio * 100);
            return ratio + "%";
        }

        public float getHighestScoreRatio() {
            return highestScoreRatio;
        }

        public int getManualReviewCount() {
            return manualReviewCount;
        }
    }

    /**
     * Plain course record with public fields, serializable but not a BaseData, nested under
     * JamSubData.
     */
    public static class TiKuCourseData implements Serializable {
        public long id;

        public String name;

        public String prefix;
    }
}
