/*
 * Group-exercise statistics: the top groups, the top users, and the requesting user's own group
 * and personal rank. RankStat carries the shared ranking fields, such as the group, correct count,
 * elapsed time, rank and group award. UserRankStat and TopUserRankStat each add userId and a User.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class LiveGroupStat extends BaseData {

    public static class User extends BaseData {
	public int id;

	public String nickName;

	public String avatarUrl;
    }

    public static class UserEpisodeExerciseAward extends BaseData {

	/**
	 * The existing comment ties value 0 of prizeType to a won prize.
	 */
	public static final int TYPE_PRIZE = 0; // 中奖了

	private String prizeId;

	private int prizeType;

	public String getPrizeId() {
	    return prizeId;
	}

	public int getPrizeType() {
	    return prizeType;
	}
    }

    public static class RankStat extends BaseData {
	public LiveGroup liveGroup;

	/**
	 * correctCount and elapseTime are floats, so they can hold fractional values.
	 */
	public float correctCount;

	public float elapseTime;

	public int rank;

	public UserEpisodeExerciseAward groupAward;
    }

    public static class UserRankStat extends RankStat {

	public int userId;

	public User user;
    }

    /**
     * Has the same added fields as UserRankStat but is a separate type, used only for the
     * topUserRankStats list.
     */
    public static class TopUserRankStat extends RankStat {
	public int userId;

	public User user;
    }

    public List<RankStat> topGroupRankStats;

    public List<TopUserRankStat> topUserRankStats;

    public RankStat userGroupRankStat;

    public UserRankStat userRankStat;
}
