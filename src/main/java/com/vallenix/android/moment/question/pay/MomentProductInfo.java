/*
 * Extends a sale product with a recommend flag, its description and a selection state, so products
 * can be shown and picked in a selectable list; the product id is what identifies an item there.
 */
package com.vallenix.android.moment.question.pay;

import com.vallenix.android.business.salecenter.data.Product;

import unnamed.Selectable2;

public class MomentProductInfo extends Product implements Selectable2 {
    private boolean recommend;
    private String recommendDesc;
    private boolean selected;

    @Override
    public boolean equals(Selectable2 newItem) {
        // Matches by product id only, so an item with the same id counts as the same entry
        // whatever its selection or recommend state.
        return newItem instanceof MomentProductInfo
                && this.getProductId() == ((MomentProductInfo) newItem).getProductId();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    public boolean isEnable() {
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public boolean isRecommend() {
        return recommend;
    }
}
