/*
 * Holds a tree of StageKeypoint nodes. Each node has a parent ID, level, description, importance,
 * frequency, practice counts, request settings and nested children. Both constructors set the
 * accessory type to 2001 through setType; the list constructor reaches it by chaining to the
 * no-arg one. Nodes also keep local state set by callers: the expanded flag, localLevel, and the
 * public start and end flags. writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.kaoyan;

import com.vallenix.android.business.split.question.data.BaseKeypoint;
import com.vallenix.android.business.split.question.data.accessory.Accessory;

import java.util.List;

import unnamed.JsonHelper;

public class StageKeypointAccessory extends Accessory {

    private List<StageKeypoint> stageKeypoints;

    /**
     * Calls this() first so setType(2001) runs before the list is stored. Without it, this
     * constructor would skip setting the type.
     */
    public StageKeypointAccessory(List<StageKeypoint> stageKeypoints) {
        this();
        this.stageKeypoints = stageKeypoints;
    }

    /**
     * Every instance created with new gets type 2001, whichever constructor is used.
     */
    public StageKeypointAccessory() {
        setType(2001);
    }

    public List<StageKeypoint> getStageKeypoints() {
        return stageKeypoints;
    }

    /**
     * getChildren, getLevel and setLevel override BaseKeypoint, which is parameterized on
     * StageKeypoint itself.
     */
    public static class StageKeypoint extends BaseKeypoint<StageKeypoint> {
        /**
         * 父考点ID
         */
        private int parentId;
        /**
         * 考点层级
         */
        private int level;

        /**
         * 描述
         */
        private String desc;
        /**
         * 是否重要
         */
        private boolean importance;

        /**
         * 考频
         */
        private String frequency;
        /**
         * 做题数目
         */
        private int count;
        /**
         * 做对数目
         */
        private int answerCount;

        private boolean choiceOnly;

        private boolean giantOnly;

        /**
         * 请求类型
         */
        private int requestType;

        /**
         * 请求数量
         */
        private int requestNum;

        /**
         * 考点类型
         */
        private int keypointType;

        /**
         * 考点提示
         */
        private String keypointTips;

        /**
         * start and end are public and mutable with no accessors; nothing in this class reads or
         * writes them.
         */
        public boolean start;

        public boolean end;

        public int getAnswerCount() {
            return answerCount;
        }

        public int getLocalLevel() {
            return localLevel;
        }

        public void setLocalLevel(int localLevel) {
            this.localLevel = localLevel;
        }

        /**
         * localLevel is distinct from level, and only setLocalLevel changes it here.
         */
        private int localLevel;

        /**
         * 子节点
         */
        private StageKeypoint[] children;

        /**
         * A null children field yields a new empty array on each call, so callers can loop without
         * a null check. After setChildren(null) this empty-array case applies again.
         */
        @Override
        public StageKeypoint[] getChildren() {
            return children == null ? new StageKeypoint[0] : children;
        }

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getFrequency() {
            return frequency;
        }

        /**
         * getImportance and isImportance return the same field.
         */
        public boolean getImportance() {
            return importance;
        }

        public String getKeypointTips() {
            return keypointTips;
        }

        public int getKeypointType() {
            return keypointType;
        }

        @Override
        public int getLevel() {
            return level;
        }

        public int getParentId() {
            return parentId;
        }

        public int getRequestNum() {
            return requestNum;
        }

        public int getRequestType() {
            return requestType;
        }

        public boolean isChoiceOnly() {
            return choiceOnly;
        }

        public boolean isGiantOnly() {
            return giantOnly;
        }

        public boolean isImportance() {
            return importance;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public void setChildren(StageKeypoint[] children) {
            this.children = children;
        }

        public void setChoiceOnly(boolean choiceOnly) {
            this.choiceOnly = choiceOnly;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setGiantOnly(boolean giantOnly) {
            this.giantOnly = giantOnly;
        }

        public void setImportance(boolean importance) {
            this.importance = importance;
        }

        public void setKeypointTips(String keypointTips) {
            this.keypointTips = keypointTips;
        }

        public void setKeypointType(int keypointType) {
            this.keypointType = keypointType;
        }

        @Override
        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setRequestNum(int requestNum) {
            this.requestNum = requestNum;
        }

        public void setRequestType(int requestType) {
            this.requestType = requestType;
        }

        /**
         * expanded starts false and changes only through setExpanded. Nothing in this class
         * derives it from the children.
         */
        private boolean expanded;

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
