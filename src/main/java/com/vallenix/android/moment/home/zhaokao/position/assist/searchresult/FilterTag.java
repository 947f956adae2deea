/*
 * Holds one selectable filter tag with a display name and a numeric type, and maps that type to a
 * fixed string value. Two tags count as equal under Selectable2 whenever their types match,
 * whatever their names or selection states; a null or non-FilterTag argument is never equal.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult;

import com.vallenix.android.common.data.BaseData;

import unnamed.BooleanPredicates;
import unnamed.Selectable2;

public class FilterTag extends BaseData implements Selectable2 {
    public boolean isSelected;
    public String name;
    public int type;

    public boolean isEnable() {
        return BooleanPredicates.alwaysTrue(this);
    }

    @Override
    public boolean equals(Selectable2 selectable2) {
        boolean equal = false;
        if (!(selectable2 instanceof FilterTag)) {
            return false;
        }
        if (this.type == ((FilterTag) selectable2).type) {
            equal = true;
        }
        return equal;
    }

    @Override
    public boolean isExclusive() {
        return BooleanPredicates.alwaysFalse(this);
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Type 0 gives "MAJOR", type 1 gives "MAJOR_DEGREE", and every other value, negatives
     * included, falls through to "CENSUS_REGISTER".
     */
    public String getLimitThreeValue() {
        int tagType = this.type;
        if (tagType == 0) {
            return "MAJOR";
        }
        return tagType == 1 ? "MAJOR_DEGREE" : "CENSUS_REGISTER";
    }
}
