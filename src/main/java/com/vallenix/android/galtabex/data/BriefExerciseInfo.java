/*
 * Bean pairing an exercise ID with ability and keypoint ID arrays, read only through getters.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.CollectionUtils;

public class BriefExerciseInfo extends BaseData {
    private long exerciseId;
    private int[] abilityIds;
    private int[] keypointIds;

    public long getExerciseId() {
        return exerciseId;
    }

    /**
     * Returns abilityIds whenever CollectionUtils counts it as non-empty, and keypointIds
     * otherwise.
     */
    public int[] getKeypointIds() {
        if (CollectionUtils.isNotEmpty(abilityIds)){
            return abilityIds;
        }else {
            return keypointIds;
        }

    }
}
