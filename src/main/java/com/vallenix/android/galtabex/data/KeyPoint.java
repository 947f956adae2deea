/*
 * Node of a keypoint tree: children and abilities are nested KeyPoint lists, and parentId with
 * parentName link a node back upward. Server-side counts and flags arrive by parsing and mostly
 * expose getters only. View state (expanded, localViewType, level, sectionIndex, iconUrl,
 * parentName) and some counts have setters, so screens can adjust a node in place. A
 * ProgressReport array holds count, answered and correct numbers for each entry.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class KeyPoint extends BaseData {
    /**
     * Named request types. requestType holds a plain int with a getter only, so it keeps whatever
     * value was parsed.
     */
    public static final int REQUEST_TYPE_QUESTION = 0;
    public static final int REQUEST_TYPE_GIANT = 1;
    public static final int REQUEST_TYPE_MATERIAL = 2;
    /**
     * The public fields id, capacity, ability, abilities, name and children can be read or
     * assigned directly, bypassing the getters and setters, which return and store the same
     * values.
     */
    public int id;
    public int capacity;
    public int ability;
    /**
     * A list of KeyPoint nodes, so each ability can itself carry abilities or children to any
     * depth.
     */
    public List<KeyPoint> abilities;
    public String name;
    private String desc;
    private boolean choiceOnly; // 是否仅包含选择题
    private boolean optional; // 是否是可选知识点
    private int keypointType;
    private int parentId;
    private int count; // 知识点对应的题目数量
    private int questionCount; // 参与选题的题目数量
    private int requestNum; // 请求包含知识点及子知识点的题目数量
    private int requestType; // 请求类型
    private int answeredCount; // 用户做过的题目数量
    private int level;
    private String iconUrl;
    private boolean giantOnly; // 仅包含巨人训练  题目
    private String parentName;
    /**
     * Child nodes. getChildren returns this same list, so edits through it change the tree.
     */
    public List<KeyPoint> children;
    private boolean expanded;
    /**
     * Transient, so Java serialization and reflective JSON adapters skip it; it holds only what
     * setLocalViewType stores, defaulting to 0.
     */
    private transient int localViewType;
    private boolean additional;
    private int sectionIndex;
    /**
     * One report per entry. Each ProgressReport has setters, so its counts can be changed after
     * parsing.
     */
    private ProgressReport[] progresses;

    /**
     * Counts for one progress entry: total, answered and correct.
     */
    public static class ProgressReport extends BaseData {
        public static final int MIN = 1;
        public static final int MAX = 7;
        private int count;
        private int answerCount;
        private int correctCount;

        public int getAnswerCount() {
            return answerCount;
        }

        public int getCorrectCount() {
            return correctCount;
        }

        public int getCount() {
            return count;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public void setCorrectCount(int correctCount) {
            this.correctCount = correctCount;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public List<KeyPoint> getAbilities() {
        return abilities;
    }

    public int getAbility() {
        return ability;
    }

    public int getAnsweredCount() {
        return answeredCount;
    }

    public int getCapacity() {
        return capacity;
    }

    public List<KeyPoint> getChildren() {
        return children;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getKeypointType() {
        return keypointType;
    }

    public int getLevel() {
        return level;
    }

    public int getLocalViewType() {
        return localViewType;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public ProgressReport[] getProgresses() {
        return progresses;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getRequestNum() {
        return requestNum;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public boolean isAdditional() {
        return additional;
    }

    public boolean isChoiceOnly() {
        return choiceOnly;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isGiantOnly() {
        return giantOnly;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setAbilities(List<KeyPoint> abilities) {
        this.abilities = abilities;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Overwrites the count of questions used for selection. This is separate from count, which has
     * no setter.
     */
    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
