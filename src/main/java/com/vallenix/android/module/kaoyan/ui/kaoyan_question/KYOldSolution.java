/*
 * Extends a mixed solution so its accessories also include one StageKeypointAccessory built from
 * stageExerciseKeyPoints; getAccessoryList goes through getAccessories, so both return the same
 * entries.
 */
package com.vallenix.android.module.kaoyan.ui.kaoyan_question;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.StageKeypointAccessory;
import com.vallenix.android.split.question.common.data.MixSolutionWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;

public class KYOldSolution extends MixSolutionWrapper.MixSolution {
    public List<StageKeypointAccessory.StageKeypoint> stageExerciseKeyPoints = new ArrayList<>();

    /**
     * Built once, on the first call with key points present, then returned unchanged even if the
     * key points or the parent's accessories change later.
     */
    private Accessory[] localAccessories;

    @Override
    public Accessory[] getAccessories() {
        Accessory[] accessories = super.getAccessories();
        if (CollectionUtils.isEmpty(stageExerciseKeyPoints)) {
            return accessories;
        }
        if (localAccessories == null) {
            List<Accessory> list = accessories == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(accessories));
            list.add(new StageKeypointAccessory(stageExerciseKeyPoints));
            localAccessories = list.toArray(new Accessory[list.size()]);
        }
        return localAccessories;
    }

    @Override
    public List<Accessory> getAccessoryList() {
        Accessory[] all = getAccessories();
        // Arrays.asList is fixed-size and backed by the array, so adding to the result throws and
        // set() writes into the cached array.
        return all == null ? new ArrayList<>() : Arrays.asList(all);
    }
}
