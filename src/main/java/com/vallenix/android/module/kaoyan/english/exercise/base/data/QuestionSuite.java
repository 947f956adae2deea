/*
 * Groups questions under the material they share and records where the group starts in the
 * paper-wide question numbering.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.data;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class QuestionSuite extends BaseData {
    private int index;
    public Material material; // 题目所附着的材料
    public List<EnglishQuestion> questions = new ArrayList<>();
    /**
     * Paper-wide index of the first question: a suite starting at 5 with 4 questions covers total
     * indexes 5 to 8.
     */
    public int startIndexOfTotal;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    /**
     * Follows the list size, so after setQuestions(null) this call throws.
     */
    public int getQuestionCount() {
        return questions.size();
    }

    public List<EnglishQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<EnglishQuestion> questions) {
        this.questions = questions;
    }

    public int getStartIndexOfTotal() {
        return startIndexOfTotal;
    }

    public void setStartIndexOfTotal(int startIndexOfTotal) {
        this.startIndexOfTotal = startIndexOfTotal;
    }
}
