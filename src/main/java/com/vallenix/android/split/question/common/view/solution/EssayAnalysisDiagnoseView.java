/*
 * Shows an essay diagnosis as two text sections, one listing strengths and one listing issues,
 * each under its own tip header. init inflates the layout and looks up the views once.
 * bindDiagnose must run after init, because it only toggles visibility and sets text on those
 * views. A section is hidden when its entries merge to blank text; otherwise its entries are
 * joined one per line.
 */
package com.vallenix.android.split.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.ArrayUtils;
import unnamed.StringUtils4;

public class EssayAnalysisDiagnoseView extends FbLinearLayout {

    public TextView advantageTipView;
    public TextView advantageView;
    public TextView issueTipView;
    public TextView issueView;
    public View issueDividerView;
    public UbbView advantageUbbView;
    public UbbView issueUbbView;

    public EssayAnalysisDiagnoseView(Context context) {
        super(context);
    }

    public EssayAnalysisDiagnoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EssayAnalysisDiagnoseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLayoutId() {
        return R.layout.split_exercise_analysis_diagnose_view;
    }

    @Override
    public void init(Context context,
                     LayoutInflater inflater,
                     AttributeSet attrs) {
        super.init(context, inflater, attrs);

        inflater.inflate(getLayoutId(), this, true);

        advantageTipView = findViewById(R.id.question_analysis_advantage_tip);
        advantageView = findViewById(R.id.question_analysis_advantage);
        advantageUbbView = findViewById(R.id.question_analysis_advantage_ubb);
        // Both UbbViews get an indent of 2 here, but bindDiagnose hides them and puts the text in
        // the plain TextViews.
        advantageUbbView.setIndent(2);

        issueTipView = findViewById(R.id.question_analysis_issue_tip);
        issueView = findViewById(R.id.question_analysis_issue);
        issueUbbView = findViewById(R.id.question_analysis_issue_ubb);
        issueUbbView.setIndent(2);
        issueDividerView = findViewById(R.id.question_analysis_issue_divider);
    }

    public void bindDiagnose(String[] analysisAdvantages, String[] analysisIssues) {
        // Visibility is reset at the start of each bind, so a view bound again for another
        // question keeps no state from the previous one.
        advantageView.setVisibility(VISIBLE);
        issueView.setVisibility(VISIBLE);
        advantageUbbView.setVisibility(GONE);
        issueUbbView.setVisibility(GONE);
        if (StringUtils4.isBlank(StringUtils4.merge(analysisAdvantages))) {
            advantageTipView.setVisibility(GONE);
            advantageView.setVisibility(GONE);
        } else {
            // The entries are copied one by one and joined with line breaks, so {"a", "b"} shows a
            // on one line and b on the next.
            String[] advantages = new String[analysisAdvantages.length];
            for (int i = 0; i < analysisAdvantages.length; i++) {
                advantages[i] = analysisAdvantages[i];
            }
            advantageTipView.setVisibility(VISIBLE);
            advantageView.setVisibility(VISIBLE);
            advantageView.setText(StringUtils4.join(advantages, "\n"));
        }

        if (StringUtils4.isBlank(StringUtils4.merge(analysisIssues))) {
            issueTipView.setVisibility(GONE);
            issueView.setVisibility(GONE);
            issueDividerView.setVisibility(GONE);
        } else {
            // The divider above the issues shows only when the advantages array has at least one
            // entry.
            if (ArrayUtils.isEmpty(analysisAdvantages)) {
                issueDividerView.setVisibility(GONE);
            } else {
                issueDividerView.setVisibility(VISIBLE);
            }
            String[] issues = new String[analysisIssues.length];
            for (int i = 0; i < analysisIssues.length; i++) {
                issues[i] = analysisIssues[i];
            }
            issueTipView.setVisibility(VISIBLE);
            issueView.setVisibility(VISIBLE);
            issueView.setText(StringUtils4.join(issues, "\n"));
        }
    }
}
