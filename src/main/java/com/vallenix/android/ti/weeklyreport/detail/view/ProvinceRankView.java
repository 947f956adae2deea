/*
 * Shows the user's rank in their quiz area. bindData starts a count-up of the rank number, fills
 * in the area and user count, and animates a progress bar from the user's rank and the top-ten
 * threshold. For a rank of 10 or better it also places a star effect on the bar once the bar's
 * one-second animation ends, then opens a rank tip dialog. Tapping the view opens a rank dialog
 * with both weeks' reports.
 */
package com.vallenix.android.ti.weeklyreport.detail.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.databinding.WeeklyReportProvinceRankViewBinding;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.ti.weeklyreport.list.WeeklyReportsFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.WeeklyRankDialog;
import unnamed.WeeklyRankDialog2;

public class ProvinceRankView extends FbLinearLayout {

    public WeeklyReportProvinceRankViewBinding binding;

    public ProvinceRankView(Context context) {
        super(context);
    }

    public ProvinceRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProvinceRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = WeeklyReportProvinceRankViewBinding.inflate(inflater, this, true);
    }

    public void bindData(FbActivity activity, WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem, OnClickListener clickListener) {
        WeeklyReportsFragment.animateTextIn(binding.rank, 0, 15);
        animateRankCount(reportItem.getRankIndex());
        binding.area.setText(reportItem.getQuizName());

        SpanUtils.with(binding.userCount).append("共").setForegroundColor(Color.parseColor("#B5946C"))
                .append(reportItem.getMeta().getUserCount() + "人").setForegroundColor(Color.parseColor("#FC7B17")).create();

        // Share of users ranked below the user, and share outside the top ten; with 100 users and
        // rank 5 these are 0.95 and 0.9.
        float localProgress = (float) (reportItem.getMeta().getUserCount() - reportItem.getRankIndex()) / reportItem.getMeta().getUserCount();
        float topTenProgress = (float) (reportItem.getMeta().getUserCount() - 10) / reportItem.getMeta().getUserCount();

        // update progress bar
        long duration = 1000;
        binding.progressChartView.animateProgress(0, localProgress, topTenProgress, duration);

        // The star waits for the progress bar's duration so it reads the bar's final star point;
        // the tip follows 300 ms later.
        if (reportItem.getRankIndex() <= 10) {
            // update star effect
            postDelayed(this::onStarUpdateDelayed, duration);

            // show rank tip
            postDelayed(() -> showRankTip(activity, reportItem), 1300);
        }

        setOnClickListener(v -> onRankClick(activity, reportItem, lastWeekReportItem, clickListener, v));
    }

    public final void animateRankCount(int dstValue) {
        // Ranks up to 100 count up from 1; larger ranks start at 90% of the target, so rank 500
        // counts up from 450.
        int startValue = dstValue <= 100 ? 1 : (int) (dstValue * .9);
        ValueAnimator va = ValueAnimator.ofInt(startValue, dstValue);
        va.setDuration(1000);
        va.addUpdateListener(this::onRankAnimUpdate);
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the exact target after the last frame so the label ends on the real rank.
                binding.rank.setText(String.valueOf(dstValue));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }

    private void onRankAnimUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        binding.rank.setText(String.valueOf(value));
    }

    private void onStarUpdateDelayed() {
        updateStarPosition();
    }

    /**
     * Static, so the click lambda passes in everything it needs. It shows the dialog, then calls
     * the optional listener, then records the click.
     */
    @SensorsDataInstrumented
    public static void onRankClick(FbActivity activity, WeeklyReportItem reportItem, WeeklyReportItem lastWeekReportItem, OnClickListener clickListener,View v) {
        new WeeklyRankDialog(activity, reportItem, lastWeekReportItem).show();

        if (clickListener != null) {
            clickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void showRankTip(FbActivity activity, WeeklyReportItem reportItem) {
        new WeeklyRankDialog2(activity, reportItem.getRankIndex()).show();
    }

    /**
     * Converts the bar's star point to this layout's coordinates by adding the bar's position,
     * then centres the effect on it and lifts it 1.5 dp. It needs the bar laid out and animated,
     * which is why bindData posts it after the progress duration.
     */
    public final void updateStarPosition() {
        // update position
        float starX = binding.progressChartView.getX() + binding.progressChartView.getStarPoint().x;
        float starY = binding.progressChartView.getY() + binding.progressChartView.getStarPoint().y;
        binding.topTenStarEffect.setX(starX - binding.topTenStarEffect.getWidth() / 2);
        binding.topTenStarEffect.setY(starY - binding.topTenStarEffect.getHeight() / 2 - DensityUtils.dpToPx(1.5f));
        binding.topTenStarEffect.startAnimation();
    }
}
