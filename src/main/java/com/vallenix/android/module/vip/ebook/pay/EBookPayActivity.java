/*
 * Customises the shared sale-centre payment screen for buying an e-book. createViewModel wraps a
 * PayPresenter around a callback that adds analytics events and, on success, a local broadcast and
 * a RESULT_OK finish. bindOrderView replaces the product name with the book title in e-book form.
 */
package com.vallenix.android.module.vip.ebook.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.router.annotation.Route;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.LocalBroadcastHelper;
import unnamed.ProductItem;

@Route("/member/ebook/pay")
public class EBookPayActivity extends SaleCenterPayActivity {
    @Override
    public PayViewModel createViewModel() {
        // The anonymous callback extends the base PayCallback, and each override calls super
        // first, so the shared payment handling still runs before this screen's extras.
        PayPresenter presenter = new PayPresenter(this, new PayCallback(this, null) {

            @Override
            public void onPaySuccess(String orderId) {
                super.onPaySuccess(orderId);
                // Sends the sync.pay.status action through the local broadcast helper before the
                // screen closes, and RESULT_OK tells the caller that the purchase went through.
                LocalBroadcastHelper.getInstance(EBookPayActivity.this).sendBroadcast(new Intent("sync.pay.status"));
                setResult(Activity.RESULT_OK);
                finish();

                // finish() only schedules the close, so this tracking call still runs after it.
                AnalyticsTracker.trackById(40011610L);
            }

            @Override
            public void onPaying() {
                super.onPaying();
                AnalyticsTracker.trackById(40011609L);
            }
        });
        return new PayViewModel(presenter);
    }

    @Override
    public void bindOrderView(ProductItem productItem) {
        super.bindOrderView(productItem);
        TextView textView = findViewById(R.id.pay_product_name);
        // Both checks are needed because the layout may lack the view and the item may carry no
        // product; in either case the name set by the parent stays.
        if (textView != null && productItem.getProduct() != null) {
            String eBookName = String.format(Locale.getDefault(), "电子书《%s》", productItem.getProduct().getTitle());
            textView.setText(eBookName);
        }
    }
}
