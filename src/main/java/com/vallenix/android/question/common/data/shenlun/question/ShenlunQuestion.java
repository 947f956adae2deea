/*
 * Deprecated essay question that keeps its accessories, solution accessories, sub-questions and
 * parent content, and offers lookups over the accessory lists: one writing accessory by type code,
 * one solution accessory by label.
 */
package com.vallenix.android.question.common.data.shenlun.question;

import com.vallenix.android.business.question.data.BaseQuestion;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.question.data.accessory.WritingAccessory;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CollectionUtils;
import unnamed.ListUtils;

@Deprecated
public class ShenlunQuestion extends BaseQuestion {

    private List<Accessory> accessories;
    private List<LabelContentAccessory> solutionAccessories;

    // 子题 list
    private List<ShenlunQuestion> subQuestions;
    private String parentContent;

    /**
     * Copies the list into an array for ListUtils.getByType with type code 182 and keeps the
     * result only if it is a WritingAccessory, so the list holds zero or one element; accessories
     * must be non-null here, unlike in getBaseAccessories.
     */
    public List<WritingAccessory> getAccessories() {
        List<WritingAccessory> data = new ArrayList<>();

        Accessory[] ar = new Accessory[accessories.size()];
        accessories.toArray(ar);

        Accessory accessory = ListUtils.getByType(ar, 182);
        if (accessory instanceof WritingAccessory) {
            data.add((WritingAccessory) accessory);
        }

        return data;
    }

    /**
     * Returns the first accessory whose label equals the argument, or null if none matches or the
     * list is empty; label must not be null.
     */
    public LabelContentAccessory getLabelContentAccessory(String label) {
        if (ArrayUtils.isEmpty(solutionAccessories)) {
            return null;
        }

        for (LabelContentAccessory accessory : solutionAccessories) {
            if (label.equals(accessory.getLabel())) {
                return accessory;
            }
        }
        return null;
    }

    /**
     * Never null: an empty accessory list yields a new list, not the stored one.
     */
    public List<Accessory> getBaseAccessories() {
        return CollectionUtils.isEmpty(accessories) ? new ArrayList<>() : accessories;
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
