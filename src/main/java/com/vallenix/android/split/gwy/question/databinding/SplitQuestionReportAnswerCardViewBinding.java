/*
 * Binds the answer-card layout to typed fields: a ConstraintLayout root holding a title, a
 * RecyclerView and a Flow helper. Both inflate overloads end in bind, and callers may also call
 * bind themselves with a view that is already inflated. bind looks up the three children in a
 * fixed order and builds the holder only when all of them are present. getRoot returns the root so
 * the holder works wherever a RootViewProvider is expected.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionReportAnswerCardViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView answerCardRecyclerView;

    @NonNull
    public final TextView answerCardTitle;

    @NonNull
    public final Flow legendFlow;

    /**
     * Stores the views as given and checks nothing, so a caller that skips bind must pass views
     * taken from the same layout.
     */
    public SplitQuestionReportAnswerCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView answerCardRecyclerView, @NonNull TextView answerCardTitle, @NonNull Flow legendFlow) {
        this.rootView = rootView;
        this.answerCardRecyclerView = answerCardRecyclerView;
        this.answerCardTitle = answerCardTitle;
        this.legendFlow = legendFlow;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplitQuestionReportAnswerCardViewBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // error below names that exact view. For example, if the list and the title are found but
        // the Flow is not, the message ends in id/legend_flow.
        int id = R.id.answer_card_recycler_view;
        RecyclerView answerCardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (answerCardRecyclerView != null) {
            id = R.id.answer_card_title;
            TextView answerCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardTitle != null) {
                id = R.id.legend_flow;
                Flow legendFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (legendFlow != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a ConstraintLayout fails with ClassCastException rather than the
                    // missing-view error.
                    return new SplitQuestionReportAnswerCardViewBinding((ConstraintLayout) rootView, answerCardRecyclerView, answerCardTitle, legendFlow);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionReportAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionReportAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view. The view is added below only on request, and a true flag then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.split_question_report_answer_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
