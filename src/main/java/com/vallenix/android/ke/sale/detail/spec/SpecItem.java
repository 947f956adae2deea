package com.vallenix.android.ke.sale.detail.spec;

import com.vallenix.android.common.data.BaseData;

/**
 * One choosable item of a Spec; selected marks the user's choice.
 */
public class SpecItem extends BaseData {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
