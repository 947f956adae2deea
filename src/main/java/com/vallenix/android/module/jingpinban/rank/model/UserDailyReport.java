/*
 * Holds one day's study report for a user: rank, study time, finished versus total counts, ratios,
 * title texts and optional share info. The fields start at zero or null and have no setters here,
 * so values come only through whatever fills the private fields.
 */
package com.vallenix.android.module.jingpinban.rank.model;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.common.User;

public class UserDailyReport extends BaseData {
    
    private float beatRatio = 0;
    /**
     * ReportHistoryAdapter shows this as a dotted date and passes it as the dayTime route
     * parameter.
     */
    private long dayTime = 0;
    private int finishCount = 0;
    private float finishRatio = 0;
    /**
     * A value of 0 or below means the user did not make the list. From 1 to 100 and above 100 get
     * different styles in the history adapter.
     */
    private int rank = 0;
    /**
     * Formatted by RankAdapter.RankFormatter for the history row.
     */
    private int studyTime = 0;
    private int totalCount = 0;
    private User user;
    private String subTitle;
    private String title;
    private ReportShareInfo shareInfo;
    
    public float getBeatRatio() {
        return beatRatio;
    }
    
    public long getDayTime() {
        return dayTime;
    }
    
    public int getFinishCount() {
        return finishCount;
    }
    
    public float getFinishRatio() {
        return finishRatio;
    }
    
    public int getRank() {
        return rank;
    }
    
    public int getStudyTime() {
        return studyTime;
    }
    
    public int getTotalCount() {
        return totalCount;
    }
    
    public User getUser() {
        return user;
    }

    public ReportShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

}
