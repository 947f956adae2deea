/*
 * Payment screen for the jam analysis product at /mkds/jamAnalysis/pay; the router fills tiCourse
 * and source from request parameters. createViewModel gives the base pay screen a PayPresenter
 * whose callback logs an analytics event when payment starts. When payment succeeds, the callback
 * opens the course's jam analysis page, returns RESULT_OK to the caller and closes this screen.
 */
package com.vallenix.android.gwy.mkjxk.buy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.vallenix.android.module.pay.huabei.SaleCenterPayActivity;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.AnalyticsLogger;
import unnamed.Router;
import unnamed.ApiRequest;

@Route({"/mkds/jamAnalysis/pay"})
public class MkdsJamAnalysisBuyContentSetActivity extends SaleCenterPayActivity {
    @RequestParam
    private String tiCourse;
    @RequestParam
    private String source;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lock to portrait on every API level except 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public SaleCenterPayActivity.PayViewModel createViewModel() {

        PayPresenter payPresenter = new PayPresenter(this, new SaleCenterPayActivity.PayCallback(this, null) {
            @Override
            public void onPaySuccess(String orderInfo) {
                super.onPaySuccess(orderInfo);
                // The path is built from tiCourse, so tiCourse "abc" gives
                // "/abc/mkds/jamAnalysis"; the clear-top flag asks Android to drop activities
                // stacked above an existing instance of that target.
                ApiRequest urlBuilder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/mkds/jamAnalysis", tiCourse))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
                Router.getInstance().open(MkdsJamAnalysisBuyContentSetActivity.this, urlBuilder);
                // Sets the result before finish() so the caller that started this screen for a
                // result receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                // String.valueOf turns a null source into the text "null" instead of throwing.
                // Logging after finish() still runs, because finish() only schedules the close.
                AnalyticsLogger.trackById(10060021L, "source", String.valueOf(source));
            }

            @Override
            public void onPaying() {
                super.onPaying();
                AnalyticsLogger.trackById(10060020L, "source", String.valueOf(source));
            }
        });

        return new SaleCenterPayActivity.PayViewModel(payPresenter);
    }

}
