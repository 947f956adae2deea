/*
 * Data for one keypoint as KeypointsItemAdapter displays it: id, name, ability score, answered and
 * question counts and icon URL, plus lists of nested child and ability keypoints that form a tree.
 * Some fields are public and also have getters. Many have only getters, so only code that fills
 * the object from outside sets them. The local* fields hold view state that is kept apart from the
 * serialized data.
 */
package com.vallenix.android.yingyu.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class Keypoint extends BaseData {
    /**
     * The adapter matches this against currentKeypointId to choose the row with the continue
     * button.
     */
    public int id;
    public String name;
    public int capacity;
    /**
     * The adapter passes this to RatingBar.setScore as the card's score.
     */
    public int ability;
    private int answeredCount;
    //题目数量
    private int questionCount;
    private String desc;
    /**
     * Nested keypoints of the same type; nothing here guards against null lists or cycles.
     */
    public List<Keypoint> children;
    public List<Keypoint> abilities;
    private String iconUrl;
    private int keypointType;
    private int parentId;
    private int level;
    private String parentName;
    private boolean choiceOnly;
    //是否只有巨型题
    private boolean giantOnly;
    private boolean additional;
    private boolean expanded;
    private boolean optional;
    private int sectionIndex;
    /**
     * Being transient, these two fields are skipped by Java serialization, unlike expanded, which
     * is an ordinary field.
     */
    private transient boolean localExpanded;
    private transient int localViewType;
    private int count;
    private int requestType;
    private int requestNum;
    /**
     * These constants name values for requestType; this class itself never checks requestType
     * against them.
     */
    public static final int REQUEST_TYPE_QUESTION = 0;
    public static final int REQUEST_TYPE_GIANT = 1;
    public static final int REQUEST_TYPE_MATERIAL = 2;
    /**
     * Returned as the same array instance, so callers that change it change this object.
     */
    private ProgressReport[] progresses;


    public List<Keypoint> getAbilities() {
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

    public List<Keypoint> getChildren() {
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

    public boolean isLocalExpanded() {
        return localExpanded;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setAbilities(List<Keypoint> abilities) {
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

    public void setLocalExpanded(boolean localExpanded) {
        this.localExpanded = localExpanded;
    }

    public void setLocalViewType(int localViewType) {
        this.localViewType = localViewType;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Per-report counters with plain getters and setters; nothing checks that correctCount stays
     * at or below answerCount.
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
}
