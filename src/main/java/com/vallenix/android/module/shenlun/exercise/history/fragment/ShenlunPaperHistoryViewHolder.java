/*
 * Renders one ShenlunBriefReport as a list row and handles taps on it, for a list that has a
 * normal mode and a multi-select mode. bind fills the title, time and score views and places the
 * check icon and content container at their offsets for the current mode. It then wires a click
 * handler that either toggles the report in a caller-owned selection set, capped at 30 entries, or
 * forwards the report to a ReportClickListener. animateSwipe slides the same two views between
 * those two offsets when the mode changes, so bind and animateSwipe must agree on the 40dp offset.
 */
package com.vallenix.android.module.shenlun.exercise.history.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.databinding.ShenlunExerciseHistoryPaperItemViewBinding;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.Set;

import unnamed.BindingViewHolder;
import unnamed.DensityUtils;
import unnamed.Function2;
import unnamed.RoundedBackground;
import unnamed.SheetTypes2;
import unnamed.StringUtils5;
import unnamed.TimeFormatter;
import unnamed.VerticalCenterImageSpan;

public class ShenlunPaperHistoryViewHolder extends BindingViewHolder<ShenlunExerciseHistoryPaperItemViewBinding> {

    public ShenlunPaperHistoryViewHolder(@NonNull ViewGroup parent) {
        super(parent, ShenlunExerciseHistoryPaperItemViewBinding.class);
    }

    /**
     * Builds the title from up to three parts: a rounded chip with the question type and a
     * trailing space, a video icon when hasVideo is true, then the paper name. A null question
     * type drops the chip and its space, and an empty name leaves only the prefix. The drawable is
     * chosen by report type but only used when the report has video.
     */
    public final CharSequence buildTitleSpan(ShenlunBriefReport data) {
        Drawable drawable;
        if (SheetTypes2.isReportType(data.getReportType())) {
            drawable = Utils.getApp().getResources().getDrawable(R.drawable.vip_video_icon);
        } else {
            drawable = Utils.getApp().getResources().getDrawable(R.drawable.vip_title_video_icon);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpanUtils spanUtils = new SpanUtils();
        if (data.getQuestionType() != null) {
            spanUtils.append(data.getQuestionType())
                    .setSpans(new RoundedBackground(0xfff5f7fa, 0xff5f6367, DensityUtils.dpToPx(4.0F)).setPadding(DensityUtils.dpToPx(6.0F), DensityUtils.dpToPx(3.0F),
                            DensityUtils.dpToPx(6.0F), DensityUtils.dpToPx(2.0F)))
                    .setFontSize(11, true)
                    .append(" ");
        }
        if (data.hasVideo()) {
            // The top bound of 10 shortens the drawn icon. A 40x40 intrinsic drawable gets bounds
            // 0,10,40,40, so it is 30 pixels tall.
            drawable.setBounds(0, 10, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            VerticalCenterImageSpan verticalCenterImageSpan = new VerticalCenterImageSpan(drawable);
            int start = ssb.length();
            // The first space is a placeholder character that the image span replaces;
            // SPAN_INCLUSIVE_EXCLUSIVE covers exactly that one character. The second space
            // separates the icon from the paper name.
            ssb.append(" ");
            ssb.setSpan(verticalCenterImageSpan, start, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(" ");

            spanUtils.append(ssb);
        }

        if (!StringUtils5.isEmpty(data.getPaperName())) {
            spanUtils.append(data.getPaperName());
        }

        return spanUtils.create();
    }

    public void bind(ShenlunBriefReport data,
                     ReportClickListener listener,
                     boolean isSelectMode, Set<ShenlunBriefReport> selectedReports,
                     Function2<Integer, Boolean> countCallback) {
        // The check state is re-derived from set membership on every bind, so a recycled row never
        // keeps a previous report's selection.
        binding.paperTitle.setText(buildTitleSpan(data));
        binding.checkIcon.setSelected(selectedReports.contains(data));

        // Report-type rows always show the review time with no prefix. Other rows show the review
        // time once submitted and the creation time before that, each with a label prefix.
        if (data.isSubmitted()) {
            if (SheetTypes2.isReportType(data.getReportType())) {
                binding.checkTime.setText(TimeFormatter.format(data.getReviewTime()));
            } else {
                binding.checkTime.setText("批改时间：" + TimeFormatter.format(data.getReviewTime()));
            }
            // The "#.#" pattern keeps at most one decimal and drops a zero fraction: 85.0 shows as
            // "85" and 7.56 as "7.6".
            String scoreStr = new DecimalFormat("#.#").format(data.getScore());
            binding.scoreView.setText(scoreStr + "分");
            binding.scoreView.setVisibility(View.VISIBLE);
            binding.unfinishedButton.setVisibility(View.GONE);
        } else {
            if (SheetTypes2.isReportType(data.getReportType())) {
                binding.checkTime.setText(TimeFormatter.format(data.getReviewTime()));
            } else {
                binding.checkTime.setText("创建时间：" + TimeFormatter.format(data.getCreatedTime()));
            }
            binding.scoreView.setVisibility(View.GONE);
            binding.unfinishedButton.setVisibility(View.VISIBLE);
        }

        // Offsets are set directly, without animation, so a rebound row shows its final position.
        // animateSwipe compares against these same values to decide whether to animate.
        int translationX = DensityUtils.dpToPx(40.0F);
        if (isSelectMode) {
            binding.checkIcon.setTranslationX(0);
            binding.container.setTranslationX(translationX);
        } else {
            binding.checkIcon.setTranslationX(-translationX);
            binding.container.setTranslationX(0);
        }

        // The lambda captures isSelectMode as it was at bind time, so a row must be rebound before
        // its tap behaves according to a new mode.
        itemView.setOnClickListener(v -> onReportClicked(isSelectMode, selectedReports, data, countCallback, listener, v));
    }

    @SensorsDataInstrumented
    private void onReportClicked(boolean isSelectMode, Set<ShenlunBriefReport> selectedReports, ShenlunBriefReport data,
                                 Function2<Integer, Boolean> countCallback, ReportClickListener listener, View v) {
        // In select mode a tap removes a selected report or adds an unselected one. An add is
        // refused, with a toast, when 30 are already selected. The count callback fires in every
        // case, including a refused add, where the size is unchanged.
        if (isSelectMode) {
            if (selectedReports.contains(data)) {
                selectedReports.remove(data);
                binding.checkIcon.setSelected(false);
            } else {
                if (selectedReports.size() == 30) {
                    ToastUtils.showShort("一次最多可选择30条练习记录");
                } else {
                    selectedReports.add(data);
                    binding.checkIcon.setSelected(true);
                }
            }
            countCallback.apply(selectedReports.size());
        } else {
            // Outside select mode a null listener makes the tap do nothing apart from the tracking
            // call.
            if (listener != null) {
                listener.onSelected(data);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Animates only when the container is not already at the target offset. Entering select mode
     * moves the icon from -40dp to 0 and the container from 0 to 40dp together over 200 ms;
     * leaving reverses both. Leaving also clears the icon's selected look but does not touch the
     * selection set.
     */
    public void animateSwipe(boolean isSelectMode) {
        int translationX = DensityUtils.dpToPx(40.0F);
        if (isSelectMode) {
            if (binding.container.getTranslationX() != translationX) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.checkIcon, "translationX", -translationX, 0),
                        ObjectAnimator.ofFloat(binding.container, "translationX", 0, translationX)
                );
                animatorSet.setDuration(200);
                animatorSet.start();
            }
        } else {
            binding.checkIcon.setSelected(false);
            if (binding.container.getTranslationX() != 0) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.checkIcon, "translationX", 0, -translationX),
                        ObjectAnimator.ofFloat(binding.container, "translationX", translationX, 0)
                );
                animatorSet.setDuration(200);
                animatorSet.start();
            }
        }
    }

    /**
     * Receives the tapped report, and is called only when the row is not in select mode.
     */
    public interface ReportClickListener {

        void onSelected(ShenlunBriefReport selected);

    }
}
