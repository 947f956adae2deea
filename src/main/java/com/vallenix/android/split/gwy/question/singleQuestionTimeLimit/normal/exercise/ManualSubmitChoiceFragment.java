/*
 * Shows a choice question with its own submit button. Tapping it with at least one choice selected
 * flushes the answer sync held by the exercise context. The base choice fragment supplies the
 * option panel and the context.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.fragment.BaseChoiceFragment;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;

public class ManualSubmitChoiceFragment extends BaseChoiceFragment {

    public View submitView;

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {

        // 已做答检查
        if (CollectionUtils.isEmpty(optionPanel.getChoices())) {
            ToastUtils.showShort("请选择答案再提交");
        } else {
            // 提交答案
            if (exerciseContext != null) {
                exerciseContext.getAnswerSync().flush();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the shared question arguments and adds the unsure-enable flag; the adapter in
     * ExerciseActivity always passes false.
     */
    public static ManualSubmitChoiceFragment newInstance(long questionId, String sheetName, boolean unsureEnable) {

        final ManualSubmitChoiceFragment fragment = new ManualSubmitChoiceFragment();
        final Bundle args = BaseQuestionFragment.createArguments(questionId, sheetName);
        args.putBoolean("key.question.unsure.enable", unsureEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Wraps the question content in a layout that also holds the submit button. A new
        // LinearLayout fills practice_content and becomes contentView, and the inflated container
        // is what the fragment returns.
        final View view = inflater.inflate(R.layout.split_exercise_question_submit_container, container, false);

        final ViewGroup parent = view.findViewById(R.id.practice_content);
        contentView = new LinearLayout(container.getContext());
        parent.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        submitView = view.findViewById(R.id.practice_submit);
        submitView.setOnClickListener(this::onSubmitClick);
        return view;
    }
}
