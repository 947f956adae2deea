/*
 * Builds a report header that lists extra info rows, each with an icon, a label and a value.
 * Callers chain Data.append to collect rows in order. createView inflates the header layout and
 * passes each row to ReportAdditionViews, which adds it under the binding's flow view.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.QuestionReportNoRuleSubmitHeaderBinding;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ReportAdditionViews;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public class NoRuleSubmitHeaderRender extends ReportRender<NoRuleSubmitHeaderRender.Data> {

    public NoRuleSubmitHeaderRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_report_no_rule_submit_header, null, false);
        QuestionReportNoRuleSubmitHeaderBinding binding = QuestionReportNoRuleSubmitHeaderBinding.bind(view);

        // With no appended rows, the header is returned without any info rows.
        if (CollectionUtils.isNotEmptyList(data.appendInfos)) {
            for (ScoreRender.AppendInfo info : data.appendInfos) {
                ReportAdditionViews.INSTANCE.addInfoRow(
                        binding.getRoot(),
                        binding.additionInfoFlow,
                        info.getIconRes(),
                        info.getLabel(),
                        info.getValue());
            }
        }

        return view;
    }

    public static class Data extends BaseData {
        public List<ScoreRender.AppendInfo> appendInfos;

        /**
         * 追加信息
         */
        public Data append(@DrawableRes int iconResId, String label, String value) {
            if (appendInfos == null) {
                appendInfos = new LinkedList<>();
            }

            appendInfos.add(new ScoreRender.AppendInfo(iconResId, label, value));
            return this;
        }
    }
}
