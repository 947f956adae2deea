/*
 * Carries an exercise id and two id arrays; getKeypointIds returns abilityIds when it is non-empty
 * and otherwise falls back to keypointIds, which may itself be null.
 */
package com.vallenix.android.yingyu.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

/**
 * 练习的简要信息
 */
public class BriefExerciseInfo extends BaseData {
    private long exerciseId;
    private int[] abilityIds;
    private int[] keypointIds;

    public long getExerciseId() {
        return exerciseId;
    }

    public int[] getKeypointIds() {
        return CollectionUtils.isNotEmpty(abilityIds) ? abilityIds : keypointIds;
    }
}
