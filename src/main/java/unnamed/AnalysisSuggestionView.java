/*
 * Builds a vertical panel for an answer analysis: a rich-text view whose content comes from the
 * user's answer and the analysis, then one inflated item per suggestion label. Each item shows a
 * 1-based number on a colored badge, the label's title, and its suggestion text joined with its
 * explanation. getSuggestionColor picks the badge color from the suggestion type. Element clicks
 * in the rich-text view go to AnalysisUbbUtils along with the same labels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;

import java.util.Iterator;

public class AnalysisSuggestionView extends AbstractBaseComponent {

    public Context context;

    public UserAnswer userAnswer;
    public AnswerAnalysis analysis;

    public AnalysisSuggestionView(Context context, UserAnswer userAnswer, AnswerAnalysis analysis) {
        this.context = context;
        this.userAnswer = userAnswer;
        this.analysis = analysis;
    }

    @Override
    public View createView() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        UbbView ubbView = QuestionViews.createUbbView(context);
        // Sizes are converted to pixels before being applied: 16 for the text and 5 for the extra
        // line spacing.
        ubbView.setTextSize(DimenUtils.toPx(context, 16.0F));
        ubbView.setLineSpacing(DimenUtils.toPx(context, 5.0F));
        ubbView.setTextColor(Color.BLACK);
        ubbView.setUbb(AnalysisUbbUtils.buildUbb(userAnswer, analysis));
        ubbView.setElementClickListener((clickedElement, paragraphIndex, positionInParagraph) -> {
            AnalysisUbbUtils.handleElementClick(ubbView, clickedElement, analysis.getSuggestionLabels());
            return true;
        });
        container.addView(ubbView);
        // Suggestion items are added only when there is an analysis with at least one label;
        // otherwise the panel holds just the rich-text view.
        if (analysis != null && !CollectionUtils.isEmpty(analysis.getSuggestionLabels())) {
            // Display numbers start at 1, so the third suggestion shows "3".
            int index = 1;
            for (Iterator<AnswerAnalysis.Suggestion> iter = analysis.getSuggestionLabels().iterator(); iter.hasNext(); ) {
                AnswerAnalysis.Suggestion suggestion = iter.next();
                View item = LayoutInflater.from(context).inflate(R.layout.cet_question_suggest_item_view, null, false);
                container.addView(item);
                // Each item gets 20 dp of top padding, converted to pixels, to space it from the
                // view above.
                item.setPadding(0, DimenUtils2.dpToPx(20), 0, 0);
                ((RoundCornerButton) item.findViewById(R.id.suggestion_index_bg)).setFillColor(getSuggestionColor(suggestion));
                // The content line joins the suggestion and its explanation directly, with no
                // separator.
                new ViewHelper2(item).setText(R.id.suggestion_index, String.valueOf(index))
                        .setText(R.id.suggestion_title, suggestion.getTitle())
                        .setText(R.id.suggestion_content, suggestion.getSuggestion() + suggestion.getExplains());
                index++;
            }
        }
        return container;
    }

    /**
     * Type 2 maps to the correct-answer background color, type 1 to the incorrect-answer color,
     * and any other type to purple.
     */
    public final int getSuggestionColor(AnswerAnalysis.Suggestion suggestion) {
        if (suggestion.getType() == 2) {
            return context.getResources().getColor(R.color.option_single_solution_bg_correct);
        } else if (suggestion.getType() == 1) {
            return context.getResources().getColor(R.color.option_single_solution_bg_incorrect);
        }
        return context.getResources().getColor(R.color.cet_question_suggestion_purple);
    }
}
