/*
 * Body of the product-status response: a purchase flag, where 1 suppresses the overlay, and the
 * banner to promote.
 */
package com.vallenix.android.business.cet.common.exercise.promotion;

import com.vallenix.android.common.data.BaseData;

public class ProductStatus extends BaseData {
    private ProductBanner cetBanner;
    private int hasBuy;

    public ProductBanner getCetBanner() {
        return cetBanner;
    }

    public int getHasBuy() {
        return hasBuy;
    }
}
