/*
 * Shows the user's fund statistics. onCreate requests a FundStat from the service registry once,
 * and the observer passes the response to showFundStat. showFundStat writes the unsettled and
 * settled totals and four settled sub-amounts into the bound views, each through formatFund. The
 * question icon gets its click listener only in showFundStat, so it does nothing until data has
 * arrived. A click opens the fund rule page through the in-app browser route.
 */
package com.vallenix.android.moment.post.homepage.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.ApiRequest;

@Route("/moment/fund")
public class FundActivity extends BaseActivity {

    @BindView(R.id.unsettled_value)
    public TextView unsettledValue;
    @BindView(R.id.settled_value)
    public TextView settledValue;
    @BindView(R.id.fund_qa_view)
    public ImageView fundQAView;
    @BindView(R.id.settled_answer_fund_value)
    public TextView settledAnswerFundValue;
    @BindView(R.id.settled_focus_fund_value)
    public TextView settledFocusFundValue;
    @BindView(R.id.settled_essence_fund_value)
    public TextView settledEssenceFundValue;
    @BindView(R.id.settled_other_fund_value)
    public TextView settledOtherFundValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The response handler writes into the bound view fields, so
        // they must be bound before any data can arrive.
        loadFundStat();
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_fund_activity;
    }

    public final void loadFundStat() {
        ServiceLocator2
                .getRegistry()
                .getFundStat()
                .subscribe(new BaseRspObserver<FundStat>(this) {
                    @Override
                    public void onRspData(@NonNull FundStat stat) {
                        FundActivity.this.showFundStat(stat);
                    }
                });
    }

    public final void showFundStat(FundStat stat) {
        unsettledValue.setText(formatFund(stat.getUnsettledFund()));
        settledValue.setText(formatFund(stat.getSettledFund()));
        // Set again on every response, and each call replaces the previous listener.
        fundQAView.setOnClickListener(v -> onFundRuleClick(v));

        // The four breakdown amounts get a yuan sign prefix, while the two totals above are shown
        // without one.
        settledAnswerFundValue.setText(String.format("￥%s", formatFund(stat.getSettledAnswerFund())));
        settledFocusFundValue.setText(String.format("￥%s", formatFund(stat.getSettledFocusFund())));
        settledEssenceFundValue.setText(String.format("￥%s", formatFund(stat.getSettledEssenceFund())));
        settledOtherFundValue.setText(String.format("￥%s", formatFund(stat.getSettledOtherFund())));
    }

    @SensorsDataInstrumented
    private void onFundRuleClick(View v) {
        AnalyticsTracker.trackById(30060026L);
        // The page address is the depot host plus a fixed path and query, opened through the
        // /browser route with a title parameter.
        String url = ApiHosts.depotHost + "/vallenix-qa-center" +
                "/index.html" +
                "?type=wdqasyjs";
        Router.getInstance()
                .open(getSelf(), new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("title", "收益计算规则")
                        .putParam("url", url).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Keeps at most two fraction digits and drops trailing zeros, using the default locale's
     * symbols: 12.5 gives "12.5", 3.0 gives "3" and 0.126 gives "0.13". A new formatter is built
     * on each call.
     */
    public final String formatFund(double fund) {
        DecimalFormat fundFormatter = new DecimalFormat("#.##");
        return fundFormatter.format(fund);
    }
}
