/*
 * Report model for a resit exercise, built on the shenlun exercise report. The display name falls
 * back to the sheet name. Average score and sigma come from the nested statistics block when the
 * JSON carried one, and from the parent report otherwise. The rank getter returns the larger of
 * two inherited rank fields.
 */
package com.vallenix.android.gwy.mkjxk.resit.report;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;

class MkjxResitReport extends ShenlunExerciseReport {
    public int rank;
    public String sheetName;

    public MkjxResitReport() {}

    // Falls back to the sheet name when no name is set
    @Override
    public String getName() {
        return CollectionUtils.isNotEmpty(name) ? name : sheetName;
    }

    /**
     * Moshi fills this from the "qualityJamStatResponse" key. It stays null when the key is
     * absent, which is why both score getters check it before reading.
     */
    @Json(name = "qualityJamStatResponse")
    public StatInfo statisticsInfo;

    @Override
    public double getPaperAverageScore() {
        return statisticsInfo != null ? statisticsInfo.avgScore : super.getPaperAverageScore();
    }

    @Override
    public double getPaperScoreRank() {
        // Both rank fields are inherited, and the larger one wins. For example, paperScoreRank 0
        // and scoreRank 37 gives 37.
        return Math.max(paperScoreRank, scoreRank);
    }

    @Override
    public double getPaperScoreSigma() {
        return statisticsInfo != null ? statisticsInfo.sigma : super.getPaperScoreSigma();
    }

    public static class StatInfo extends BaseData {
        /**
         * Filled from the "hasStat" key. isStatisticsEnd is true only when the value is exactly 1,
         * so 0, 2 or a missing key all read as false.
         */
        @Json(name = "hasStat")
        private int statisticsEnd;

        public double avgScore; // 平均分
        public int totalUser;
        public double sigma; // 标准差
        public double highestScore; // 最高分

        public boolean isStatisticsEnd() {
            return statisticsEnd == 1;
        }
    }
}
