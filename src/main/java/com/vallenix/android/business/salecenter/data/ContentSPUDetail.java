/*
 * Sale info extended with the user's chosen content product, the currently chosen labels,
 * recommendation flags and text, the full label groups, a special hint and customer pricing data.
 * None of the fields except customer has a setter in this class, so they are filled somewhere
 * other than these accessors.
 */
package com.vallenix.android.business.salecenter.data;

import java.util.List;

public class ContentSPUDetail extends SaleInfo {

    // 是否有用户选择的课程内容
    private boolean hasUserChosenContent;
    // 选择的课程内容SKU
    private Product chosenContent;
    // 当前选中的课程内容标签值
    private List<SPULabel> chosenContentLabels;
    // 是否有用户选择的标签
    private boolean hasUserChosenLabels;
    // 是否推荐
    private boolean recommend;
    // 推荐语
    private String recommendDesc;

    private List<SPULabelGroup> labels;

    private String specialHint;

    private Customer customer;

    private int id;

    public Product getChosenContent() {
        return chosenContent;
    }

    public List<SPULabel> getChosenContentLabels() {
        return chosenContentLabels;
    }

    public Customer getCustomer() {
        return customer;
    }

    public int getId() {
        return id;
    }

    public List<SPULabelGroup> getLabels() {
        return labels;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getSpecialHint() {
        return specialHint;
    }

    public boolean isHasUserChosenContent() {
        return hasUserChosenContent;
    }

    public boolean isHasUserChosenLabels() {
        return hasUserChosenLabels;
    }

    public boolean isRecommend() {
        return recommend;
    }

    /**
     * customer is the only field this class lets callers replace once the object exists.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
