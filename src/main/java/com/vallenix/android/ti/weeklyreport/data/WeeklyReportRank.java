/*
 * One leaderboard entry with public fields: learner id, nickname, rank position and forecast.
 */
package com.vallenix.android.ti.weeklyreport.data;

import com.vallenix.android.common.data.BaseData;

public class WeeklyReportRank extends BaseData {
    public double forecast;
    public String nickName;
    public int rank;
    public int userId;
}
