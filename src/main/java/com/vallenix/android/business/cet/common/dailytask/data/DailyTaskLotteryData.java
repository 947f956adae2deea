/*
 * Holds the lottery history for one activity as fetchLotteryHistory returns it: its id, name,
 * begin and end times, a map from award level to text, the current user's entry in mine and a list
 * of lottery entries. MineBean and LotteriesBean have the same two fields, a nick name and an
 * award level, but are separate types, so one cannot be passed where the other is expected.
 * localIndexLabel is transient and only set locally.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;
import java.util.Map;

public class DailyTaskLotteryData extends BaseData {

    /**
     * The begin and end times are ints while activityId is a long, and DailyTaskHomeStatus keeps
     * its times as longs, so values moved between them need explicit conversion.
     */
    private int activityBeginTime;
    private int activityEndTime;
    private MineBean mine;
    private long activityId;
    private String name;
    /**
     * Keyed by Integer, so looking up an int award level boxes it, and a level with no entry
     * returns null.
     */
    private Map<Integer, String> awards;
    private List<LotteriesBean> lotteries;
    // 本地生成的索引标签
    private transient String localIndexLabel;

    public int getActivityBeginTime() {
        return activityBeginTime;
    }

    public int getActivityEndTime() {
        return activityEndTime;
    }

    public long getActivityId() {
        return activityId;
    }

    public Map<Integer, String> getAwards() {
        return awards;
    }

    /**
     * Returns null unless setLocalIndexLabel was called on this instance, since the field is
     * transient and never parsed.
     */
    public String getLocalIndexLabel() {
        return localIndexLabel;
    }

    public List<LotteriesBean> getLotteries() {
        return lotteries;
    }

    public MineBean getMine() {
        return mine;
    }

    public String getName() {
        return name;
    }

    public void setActivityBeginTime(int activityBeginTime) {
        this.activityBeginTime = activityBeginTime;
    }

    public void setActivityEndTime(int activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setAwards(Map<Integer, String> awards) {
        this.awards = awards;
    }

    public void setLocalIndexLabel(String localIndexLabel) {
        this.localIndexLabel = localIndexLabel;
    }

    public void setLotteries(List<LotteriesBean> lotteries) {
        this.lotteries = lotteries;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so it holds no reference to the outer object; awardLevel defaults to 0 when
     * absent.
     */
    public static class MineBean extends BaseData {

        private String nickName;
        private int awardLevel;

        public int getAwardLevel() {
            return awardLevel;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAwardLevel(int awardLevel) {
            this.awardLevel = awardLevel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Same shape as MineBean; each element of lotteries is one of these.
     */
    public static class LotteriesBean extends BaseData {

        private String nickName;
        private int awardLevel;

        public int getAwardLevel() {
            return awardLevel;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAwardLevel(int awardLevel) {
            this.awardLevel = awardLevel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
