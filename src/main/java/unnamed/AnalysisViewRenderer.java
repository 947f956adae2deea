/*
 * Renders the answer analysis for one question as a vertical stack of expandable cards. load
 * subscribes to the activity-scoped AnserAnaysisViewModel's live data for questionId, bounded by
 * dataProvider's lifecycle. Each emitted analysis is rebuilt into a new layout by showAnalysis and
 * stored in contentView, which createView hands out.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.solution.AnserAnaysisViewModel;
import com.vallenix.android.cet.question.view.CetExpandableCardView;
import com.vallenix.android.cet.question.view.CetWritingAnalysisView;
import com.vallenix.android.split.question.common.render.ContentRender;
import androidx.lifecycle.LifecycleOwner;

public class AnalysisViewRenderer extends ContentRender {

    /**
     * Owner for the ViewModelProvider, so the view model is shared with anything else that uses
     * this activity.
     */
    public FragmentActivity activity;
    /**
     * Only the lifecycle of this owner decides how long analysis updates are delivered.
     */
    public LifecycleOwner dataProvider;
    public long questionId;

    public View contentView;

    public AnalysisViewRenderer(FragmentActivity activity, LifecycleOwner dataProvider, long questionId) {
        this.activity = activity;
        this.dataProvider = dataProvider;
        this.questionId = questionId;
    }

    @Override
    public void load() {
        // A second load call adds another observer, so every emission would rebuild the view once
        // per observer.
        new ViewModelProvider(activity)
                .get(AnserAnaysisViewModel.class)
                .getAnalysisLiveData(questionId).observe(dataProvider, this::showAnalysis);
    }

    public final void showAnalysis(AnswerAnalysis answerAnalysis) {
        // A null emission keeps the previously built contentView.
        if (answerAnalysis == null) {
            return;
        }

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The comment card appears only for non-empty text, and the suggestion card only when
        // there are labels. If neither applies, an empty LinearLayout still replaces contentView.
        if (!TextUtils.isEmpty(answerAnalysis.getComment())) {
            TextView textView = new TextView(activity);
            textView.setText(answerAnalysis.getComment());
            textView.setTextSize(14);
            // Adds 5dp, converted to pixels, between lines, with a multiplier of 1.
            textView.setLineSpacing(DimenUtils.dpToPxFloat(5), 1);
            textView.setTextColor(activity.getResources().getColor(R.color.cet_exercise_question_material));
            CetExpandableCardView commentCard = new CetExpandableCardView(activity);
            commentCard.setTitle("总评");
            commentCard.setContent(textView);
            // Both cards are shown already expanded.
            commentCard.expand();
            linearLayout.addView(commentCard);
        }
        if (!CollectionUtils.isEmpty(answerAnalysis.getSuggestionLabels())) {
            CetWritingAnalysisView writingAnalysisView = new CetWritingAnalysisView(activity);
            writingAnalysisView.setAnalysis(answerAnalysis);
            CetExpandableCardView suggestionCard = new CetExpandableCardView(activity);
            suggestionCard.setTitle("详细点评");
            suggestionCard.setContent(writingAnalysisView);
            suggestionCard.expand();
            linearLayout.addView(suggestionCard);
        }
        // Replaced on every call. createView returns null until the first non-null analysis arrives.
        contentView = linearLayout;
        // With no callback set, the view can only be reached through createView.
        if (getCallback() != null) {
            getCallback().onContentChanged(contentView);
        }
    }

    @Override
    public View createView() {
        return contentView;
    }
}
