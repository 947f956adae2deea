package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * One spec group of a spec-grouped course: its title and the items to choose from.
 */
public class Spec extends BaseData {
    private String labelTitle;
    private List<SpecItem> specItems;

    public String getLabelTitle() {
        return labelTitle;
    }

    public List<SpecItem> getSpecItems() {
        return specItems;
    }
}
