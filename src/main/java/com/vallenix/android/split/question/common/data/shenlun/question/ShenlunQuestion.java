/*
 * A deprecated essay question that extends BaseQuestion with parent content, label-tagged solution
 * accessories, nested sub-questions and a raw accessory list. The raw list is exposed two ways:
 * getAccessories filters it down to the writing accessory, while getBaseAccessories hands back the
 * list itself or an empty one.
 */
package com.vallenix.android.split.question.common.data.shenlun.question;

import com.vallenix.android.business.split.question.data.BaseQuestion;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;

/**
 * 申论题目
 */
@Deprecated
public class ShenlunQuestion extends BaseQuestion {

    private String parentContent;

    private List<LabelContentAccessory> solutionAccessories;

    private List<ShenlunQuestion> subQuestions;

    private List<Accessory> accessories;

    /**
     * Copies the list into an array for AccessoryUtils.findAccessory. It then returns a new list
     * that holds the one accessory found when it is a WritingAccessory, or an empty list when
     * nothing matches or the match is of another class.
     */
    public List<WritingAccessory> getAccessories() {
        List<WritingAccessory> writingAccessories = new ArrayList<>();
        Accessory[] accessoryArray = new Accessory[this.accessories.size()];
        this.accessories.toArray(accessoryArray);
        // 182: writing accessory type
        Accessory accessory = AccessoryUtils.findAccessory(accessoryArray, 182);
        if (accessory instanceof WritingAccessory) {
            writingAccessories.add((WritingAccessory) accessory);
        }

        return writingAccessories;
    }

    public LabelContentAccessory getLabelContentAccessory(String label) {
        if (ArrayUtils.isEmpty(solutionAccessories)) {
            return null;
        }

        // Scans in list order and returns the first accessory whose label equals the argument, so
        // later duplicates are never returned; label must be non-null because equals is called on
        // it.
        for (LabelContentAccessory accessory : solutionAccessories) {
            if (label.equals(accessory.getLabel())) {
                return accessory;
            }
        }
        return null;
    }

    public List<Accessory> getBaseAccessories() {
        // An empty or missing list yields a fresh ArrayList, so additions to that result do not
        // reach the field.
        if (CollectionUtils.isEmpty(accessories)) {
            return new ArrayList<>();
        }
        return accessories;
    }

    public String getParentContent() {
        return parentContent;
    }

    public List<LabelContentAccessory> getSolutionAccessories() {
        return solutionAccessories;
    }

    public List<ShenlunQuestion> getSubQuestions() {
        return subQuestions;
    }


    public void setParentContent(String parentContent) {
        this.parentContent = parentContent;
    }


    public void setSolutionAccessories(List<LabelContentAccessory> solutionAccessories) {
        this.solutionAccessories = solutionAccessories;
    }


    public void setSubQuestions(List<ShenlunQuestion> subQuestions) {
        this.subQuestions = subQuestions;
    }

}
