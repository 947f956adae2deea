/*
 * Adds one item view per product-and-count entry and turns a count change in any single row into a
 * callback that carries the whole list. showProducts keeps the very list it receives. The activity
 * therefore reads the same objects that the item views change in place.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.shenlun.R;

import java.util.List;

/**
 * 申论批改商品列表的view
 */
public class ShenlunPayProductView extends FbLinearLayout {

    @BindView(R.id.content_container)
    public ViewGroup contentContainer;

    /**
     * Null until showProducts runs; each later call replaces the reference.
     */
    public List<ShenlunProductInfoAndCount> productInfoAndCounts;

    /**
     * Set by the activity; count changes made before it is set are not reported.
     */
    public ProductCountChangeListener countChangeListener;

    public ShenlunPayProductView(Context context) {
        super(context);
    }

    public ShenlunPayProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunPayProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        inflater.inflate(R.layout.shenlun_pay_product_view, this);
        // Binding right after inflation gives contentContainer a value before showProducts can use
        // it.
        ButterKnife.bind(this);
    }

    public void showProducts(List<ShenlunProductInfoAndCount> productInfoAndCounts) {
        this.productInfoAndCounts = productInfoAndCounts;
        // Removes the old rows so that a repeated call shows only the new list.
        contentContainer.removeAllViews();

        for (ShenlunProductInfoAndCount productInfoAndCount : productInfoAndCounts) {
            ShenlunProductItemView productItemView = new ShenlunProductItemView(getContext());
            // The lambda captures this call's list, so the listener receives the list this row was
            // built from.
            productItemView.bind(productInfoAndCount, countChangeInfo -> {
                notifyCountChanged(productInfoAndCounts, countChangeInfo);
            });
            contentContainer.addView(productItemView);
        }
    }

    private void notifyCountChanged(List<ShenlunProductInfoAndCount> productInfoAndCounts,
                                    ShenlunProductInfoAndCount countChangeInfo) {
        // The changed item itself is ignored; the listener gets the full list so it can recompute
        // the total across all rows.
        if (countChangeListener != null) {
            countChangeListener.onCountChanged(productInfoAndCounts);
        }
    }

    public List<ShenlunProductInfoAndCount> getProductInfoAndCounts() {
        return productInfoAndCounts;
    }

    public void setOnCountChangeListener(ProductCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public interface ProductCountChangeListener {
        void onCountChanged(List<ShenlunProductInfoAndCount> productInfoAndCounts);
    }
}
