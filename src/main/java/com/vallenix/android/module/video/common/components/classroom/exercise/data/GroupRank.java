/*
 * Ranking data for a group exercise. It holds the ranked users of a group, the user's group
 * ranking and the user's own ranking, all built from LiveGroupStat's nested types.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class GroupRank extends BaseData {

    /**
     * Ranked users of the group; this is the only field with a setter, so the list can be replaced
     * after loading.
     */
    private List<LiveGroupStat.UserRankStat> groupUserRankStats;

    /**
     * A group-level RankStat, so it has no per-user fields.
     */
    private LiveGroupStat.RankStat userGroupRankStat;

    private LiveGroupStat.UserRankStat userRankStat;

    public List<LiveGroupStat.UserRankStat> getGroupUserRankStats() {
        return groupUserRankStats;
    }

    public LiveGroupStat.RankStat getUserGroupRankStat() {
        return userGroupRankStat;
    }

    public LiveGroupStat.UserRankStat getUserRankStat() {
        return userRankStat;
    }

    public void setGroupUserRankStats(List<LiveGroupStat.UserRankStat> groupUserRankStats) {
        this.groupUserRankStats = groupUserRankStats;
    }
}
