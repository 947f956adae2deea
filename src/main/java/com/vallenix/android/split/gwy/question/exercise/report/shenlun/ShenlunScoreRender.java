/*
 * Adds a help icon to a report's score panel that opens a bottom dialog of scoring rules.
 * onBindView places the icon in the top-right corner of the bound panel, and tapping it builds a
 * ScoreRuleDialog with the data's own rule text or a built-in default. The dialog slides its rule
 * panel in after showing and slides it out before really dismissing, so every close path goes
 * through the overridden dismiss.
 */
package com.vallenix.android.split.gwy.question.exercise.report.shenlun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.view.report.ReportScorePanel;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionShenlunReportScoreRulePopupDialogBinding;
import com.vallenix.android.split.gwy.question.exercise.report.ScoreRender;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.DensityUtils;
import unnamed.StringChecks;

public class ShenlunScoreRender extends ScoreRender {

    /**
     * Dialog whose visible content is the faqView panel inside constraintLayout5; when binding is
     * null, show and dismiss skip the slide animations.
     */
    public static class ScoreRuleDialog extends BaseDialog {
        @ViewBinding
        public SplitQuestionShenlunReportScoreRulePopupDialogBinding binding;

        public final String ruleText;

        public ScoreRuleDialog(@NonNull Context context, DialogManager dialogManager, String text) {
            super(context, dialogManager, null, R.style.Dialog_Transparent);
            this.ruleText = text;
        }

        /**
         * beginDelayedTransition records the current state, so the visibility change must follow
         * it for the slide to animate.
         */
        public static void showWithSlide(ViewGroup root, View view) {
            TransitionManager.beginDelayedTransition(root, new Slide().setDuration(250L));
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void dismiss() {
            if (binding == null) {
                super.dismiss();
                return;
            }
            ViewGroup root = binding.constraintLayout5;
            View rulePanel = binding.faqView;

            Transition transition = new Slide().setDuration(250L);
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    // Calls the superclass dismiss directly; calling dismiss() here would re-enter
                    // this override and start another slide-out.
                    ScoreRuleDialog.super.dismiss();
                }
            });
            TransitionManager.beginDelayedTransition(root, transition);
            // The dialog window closes only when this 250 ms slide-out ends.
            rulePanel.setVisibility(View.GONE);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // binding is used without a null check, so it must be set once super.onCreate returns;
            // the close view runs the animated dismiss.
            binding.closeView.setOnClickListener(this::onRuleButtonClick);
            binding.ruleButton.setText(ruleText);
        }

        @Override
        public void show() {
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.InputDialog);
            }
            super.show();
            if (binding == null) {
                return;
            }
            ViewGroup root = binding.constraintLayout5;
            View rulePanel = binding.faqView;

            // A tap anywhere on the root outside its handled children also dismisses through the
            // animated path.
            root.setOnClickListener(this::onContentClick);
            // Posted to the root's queue so the slide-in starts after show() has returned instead
            // of during it.
            root.post(() -> showWithSlide(root, rulePanel));
        }

        @SensorsDataInstrumented
        private void onRuleButtonClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onContentClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    public ShenlunScoreRender(Context context, LifecycleOwner renderHost, ViewGroup container) {
        super(context, renderHost, container);
    }

    @Override
    public void onBindView(View view, Data renderData) {
        super.onBindView(view, renderData);
        if (!(view instanceof ReportScorePanel)) {
            ToastUtils.showShort("Unmatched score render view");
        }
        ImageView faqIcon = new ImageView(view.getContext());
        // A 46 dp square with 15 dp padding on each side leaves a 16 dp area for the icon image
        // itself.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(46f), DensityUtils.dp2px(46f));
        faqIcon.setImageResource(R.drawable.question_report_faq_icon);
        faqIcon.setPadding(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), DensityUtils.dp2px(15f));

        // attach to the parent (id 0)
        params.topToTop = 0;
        // Together with topToTop, this pins the icon to the panel's top-right corner, overlaying
        // the panel content.
        params.rightToRight = 0;

        ((ConstraintLayout) view).addView(faqIcon, params);

        // The click captures renderData from this bind, so the dialog shows that data's scoreRule.
        faqIcon.setOnClickListener(view1 -> ShenlunScoreRender.this.showScoreRule(renderData, view1));
    }

    @SensorsDataInstrumented
    private void showScoreRule(Data renderData, View view) {
        // Fallback rule text, used when StringChecks.isNotEmpty rejects renderData.scoreRule.
        String defaultComment = "1. 单选题满分1分\n2.不定项选择题满分2分，选中正确选项、及未选中错误选项可得部分分数\n3. 填空题和批改题根据批改规则进行判分";
        // The dialog manager comes from the hosting activity, so context must resolve to an
        // FbActivity through ActivityUtils.getActivity.
        new ScoreRuleDialog(context, ((FbActivity) ActivityUtils.getActivity(context)).getDialogManager3(),
                StringChecks.isNotEmpty(renderData.scoreRule) ?
                        renderData.scoreRule :
                        defaultComment)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
