/*
 * Holds a product together with its default discount and its currently selected discount.
 * getPayPrice prefers the selected discount's pay fee over the product's pay price, so productInfo
 * must be set whenever no discount is selected.
 */
package com.vallenix.android.module.pay.activity.base_new;

import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.pay.data.DiscountInfo;

public class ProductHub extends BaseData {
    private Product productInfo;
    private DiscountInfo defaultDiscountInfo;
    private DiscountInfo selectedDiscountInfo;

    public float getPayPrice() {
        // With a selected discount whose pay fee is 80, this returns 80 whatever the product
        // costs; with no selection it returns the product's getPayPrice.
        return selectedDiscountInfo != null ? selectedDiscountInfo.getPayFee() : productInfo.getPayPrice();
    }

    public DiscountInfo getDefaultDiscountInfo() {
        return defaultDiscountInfo;
    }

    public Product getProductInfo() {
        return productInfo;
    }

    public DiscountInfo getSelectedDiscountInfo() {
        return selectedDiscountInfo;
    }

    public void setDefaultDiscountInfo(DiscountInfo defaultDiscountInfo) {
        this.defaultDiscountInfo = defaultDiscountInfo;
    }

    public void setProductInfo(Product productInfo) {
        this.productInfo = productInfo;
    }

    public void setSelectedDiscountInfo(DiscountInfo selectedDiscountInfo) {
        this.selectedDiscountInfo = selectedDiscountInfo;
    }

}
