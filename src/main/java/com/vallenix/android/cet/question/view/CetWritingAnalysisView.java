/*
 * Lists writing suggestions from an AnswerAnalysis as inflated rows, numbered from 1 in list
 * order. Each row's number badge gets a color from the suggestion's type, and the title and
 * suggestion text fill the other fields. setAnalysis removes and rebuilds all rows on each call.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.CollectionUtils;
import unnamed.ViewHelper;
import unnamed.DensityUtils;

public class CetWritingAnalysisView extends FbLinearLayout {

    public CetWritingAnalysisView(Context context) {
        this(context, null);
    }

    public CetWritingAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetWritingAnalysisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setAnalysis(AnswerAnalysis analysis) {
        // A null analysis or an empty label list leaves the view empty after the clear below.
        boolean showAnalysis = analysis != null && !CollectionUtils.isEmpty(analysis.getSuggestionLabels());
        removeAllViews();
        if (showAnalysis) {
            int index = 1;
            for (AnswerAnalysis.Suggestion suggestion : analysis.getSuggestionLabels()) {
                View suggestItem = LayoutInflater.from(getContext()).inflate(R.layout.cet_question_suggest_item_view, null, false);
                addView(suggestItem);
                // Every row except the last gets 20 of bottom spacing. With three suggestions, the
                // paddings are 20, 20 and 0.
                suggestItem.setPadding(
                        0,
                        0,
                        0,
                        index == analysis.getSuggestionLabels().size() ? 0 : DensityUtils.dp2px(20));
                RoundCornerButton indexBg = suggestItem.findViewById(R.id.suggestion_index_bg);
                indexBg.setFillColor(getSuggestionColor(suggestion));
                new ViewHelper(suggestItem)
                        .setText(R.id.suggestion_index, String.valueOf(index))
                        .setText(R.id.suggestion_title, suggestion.getTitle())
                        .setText(R.id.suggestion_content, suggestion.getSuggestion() + suggestion.getExplains());
                index++;
            }
        }

    }

    /**
     * Type 2 maps to the correct-answer color, type 1 to the incorrect one, and any other type to
     * purple.
     */
    public final int getSuggestionColor(AnswerAnalysis.Suggestion suggestion) {
        if (suggestion.getType() == 2) {
            return getContext().getResources().getColor(R.color.option_single_solution_bg_correct);
        } else if (suggestion.getType() == 1) {
            return getContext().getResources().getColor(R.color.option_single_solution_bg_incorrect);
        } else {
            return getContext().getResources().getColor(R.color.cet_question_suggestion_purple);
        }
    }

}
