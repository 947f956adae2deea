/*
 * Stores a staged answer under type code 219 as one list of selected strings per stage. It counts
 * as answered when any stage has a selection, and as done only when every stage has one, so
 * [["A"],[]] is answered but not done. Equality treats null and empty outer lists alike.
 */
package com.vallenix.android.business.split.question.data.answer;

import androidx.annotation.Nullable;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 阶段选项题的答案
 */
public class StageAnswer extends Answer {

    private List<List<String>> stageAnswers;

    public StageAnswer() {
        super(219);
    }

    public List<List<String>> getStageAnswers() {
        return stageAnswers;
    }

    public void setStageAnswers(List<List<String>> stageAnswers) {
        this.stageAnswers = stageAnswers;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof StageAnswer)) {
            return false;
        }

        StageAnswer answer = (StageAnswer) obj;
        // Null and empty outer lists count as the same, while only one side being empty makes the
        // answers unequal.
        if (CollectionUtils.isEmpty(stageAnswers) && CollectionUtils.isEmpty(answer.getStageAnswers())) {
            return true;
        }
        if (CollectionUtils.isEmpty(stageAnswers) || CollectionUtils.isEmpty(answer.getStageAnswers())) {
            return false;
        }
        if (stageAnswers.size() != answer.getStageAnswers().size()) {
            return false;
        }
        // Stages are compared in order, and each inner list is compared element by element, so the
        // same selections in a different order count as different.
        return stageAnswers.equals(answer.getStageAnswers());
    }

    @Override
    public boolean isAnswered() {
        if (CollectionUtils.isEmpty(stageAnswers)) {
            return false;
        }
        for (List<String> list : stageAnswers) {
            if (CollectionUtils.isNotEmpty(list)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDone() {
        if (CollectionUtils.isEmpty(stageAnswers)) {
            return false;
        }
        for (List<String> list : stageAnswers) {
            if (CollectionUtils.isEmpty(list)) {
                return false;
            }
        }
        return true;
    }
}
