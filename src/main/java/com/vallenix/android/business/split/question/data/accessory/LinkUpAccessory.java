/*
 * Holds two string lists, left and right elements, for an accessory typed 112 at construction, and
 * serializes itself through JsonHelper.
 */
package com.vallenix.android.business.split.question.data.accessory;

import java.util.List;

import unnamed.JsonHelper;

public class LinkUpAccessory extends Accessory {
    private List<String> leftElements;
    private List<String> rightElements;

    public LinkUpAccessory() {
        setType(112);
    }

    public List<String> getLeftElements() {
        return leftElements;
    }

    public List<String> getRightElements() {
        return rightElements;
    }

    /**
     * The setters store the given list reference itself, so later changes to the caller's list
     * show up here.
     */
    public void setLeftElements(List<String> leftElements) {
        this.leftElements = leftElements;
    }

    public void setRightElements(List<String> rightElements) {
        this.rightElements = rightElements;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
