/*
 * Models a matching question as a list of left elements and a list of right elements, which stay
 * null until set. The constructor fixes type 112, and writeJson serializes through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory;

import java.util.List;

import unnamed.JsonHelper;

/*
连线题
 */
public class LinkUpAccessory extends Accessory {
    private List<String> leftElements;

    private List<String> rightElements;

    public LinkUpAccessory(){
        setType(112);
    }

    public List<String> getLeftElements() {
        return leftElements;
    }

    public List<String> getRightElements() {
        return rightElements;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public  void  setLeftElements(List<String> leftElements){
        this.leftElements = leftElements;
    }

    public  void  setRightElements(List<String> rightElements){
        this.rightElements = rightElements;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
