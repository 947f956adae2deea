/*
 * Pairs a sale product with how many of it were picked, so a row can show its own total; with no
 * product the total is 0, and a pay price of 12.5 with count 2 gives 25.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import com.vallenix.android.business.salecenter.data.Product;

/**
 * 申论批改商品及其选购数量
 */
public class ShenlunProductInfoAndCount {

    public Product product;

    public int count;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // The row's price: the product's pay price times the selected count.
    public float getTotalPrice() {
        return product == null ? 0 : product.getPayPrice() * count;
    }
}
