/*
 * Shows the evaluation report whose id comes from the route path. onCreate binds the back button
 * and list, shows a loading dialog and requests the report. On data it installs a vertical layout
 * manager, a scroll listener and a ReportAdapter over the response data, and onFinish closes the
 * dialog. updateTitleBarStyle switches the back icon and status-bar text between a white and a
 * dark pair, keeping the current choice in titleBarWhite. applyStatusBarStyle sets dark text,
 * matching that field's false start.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimensionUtils;
import unnamed.ShareUrls;
import unnamed.WindowStyleUtils;

@Route("/jingpinban/evaluation/report/{evaluationId}")
public class EvaluationReportActivity extends BaseActivity {
    /**
     * Passed as the report id to getEvaluationReport in onCreate.
     */
    @PathVariable
    public long evaluationId;
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Last style applied by updateTitleBarStyle; false matches the dark status-bar text set in
     * applyStatusBarStyle.
     */
    public boolean titleBarWhite = false;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_evaluation_report_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.immerse(getWindow());
        // Colour 0 is fully transparent ARGB, so the content drawn under the immersed status bar
        // shows through.
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setDarkStatusBarText(getWindow());
    }

    public final void updateTitleBarStyle(boolean isWhite){
        // Does nothing when the style already matches, because onScrolled calls this on every
        // scroll step.
        if(titleBarWhite != isWhite){
            titleBarWhite = isWhite;
            // The white style pairs the white back icon with light status-bar text; the other
            // branch restores the dark pair.
            if(isWhite){
                backButton.setImageResource(R.drawable.title_bar_back_white);
                WindowStyleUtils.setLightStatusBarText(getWindow());
            } else {
                backButton.setImageResource(R.drawable.title_bar_back);
                WindowStyleUtils.setDarkStatusBarText(getWindow());
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler_view);
        backButton.setOnClickListener(this::onBackClicked);

        // Stays up until the request's onFinish dismisses it.
        dialogManager.show2(this,"");
        ShareUrls.getShareConfig()
                .getEvaluationReport(evaluationId)
                .subscribe(new ApiObserverNew<BaseRsp<EvaluationReportDetail>>() {
                    @Override
                    public void onData(BaseRsp<EvaluationReportDetail> evaluationRsp) {
                        // The list starts at the top with the header in view, so the white style
                        // is applied as soon as data arrives.
                        updateTitleBarStyle(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getSelf(),
                                LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // This is -1 when nothing is laid out; that fails the position-0
                                // check, so the dark style is chosen.
                                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                View firstItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
                                // White title bar while the report header is still mostly on screen
                                boolean show = firstVisibleItemPosition == 0 &&
                                        (firstItem != null && firstItem.getTop() > -DimensionUtils.dp2px(170));
                                // At a density of 2, 170dp is 340px: a header whose top is at
                                // -300px keeps the white style, at -350px it switches to dark.
                                updateTitleBarStyle(show);
                            }
                        });
                        // The adapter goes in after the layout manager and scroll listener, so the
                        // first layout already uses both.
                        recyclerView.setAdapter(new ReportAdapter(evaluationRsp.getData(), getSelf()));
                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissCurrent();
                    }
                });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        // Reports the click to the Sensors Data SDK after the back action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
