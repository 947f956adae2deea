/*
 * A sale Product that can sit in a selectable list. It adds sale and recommend texts and a mutable
 * selected flag. For selection, items match by product id only. Every item reports itself enabled
 * and non-exclusive.
 */
package com.vallenix.android.module.vip.pay;

import com.vallenix.android.business.salecenter.data.Product;

import unnamed.Selectable2;
import unnamed.SelectableItem;

public class MemberProductInfo extends Product implements Selectable2, SelectableItem {
    private String saleDesc;
    private String recommendDesc;
    private boolean recommend;

    /**
     * The only field changed after creation, written by setSelected and read by isSelected.
     */
    private boolean selected;

    @Override
    public boolean equals(Selectable2 other) {
        return other instanceof MemberProductInfo
                && this.getProductId() == ((MemberProductInfo) other).getProductId();
    }

    public boolean isEnable() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getSaleDesc() {
        return saleDesc;
    }

    public boolean isRecommend() {
        return recommend;
    }
}
