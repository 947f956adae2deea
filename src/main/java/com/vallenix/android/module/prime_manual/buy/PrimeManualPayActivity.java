/*
 * Pay screen for the prime manual product under /{tiCourse}/prime_manual/pay. It plugs a
 * PayPresenter with a customized PayCallback into the parent's PayViewModel. A paid order then
 * leads to the course's prime manual home, and the paying and success stages are reported to
 * AnalyticsTracker with the source parameter.
 */
package com.vallenix.android.module.prime_manual.buy;

import android.content.Intent;

import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.Router;

@Route("/{tiCourse}/prime_manual/pay")
public class PrimeManualPayActivity extends SaleCenterPayActivity {

    @PathVariable
    private String tiCourse;

    @RequestParam
    private String source;

    @Override
    public PayViewModel createViewModel() {
        PayPresenter presenter = new PayPresenter(this, new PayCallback(this, null) {
            @Override
            public void onPaySuccess(String s) {
                // The base success handling runs first. Then the home route opens with
                // FLAG_ACTIVITY_CLEAR_TOP and RESULT_OK is set before finish so the caller
                // receives it. Last, the event is tracked with source, sent as the text "null"
                // when absent.
                super.onPaySuccess(s);
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/prime_manual/home", tiCourse))
                        .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
                Router.getInstance().open(PrimeManualPayActivity.this, request);
                PrimeManualPayActivity.this.setResult(RESULT_OK);
                PrimeManualPayActivity.this.finish();
                AnalyticsTracker.trackById(10060013L, "source", String.valueOf(source));
            }

            @Override
            public void onPaying() {
                super.onPaying();
                AnalyticsTracker.trackById(10060012L, "source", String.valueOf(source));
            }
        });
        return new PayViewModel(presenter);
    }
}
