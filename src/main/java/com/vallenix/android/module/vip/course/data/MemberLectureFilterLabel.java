/*
 * Describes one filter group: a title, an expanded flag and its list of options. Each option
 * carries a filter value, a display name and its own selection state for the Selectable2 contract.
 */
package com.vallenix.android.module.vip.course.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.BooleanPredicates;
import unnamed.Selectable2;

public class MemberLectureFilterLabel extends BaseData {
    public String title;
    public boolean expanded;
    public List<FiltrateLabelVOS> filtrateLabelVOS;

    public static class FiltrateLabelVOS extends BaseData implements Selectable2 {
        public String filtrateValue;
        public String name;
        private boolean selected;


        @Override
        public boolean equals(Selectable2 data) {
            if( data instanceof  FiltrateLabelVOS){
                // Two options match when their filtrateValue strings are equal; name and selected
                // are ignored. This option's filtrateValue must be non-null.
                return  filtrateValue.equals(((FiltrateLabelVOS) data).filtrateValue);
            }
            return  false; }

        @Override
        public boolean isSelected() { return selected; }


        @Override
        public void setSelected(boolean selected) { this.selected = selected; }

        @Override
        public boolean isExclusive() { return BooleanPredicates.alwaysFalse(this); }

        public boolean isEnable() {
            return BooleanPredicates.alwaysTrue(this);
        }
    }
}
