/*
 * Plain data for a class's points summary and its task list, with RewardedTask as the per-task
 * record; the only logic is getBrief choosing between two private text fields.
 */
package com.vallenix.android.module.jingpinban.rewardedtask.data;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 班级积分数据
 */
public class RewardedPoint extends BaseData {

    /**
     * 当前积分
     */
    public int currentPoints;
    /**
     * 最高积分
     */
    public int availablePointsMax;

    /**
     * 积分规则提示
     */
    public String pointsHint;

    public String[] pointsHintArgs;

    /**
     * 用户任务列表
     */
    public List<RewardedTask> userTasks;

    /**
     * 未领取积分
     */
    public boolean hasUnReceivedPoints;

    /**
     * 未完成的任务数量
     */
    public int unFinishTaskCount;

    /**
     * 积分活动
     */
    public long pointsActivityId;

    /**
     * One task card's data; progress against threshold and the can-receive and completed flags are
     * plain values set from outside, not derived here.
     */
    public static class RewardedTask extends BaseData {
        public String name;

        public String iconId;

        /**
         * 任务唯一标识
         */
        public long pointsTaskId;

        /**
         * 点击任务卡片后的跳转界面
         */
        public String jumpTo;

        /**
         * 任务完成判定条件
         */
        public int threshold;

        /**
         * 当前任务进度
         */
        public int progress;

        /**
         * 阶梯任务提示文本
         */
        public String stepTaskHint;

        /**
         * 阶梯任务
         */
        public int[] stepTaskPoints;

        /**
         * brief and desc are read only through getBrief, which prefers desc.
         */
        private String brief;

        private String desc;

        /**
         * 针对阶梯任务显示不同的积分
         * awardPoints / nextAwardPoints
         */
        public int awardPoints;
        public int nextAwardPoints;

        /**
         * 阶梯任务的下个奖励截止日期
         */
        public long nextDeadLine;

        /**
         * 阶梯任务对应后端的任务状态
         */
        public int receiveStatus;

        /**
         * 任务是否可领取奖励
         */
        public boolean canReceive;
        /**
         * 任务是否已完成
         */
        public boolean hasCompleted;

        // 优先使用 desc，为空时使用 brief
        public String getBrief() {
            // TextUtils.isEmpty treats null and the empty string alike, so brief is returned in
            // both cases and may itself be null; with desc "x" and brief "y" the result is "x".
            return TextUtils.isEmpty(desc) ? brief : desc;
        }

        /**
         * 阶梯任务底部显示积分范围
         */
        public String pointsRange;

        /**
         * 是否显示进度
         */
        public boolean showProgress;

        public int floorPoints;

        public int ceilPoints;
    }
}
