/*
 * Renders one product row with a title, a price and a count stepper, and writes count changes
 * straight into the shared product-and-count object. bind fills the views and installs the click
 * handlers. The minus and add handlers clamp the new count to 0..999 and pass it to updateCount,
 * which updates the button states, the count text, the model and the listener.
 */
package com.vallenix.android.module.shenlun.correct_count.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.shenlun.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FloatFormatter;

/**
 * 一个条申论批改商品
 */
public class ShenlunProductItemView extends FbLinearLayout {

    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.price)
    public TextView priceView;
    @BindView(R.id.minus)
    public ImageView minusView;
    @BindView(R.id.count)
    public TextView countView;
    @BindView(R.id.add)
    public ImageView addView;

    /**
     * This is the same object held in the parent view's list, so setCount here is seen by the
     * activity when it builds totals and orders.
     */
    public ShenlunProductInfoAndCount productInfoAndCount;

    public ShenlunProductItemView.ItemCountChangeListener countChangeListener;

    public ShenlunProductItemView(Context context) {
        super(context);
    }

    public ShenlunProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShenlunProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        inflater.inflate(R.layout.shenlun_pay_product_item_view, this);
        ButterKnife.bind(this);
    }

    public void bind(ShenlunProductInfoAndCount productInfoAndCount, ShenlunProductItemView.ItemCountChangeListener countChangeListener) {
        // A null entry leaves the row unfilled and installs no click handlers.
        if (productInfoAndCount == null) {
            return;
        }
        this.productInfoAndCount = productInfoAndCount;
        this.countChangeListener = countChangeListener;
        titleView.setText(productInfoAndCount.getProduct().getTitle());
        // The pay price goes through FloatFormatter.format2 and is shown after a ￥ sign.
        priceView.setText(String.format("￥%s", FloatFormatter.format2(productInfoAndCount.getProduct().getPayPrice())));
        countView.setText(String.valueOf(productInfoAndCount.getCount()));
        minusView.setOnClickListener((View v) -> {
            onMinusClick(productInfoAndCount, v);
        });
        addView.setOnClickListener((View v) -> {
            onAddClick(productInfoAndCount, v);
        });
    }

    @SensorsDataInstrumented
    private void onAddClick(ShenlunProductInfoAndCount productInfoAndCount, View v) {
        int count = productInfoAndCount.getCount();
        count++;
        // Caps the count at 999. For example, add at 999 computes 1000 and clamps it back to 999,
        // and the listener is still notified.
        if (count > 999) {
            count = 999;
        }
        updateCount(count);
        // The click is reported to the analytics helper after the count has been updated.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMinusClick(ShenlunProductInfoAndCount productInfoAndCount, View v) {
        int count = productInfoAndCount.getCount();
        count--;
        // Floors the count at 0. Minus at 0 computes -1, keeps 0 and still calls updateCount.
        if (count < 0) {
            count = 0;
        }
        updateCount(count);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Disables minus at 0 and add at 999, then stores the count before notifying the listener, so
     * any total it computes reads the new value.
     */
    public final void updateCount(int newCount) {
        minusView.setEnabled(newCount > 0);
        addView.setEnabled(newCount < 999);
        countView.setText(String.valueOf(newCount));
        productInfoAndCount.setCount(newCount);
        if (countChangeListener != null) {
            countChangeListener.onCountChanged(productInfoAndCount);
        }
    }

    public interface ItemCountChangeListener {
        void onCountChanged(ShenlunProductInfoAndCount productInfoAndCount);
    }
}
