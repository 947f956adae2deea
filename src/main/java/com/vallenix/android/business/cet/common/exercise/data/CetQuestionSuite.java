/*
 * Groups questions that share one chapter and one material into a suite, along with the suite's
 * category and type codes, where it came from, and its start offset in a larger list. The
 * view-type constants give values for localViewType, and the question-type constants give values
 * for questionType. The questions list starts empty and can be reached both as a public field and
 * through the accessors.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class CetQuestionSuite extends BaseData {
    // view type
    // 题目布局
    public static final int VT_QUESTION = 0;
    // 答案解析
    public static final int VT_ANSWER = 1;
    // question type
    // 未知类型
    public static final int QUESTION_TYPE_UNKNOWN = -1;
    // 听力类
    public static final int QUESTION_TYPE_LISTEN = 1;
    // 阅读类
    public static final int QUESTION_TYPE_READ = 10;
    // 翻译类
    public static final int QUESTION_TYPE_TRANSLATE = 20;
    // 写作类
    public static final int QUESTION_TYPE_WRITE = 30;
    /**
     * Values for from; a new suite starts as FROM_EXAM_POINT.
     */
    public static final int FROM_EXAM_POINT = 1;
    public static final int FROM_ABILITY_POINT = 2;
    // 知识点
    public Chapter chapter;
    // 材料
    public Material material;
    // 题目列表
    public List<CetQuestion> questions = new ArrayList<>();
    // 具体类型
    public int questionCategory;
    // 一级分类
    public int questionType;
    // 默认题目来自于  考点
    public int from = FROM_EXAM_POINT;
    // questionSet中标记List<CetQuestionSuite>的起始位置
    public int startIndexOfTotal;
    // 翻译题，本地翻译内容缓存
    public transient String localTransContent;
    // 字段：类型，题目还是答案
    public transient int localViewType;

    /**
     * Returns the size of whatever list is stored now, and throws NullPointerException if
     * setQuestions was given null.
     */
    public int getQuestionCount() {
        return questions.size();
    }

    public List<CetQuestion> getQuestions() {
        return questions;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setQuestions(List<CetQuestion> questions) {
        this.questions = questions;
    }
}
