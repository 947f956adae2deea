/*
 * Renders an essay diagnosis as two text sections, strengths and issues, each with a tip header,
 * plus a divider above the issue section. initView inflates the layout named by getLayoutId and
 * caches the views, so it must run before bindAnalysis. bindAnalysis shows both sections as plain
 * text with the two UbbView variants hidden. It hides a section when StringUtils4 reports its
 * concatenated strings as empty, and otherwise joins the entries one per line.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.ArrayUtils;
import unnamed.StringUtils4;

public class EssayAnalysisDiagnoseView extends FbLinearLayout {

    public TextView advantageTipView;
    public TextView advantageView;
    public UbbView advantageUbbView;

    public TextView issueTipView;
    public TextView issueView;
    public UbbView issueUbbView;
    public View issueDividerView;

    public EssayAnalysisDiagnoseView(Context context) {
        super(context);
    }

    public EssayAnalysisDiagnoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EssayAnalysisDiagnoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Going through getLayoutId lets a subclass swap the layout, as long as it keeps every id
        // looked up below, since each field is later used without a null check.
        inflater.inflate(getLayoutId(), this, true);

        advantageTipView = findViewById(R.id.question_analysis_advantage_tip);
        advantageView = findViewById(R.id.question_analysis_advantage);
        advantageUbbView = findViewById(R.id.question_analysis_advantage_ubb);
        advantageUbbView.setIndent(2);
        issueTipView = findViewById(R.id.question_analysis_issue_tip);
        issueView = findViewById(R.id.question_analysis_issue);
        issueUbbView = findViewById(R.id.question_analysis_issue_ubb);
        issueUbbView.setIndent(2);
        issueDividerView = findViewById(R.id.question_analysis_issue_divider);
    }

    public int getLayoutId() {
        return R.layout.exercise_analysis_diagnose_view;
    }

    public void bindAnalysis(String[] advantages, String[] unAdvantages) {
        // Visibility is reset at the start of every call so a previous bind cannot leave a section
        // hidden or a UbbView showing.
        advantageView.setVisibility(VISIBLE);
        issueView.setVisibility(VISIBLE);
        advantageUbbView.setVisibility(GONE);
        issueUbbView.setVisibility(GONE);

        if (StringUtils4.isEmpty(StringUtils4.concat(advantages))) {
            advantageTipView.setVisibility(GONE);
            advantageView.setVisibility(GONE);
        } else {
            String[] advantageDesp = new String[advantages.length];
            for (int index = 0; index < advantages.length; index++) {
                advantageDesp[index] = advantages[index];
            }
            advantageTipView.setVisibility(VISIBLE);
            advantageView.setVisibility(VISIBLE);
            // For example, {"clear structure", "vivid wording"} is shown as two lines.
            advantageView.setText(StringUtils4.join(advantageDesp, "\n"));
        }

        if (StringUtils4.isEmpty(StringUtils4.concat(unAdvantages))) {
            issueTipView.setVisibility(GONE);
            issueView.setVisibility(GONE);
            issueDividerView.setVisibility(GONE);
        } else {
            // The divider separates the issues from the strengths above them, so it is hidden when
            // advantages is null or empty according to ArrayUtils.
            if (ArrayUtils.isEmpty(advantages)) {
                issueDividerView.setVisibility(GONE);
            } else {
                issueDividerView.setVisibility(VISIBLE);
            }
            String[] unAdvantageDesp = new String[unAdvantages.length];
            for (int index = 0; index < unAdvantages.length; index++) {
                unAdvantageDesp[index] = unAdvantages[index];
            }
            issueTipView.setVisibility(VISIBLE);
            issueView.setVisibility(VISIBLE);
            issueView.setText(StringUtils4.join(unAdvantageDesp, "\n"));
        }
    }
}
