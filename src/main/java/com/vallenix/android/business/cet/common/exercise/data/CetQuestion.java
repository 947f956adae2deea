/*
 * Extends the shared question model with fields for exam papers: a category code, the question's
 * number on its paper, an ordering value, and flags for collected, stamped and warm-up state. Each
 * field has a plain getter and setter and starts at 0 or false.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.business.split.question.data.Question;

/**
 * 四六级试题, 封装了跟四六级相关的信息
 */
public class CetQuestion extends Question {
    /**
     * 翻译题，「小题」
     */
    public static final int TYPE_SMALL_TRANSLATE = 2001;
    /**
     * 写作题，「小题」
     */
    public static final int TYPE_SMALL_WRITE = 2002;
    /**
     * 听力 --> 「词汇热身」
     */
    public static final int TYPE_WORD_WARMUP = 31;
    /**
     * Holds a category code. Nothing here checks it against the type constants above, so any int
     * is accepted.
     */
    private int category;
    // 每个试题在卷子里的题号
    private int paperQuestionIndex;
    /**
     * Ordering value kept apart from paperQuestionIndex. It can only be changed through
     * setQuestionOrder and defaults to 0.
     */
    private int questionOrder;
    // 是否被收藏
    private transient boolean localCollected;
    /**
     * Unlike localCollected, this flag is not transient, so it stays in the serialized question.
     */
    private boolean isStamped;// 是否被打卡
    private boolean isWarmupType;// 是否是热身类型

    /**
     * Leaves every field at its default (0 or false); callers fill it through the setters.
     */
    public CetQuestion() {
    }

    public int getCategory() {
        return category;
    }

    public int getPaperQuestionIndex() {
        return paperQuestionIndex;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public boolean isLocalCollected() {
        return localCollected;
    }

    public boolean isStamped() {
        return isStamped;
    }

    public boolean isWarmupType() {
        return isWarmupType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setLocalCollected(boolean collected) {
        this.localCollected = collected;
    }

    public void setPaperQuestionIndex(int paperQuestionIndex) {
        this.paperQuestionIndex = paperQuestionIndex;
    }

    public void setQuestionOrder(int questionOrder) {
        this.questionOrder = questionOrder;
    }

    public void setStamped(boolean stamped) {
        isStamped = stamped;
    }

    public void setWarmupType(boolean warmupType) {
        isWarmupType = warmupType;
    }
}
