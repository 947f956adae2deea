/*
 * Stores a staged answer as one list of strings for each stage. It is done only when every stage
 * has entries, and answered once any stage has them. Equality treats a null list and an empty list
 * alike and otherwise compares stages in order.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.JsonHelper;

/**
 * 阶段题答案
 */
public class StageAnswer extends Answer {

    private List<List<String>> stageAnswers;

    public StageAnswer() {
        super(219);
    }

    public List<List<String>> getStageAnswers() {
        return stageAnswers;
    }

    @Override
    public boolean isDone() {
        // A null or empty outer list means nothing is done.
        if (CollectionUtils.isEmpty(stageAnswers)) {
            return false;
        }
        for (List<String> elem : stageAnswers) {
            if (CollectionUtils.isEmpty(elem)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAnswered() {
        if (CollectionUtils.isEmpty(stageAnswers)) {
            return false;
        }
        // With [["a"], []] this returns true, while isDone above returns false because the second
        // stage is empty.
        for (List<String> elem : stageAnswers) {
            if (CollectionUtils.isNotEmpty(elem)) {
                return true;
            }
        }
        return false;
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
        StageAnswer toComp = (StageAnswer) obj;
        // Null and empty outer lists count as equal to each other, so a new answer with no stages
        // equals one holding an empty list.
        if (CollectionUtils.isEmpty(stageAnswers)
                && CollectionUtils.isEmpty(toComp.getStageAnswers())) {
            return true;
        }
        if (CollectionUtils.isEmpty(stageAnswers)
                || CollectionUtils.isEmpty(toComp.getStageAnswers())) {
            return false;
        }
        int size = stageAnswers.size();
        if (size != toComp.getStageAnswers().size()) {
            return false;
        }
        // List equality compares stage by stage and string by string in order, so [["a","b"]] does
        // not equal [["b","a"]].
        return stageAnswers.equals(toComp.getStageAnswers());
    }
}
