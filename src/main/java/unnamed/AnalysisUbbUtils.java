package unnamed;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The marked-up text of a written answer in its 详细点评 section (AnalysisSuggestionView): the
 * answer's text, with the stretch each suggestion points at (its char offsets) underlined in the
 * suggestion's colour and tagged with the suggestion's place in the list; a tap on a marked
 * stretch shows that suggestion.
 */
public final class AnalysisUbbUtils {

    /** Errors red, good points green, tips amber (as the suggestion badges tell them apart). */
    public static String getColor(int suggestionType) {
        if (suggestionType == AnswerAnalysis.Suggestion.TYPE_ERROR) {
            return "#FFE64340";
        } else if (suggestionType == AnswerAnalysis.Suggestion.TYPE_SUCC) {
            return "#FF2BAF6B";
        }
        return "#FFF9A825";
    }

    /**
     * One paragraph per line of the answer. Suggestions are marked in order of their start; one
     * that overlaps an earlier one, or lies outside the text, is left unmarked.
     */
    public static String buildUbb(UserAnswer userAnswer, AnswerAnalysis analysis) {
        String text = ExerciseTrackUtil.formatAnswer(userAnswer);
        List<AnswerAnalysis.Suggestion> suggestions = new ArrayList<>();
        if (analysis != null && analysis.getSuggestionLabels() != null) {
            suggestions.addAll(analysis.getSuggestionLabels());
        }
        Collections.sort(suggestions, (a, b) -> Integer.compare(a.getStartCharOffset(), b.getStartCharOffset()));
        StringBuilder ubb = new StringBuilder();
        int position = 0;
        for (AnswerAnalysis.Suggestion suggestion : suggestions) {
            int id = analysis.getSuggestionLabels().indexOf(suggestion);
            int start = suggestion.getStartCharOffset();
            int end = Math.min(suggestion.getEndCharOffset(), text.length());
            if (start < position || start >= end) {
                continue;
            }
            ubb.append(text, position, start);
            ubb.append("[u=id:").append(id).append("][color=").append(getColor(suggestion.getType())).append("]")
                    .append(text, start, end).append("[/color][/u]");
            position = end;
        }
        ubb.append(text.substring(position));
        return "[p]" + ubb.toString().replace("\n", "[/p][p]") + "[/p]";
    }

    /**
     * A tap on a marked stretch (its id is the suggestion's place in the list) shows that
     * suggestion's title and advice; other taps do nothing.
     */
    public static void handleElementClick(UbbView ubbView, ClickedElement element,
                                          List<AnswerAnalysis.Suggestion> suggestions) {
        if (element == null || element.getNode() == null || suggestions == null) {
            return;
        }
        int index = ChineseNumberFormatter.parseIntOr(element.getId(), -1);
        if (index < 0 || index >= suggestions.size()) {
            return;
        }
        AnswerAnalysis.Suggestion suggestion = suggestions.get(index);
        ToastUtils2.show8(suggestion.getTitle() + "：" + suggestion.getSuggestion());
    }
}
