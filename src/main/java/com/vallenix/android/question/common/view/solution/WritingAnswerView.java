/*
 * Renders a graded writing answer as a vertical stack: the answer text with numbered correction
 * marks, score and overall comment, followed by a collapsible card that lists each suggestion.
 * bindAnswer rebuilds the whole stack each time it is called. buildUbbText turns the plain answer
 * and its suggestion offsets into UBB markup plus a parallel list of highlighted ranges. Each
 * number tag it writes carries the 1-based suggestion index, which onMarkClicked reads back to
 * choose the suggestion shown in a popup.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.cet.question.view.CetExpandableCardView;
import com.vallenix.android.ui.PopupMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NumberAttributeView;
import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ChineseNumberFormatter;
import unnamed.ViewUtils5;
import unnamed.ClickedElement;
import unnamed.NumberAttribute;

public class WritingAnswerView extends FbLinearLayout {
    public WritingAnswerView(Context context) {
        this(context, null);
    }

    public WritingAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WritingAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Maps each suggestion type to a 24-bit RGB value with no alpha byte, and types missing from
     * the map fall back to the type 3 color. The map is static and public, so a change here
     * affects every instance.
     */
    public static Map<Integer, Integer> suggestionColors = new HashMap<>();

    static {
        suggestionColors.put(2, 0xFF430F);  //批改符号的颜色
        suggestionColors.put(1, 0x3C7CFC);
        suggestionColors.put(3, 0x4DD5BA);
    }

    private boolean onMarkClicked(
            WritingAnalysis writingAnalysis, UbbView ubbView, ClickedElement renderResult, int x, int y) {
        // Only clicks on number tags open a popup; returning false leaves other element clicks
        // unhandled here.
        if (!(renderResult instanceof NumberAttributeView)) {
            return false;
        }
        // The element code is the id that buildUbbText wrote as i + 1, so subtracting one gives
        // the suggestion's index in suggestionLabels.
        int suggstionPosition = Integer.valueOf(((NumberAttribute) renderResult.getElement()).getCode());
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        WritingAnalysis.Suggestion suggestion = writingAnalysis.suggestionLabels.get(suggstionPosition - 1);
        SpannableString spannableString = new SpannableString(String.format(
                "%s：%s", suggestion.title, suggestion.suggestion));
        // The bold span covers the title plus the full-width colon after it, hence the +1.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, suggestion.title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        PopupMenu popupMenu = new PopupMenu(ActivityUtils.getActivity(WritingAnswerView.this));
        popupMenu.setContent(textView);
        // ARGB value whose alpha byte 0xE5 leaves the dark popup background slightly translucent.
        popupMenu.setColor(0xE51F272F);
        // Anchors the popup to the on-screen rectangles of the clicked tag.
        popupMenu.showAtRects(ubbView.getElementRects(renderResult));
        return true;
    }

    /**
     * Removes only newline characters, so "a" followed by two newlines becomes "a" and a string
     * made only of newlines becomes empty; a carriage return stops the loop. The text must be
     * non-null.
     */
    public static String trimTrailingNewlines(String text) {
        // Loop while the last char of the string is a newline.
        while (!text.isEmpty() && text.charAt(text.length() - 1) == '\n') {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }


    // 获取写作分段的UBB展示
    public static String buildUbbText(
            String text, List<WritingAnalysis.Suggestion> suggestions, List<MarkInfo> markInfos) {
        // prePos marks how far the plain text has been copied, so each character is emitted once
        // even when ranges overlap, and each number tag follows the text of its suggestion.
        // Example: text abcdefgh with type 2 at [2,5) and type 1 at [4,7) gives
        // [p]abcde[num=id:1,background-color:#ff430f]1[/num]fg[num=id:2,background-color:#3c7cfc]2[/num]h[/p].
        StringBuffer sb = new StringBuffer();
        sb.append("[p]");
        if (CollectionUtils.isEmpty(suggestions)) {
            sb.append(text);
        } else {
            int prePos = 0;
            for (int i = 0; i < suggestions.size(); ++i) {
                WritingAnalysis.Suggestion suggestion = suggestions.get(i);
                int startPos = suggestion.startCharOffset;
                // When a suggestion starts inside the previous one, only its part after the
                // previous end is copied, so no text appears twice.
                if (prePos < startPos) {
                    sb.append(text.substring(prePos, startPos));
                }
                // A suggestion that lies wholly inside text already copied adds no text, only its
                // number tag.
                if (suggestion.endCharOffset > prePos) {
                    sb.append(text.substring(Math.max(prePos, startPos), suggestion.endCharOffset));
                }
                int color = suggestionColors.get(3);
                if (suggestionColors.containsKey(suggestion.type)) {
                    color = suggestionColors.get(suggestion.type);
                }
                // %x prints the color in lowercase hex with no alpha byte; the id and the visible
                // number are both the 1-based index that onMarkClicked parses.
                sb.append(String.format("[num=id:%s,background-color:#%x]%s[/num]",
                        i + 1, color, i + 1));
                if (markInfos != null) {
                    // Mark ranges use offsets into the plain text, not into the markup string, and
                    // carry the same 1-based number as the tag.
                    MarkInfo markInfo = new MarkInfo(suggestion.startCharOffset, suggestion.endCharOffset);
                    markInfo.number = i + 1;
                    // Adding 0x19000000 sets alpha 0x19 on the 24-bit color, so 0xFF430F becomes
                    // 0x19FF430F.
                    markInfo.color = color + 0x19000000;  //透明度10
                    markInfos.add(markInfo);
                }
                // max keeps prePos from moving back when a suggestion ends before an earlier one
                // did.
                prePos = Math.max(prePos, suggestion.endCharOffset);
                // The text after the furthest end is copied only on the last pass, because earlier
                // passes leave it for the next gap.
                if (i == suggestions.size() - 1 && prePos < text.length()) {
                    sb.append(text.substring(prePos, text.length()));
                }
            }
        }
        sb.append("[/p]");
        return sb.toString();
    }

    /**
     * Previous children are cleared first, so rebinding replaces the content instead of appending
     * to it. The suggestion card is added only when the analysis has suggestions, which matches
     * the null that createSuggestionsCard returns otherwise.
     */
    public void bindAnswer(WritingAnswer userAnswer, WritingAnalysis analysis) {
        removeAllViews();
        int margin = DensityUtils.dp(15);
        addView(createAnswerView(userAnswer, analysis));
        List<WritingAnalysis.Suggestion> suggestions = analysis == null ? null : analysis.suggestionLabels;
        if (!CollectionUtils.isEmpty(suggestions)) {
            View suggestionView = createSuggestionsCard(analysis);
            addView(suggestionView);
            ViewUtils5.setMargins(suggestionView, 0, margin, 0, 0);
        }
    }

    public View createAnswerView(WritingAnswer userAnswer, final WritingAnalysis writingAnalysis) {
        View answerView;
        // A null answer counts as empty and shows the fixed not-answered message in place of the
        // marked-up text.
        String text = userAnswer == null ? "" : userAnswer.getAnswer();
        if (CollectionUtils.isEmptyText(text)) {
            answerView = LayoutInflater.from(
                    getContext()).inflate(R.layout.solution_writing_empty, null);
            ((TextView) answerView).setText("你没有作答本题");
        } else {
            answerView = LayoutInflater.from(
                    getContext()).inflate(R.layout.solution_writing_answer, null);
            final UbbView ubbAnswerView = (UbbView) answerView.findViewById(R.id.solution_writing_answer);
            ubbAnswerView.setTextColor(getResources().getColor(R.color.fb_black));

            // buildUbbText fills this list; with no analysis it stays empty and the text is shown
            // without marks.
            List<MarkInfo> markList = new ArrayList<>();
            String ubbAnswer =
                    buildUbbText(text,
                            writingAnalysis == null ? null : writingAnalysis.suggestionLabels, markList);
            ubbAnswerView.setUbb(ubbAnswer);
            ubbAnswerView.setMarkList(markList);

            ubbAnswerView.setElementClickListener(
                    (renderResult, x, y) -> WritingAnswerView.this.onMarkClicked(writingAnalysis, ubbAnswerView, renderResult, x, y));

            TextView userScore = answerView.findViewById(R.id.solution_writing_score_mine);
            TextView totalScore = answerView.findViewById(R.id.solution_writing_score_total);
            if (writingAnalysis == null) {
                View solution_writing_score_area = answerView.findViewById(R.id.solution_writing_score_area);
                solution_writing_score_area.setVisibility(View.GONE);
            } else {
                // Scores are floored to whole numbers, so 87.6 out of 100.0 shows as 87 and /100分.
                userScore.setText("" + (int) Math.floor(writingAnalysis.score));
                totalScore.setText(String.format("/%s分", (int) Math.floor(writingAnalysis.fullMark)));
            }

            View commentTip = answerView.findViewById(R.id.solution_writing_comment_tip);
            TextView commentView = (TextView) answerView.findViewById(R.id.solution_writing_comment);
            // The comment tip and the comment text are shown or hidden together.
            String comment = writingAnalysis == null ? null : writingAnalysis.comment;
            if (CollectionUtils.isEmptyText(comment)) {
                commentTip.setVisibility(View.GONE);
                commentView.setVisibility(View.GONE);
            } else {
                commentTip.setVisibility(View.VISIBLE);
                commentView.setVisibility(View.VISIBLE);
                commentView.setText(comment);
            }
        }
        return answerView;
    }

    /**
     * Returns null when there is no analysis or it has no suggestions. Each item gets a 15dp top
     * margin, and the card starts collapsed.
     */
    public final View createSuggestionsCard(WritingAnalysis writingAnalysis) {
        List<WritingAnalysis.Suggestion> suggestionLabels = CollectionUtils.isNull(writingAnalysis)
                || CollectionUtils.isEmpty(writingAnalysis.suggestionLabels)
                ? null
                : writingAnalysis.suggestionLabels;
        if (suggestionLabels == null) {
            return null;
        }
        CetExpandableCardView solutionWritingSuggestionsArea = new CetExpandableCardView(getContext());
        int margin = DensityUtils.dp(15);
        LinearLayout suggestionContentLayout = new LinearLayout(getContext());
        suggestionContentLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < writingAnalysis.suggestionLabels.size(); ++i) {
            View suggstionItem = createSuggestionItem(i, suggestionLabels.get(i));
            suggestionContentLayout.addView(suggstionItem);
            ViewUtils5.setMargins(suggstionItem, 0, margin, 0, 0);
        }
        solutionWritingSuggestionsArea.setContent(suggestionContentLayout);
        solutionWritingSuggestionsArea.setTitle("详细点评");
        solutionWritingSuggestionsArea.collapse();
        return solutionWritingSuggestionsArea;
    }

    public final View createSuggestionItem(int index, WritingAnalysis.Suggestion suggestionLabel) {
        View suggestionItem = LayoutInflater.from(
                getContext()).inflate(R.layout.solution_writing_suggestion_item, null);
        // Numbering starts at 1 and passes through ChineseNumberFormatter before the title.
        String titleText = String.format("%s. %s", ChineseNumberFormatter.formatNumber(index + 1),
                suggestionLabel.title);
        ((TextView) (suggestionItem.findViewById(R.id.solution_writting_suggestion_item_title))).setText(
                titleText);
        TextView suggestionView = (TextView) suggestionItem.findViewById(
                R.id.solution_writting_suggestion_item_suggestion);
        // Empty suggestion or explanation text hides that row instead of leaving a blank line, and
        // the explanation also loses its trailing newlines.
        if (CollectionUtils.isEmptyText(suggestionLabel.suggestion)) {
            suggestionView.setVisibility(View.GONE);
        } else {
            suggestionView.setVisibility(View.VISIBLE);
            suggestionView.setText(suggestionLabel.suggestion);
        }
        TextView explainView = (TextView) suggestionItem.findViewById(
                R.id.solution_writting_suggestion_item_explain);
        if (CollectionUtils.isEmptyText(suggestionLabel.explains)) {
            explainView.setVisibility(View.GONE);
        } else {
            explainView.setVisibility(View.VISIBLE);
            String explain = suggestionLabel.explains;
            explain = trimTrailingNewlines(explain);
            explainView.setText(explain);
        }
        return suggestionItem;
    }
}
