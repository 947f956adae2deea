/*
 * Renders the solution view of a writing question as a vertical stack of expandable cards. The
 * first card holds the user's answer, annotated with numbered markers for each analysis
 * suggestion, plus the overall comment and score; when there are suggestions, a second card lists
 * them in detail. buildAnnotatedText turns the answer and the suggestion offsets into a UBB string
 * with inline number tags, and it fills the mark list that highlights each suggested span. Tapping
 * a number tag maps it back to the suggestion at that list position and shows its title and text
 * in a popup. The shared typeColors table gives each suggestion type its tag and highlight color.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.PopupMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.Logs;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.JsonUtils;
import unnamed.ViewUtils5;
import unnamed.NumberAttribute;
import unnamed.NumberAttributeView;
import unnamed.OrientationUtils;
import unnamed.ClickedElement;

public class EnglishWritingAnswerView extends FbLinearLayout {

    /**
     * Maps a suggestion type to a 24-bit RGB color, used as the number tag background and, with an
     * alpha byte added, as the span highlight; types not listed fall back to type 3's color.
     */
    public static Map<Integer, Integer> typeColors = new HashMap<>();

    static {
        typeColors.put(2, 0xff430f);
        typeColors.put(1, 0x3c7cfc);
        typeColors.put(3, 0x4dd5ba);
    }

    public EnglishWritingAnswerView(Context context) {
        this(context, null);
    }

    public EnglishWritingAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishWritingAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void showAnswer(Question question, WritingAnswer answer, WritingAnalysis analysis) {
        // Clears the previous cards, so repeated calls replace the content rather than append to
        // it.
        removeAllViews();
        int gap = DensityUtils.dp2px(15);
        View answerCard = createAnswerCard(question, answer, analysis);
        addView(answerCard);
        // Each card is spaced 15dp below the view above it; the margin is set after the card has
        // been added.
        ViewUtils5.setMargins(answerCard, 0, gap, 0, 0);

        // A null analysis or an empty suggestion list means no suggestions card, so
        // createSuggestionsCard's null return is never added here.
        if (!CollectionUtils.isEmpty(analysis != null ? analysis.suggestionLabels : null)) {
            View suggestionsCard = createSuggestionsCard(question, analysis);
            addView(suggestionsCard);
            ViewUtils5.setMargins(suggestionsCard, 0, gap, 0, 0);
        }
    }

    public View createAnswerCard(Question question, WritingAnswer answer, WritingAnalysis analysis) {

        EnglishExpandableCardView cardView = new EnglishExpandableCardView(getContext());
        // A null answer counts as empty and shows the placeholder view.
        String answerText = answer != null ? answer.getAnswer() : "";
        // getDimension returns pixels, which matches the COMPLEX_UNIT_PX unit used for the
        // placeholder text.
        int textSize = (int) getResources().getDimension(R.dimen.kyyy_exercise_solution_text_size);
        View answerOrEmptyView;
        if (CollectionUtils.isEmptyText(answerText)) {
            answerOrEmptyView =
                    LayoutInflater.from(getContext()).inflate(R.layout.split_solution_writing_empty, null);
            TextView emptyTextView = (TextView) answerOrEmptyView;
            emptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            emptyTextView.setText("没有作答");
        } else {
            answerOrEmptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.kaoyan_english_exercise_solution_writing_answer, null);
            UbbView answerTextView = (UbbView) answerOrEmptyView.findViewById(R.id.solution_writing_answer);
            answerTextView.setTextSize(textSize);
            answerTextView.setTextColor(getResources().getColor(R.color.fb_black));
            List<MarkInfo> markInfoList = new ArrayList<>();
            List<WritingAnalysis.Suggestion> suggestionList = analysis == null ? null : analysis.suggestionLabels;
            // buildAnnotatedText fills markInfoList as it runs, so it must be called before
            // setMarkList.
            String ubb = buildAnnotatedText(answerText, suggestionList, markInfoList);
            answerTextView.setUbb(ubb);
            answerTextView.setMarkList(markInfoList);
            // The analysis is passed along so that a tapped number can be resolved to its
            // suggestion.
            answerTextView.setElementClickListener(
                    (jsonResult, p, x) -> onSuggestionClick(analysis, answerTextView, jsonResult, p, x));

            View tipTextView = answerOrEmptyView.findViewById(R.id.solution_writing_comment_tip);
            TextView commentTextView = (TextView) answerOrEmptyView.findViewById(R.id.solution_writing_comment);
            String comment = analysis == null ? null : analysis.comment;
            // The comment label and the comment text are shown together or hidden together.
            if (CollectionUtils.isEmptyText(comment)) {
                tipTextView.setVisibility(GONE);
                commentTextView.setVisibility(GONE);
            } else {
                tipTextView.setVisibility(VISIBLE);
                commentTextView.setVisibility(VISIBLE);
                commentTextView.setText(comment);
            }
        }
        cardView.setContent(answerOrEmptyView);
        cardView.setTitle("我的作答");
        // The score header appears only when an analysis exists; both values are floored, so a
        // score of 12.5 out of 20.0 shows " (得分12/20)".
        if (analysis != null) {
            View scoreView =
                    OrientationUtils.inflate(cardView, R.layout.kaoyan_english_exercise_writing_score_view, false);
            TextView textView = (TextView) scoreView.findViewById(R.id.writing_score);
            textView.setText(String.format(" (得分%d/%d)", (int) Math.floor(analysis.score), (int) Math.floor(analysis.fullMark)));
            cardView.setTitleCustomView(scoreView);
        }
        // Both cards start expanded.
        cardView.expand();

        return cardView;
    }

    /**
     * @param answer 我的作答
     * @return ubb string
     */
    public static String buildAnnotatedText(String answer, List<WritingAnalysis.Suggestion> suggestionList,
                                            List<MarkInfo> markInfoList) {
        StringBuffer answerSb = new StringBuffer();
        answerSb.append("[p]");
        if (CollectionUtils.isEmpty(suggestionList)) {
            answerSb.append(answer);
        } else {
            int lastEndOffset = 0;
            for (int i = 0; i < suggestionList.size(); i++) {
                WritingAnalysis.Suggestion suggestion = suggestionList.get(i);
                // Invalid suggestions are logged and skipped, but they still use up their index,
                // so each tag number equals its list position plus one, which onSuggestionClick
                // relies on. A valid range needs 0 <= start < length and start <= end <= length;
                // start == end gives a tag with no highlighted text.
                if (suggestion == null
                        || answer == null
                        || suggestion.startCharOffset < 0
                        || suggestion.endCharOffset < 0
                        || suggestion.startCharOffset >= answer.length()
                        || suggestion.endCharOffset > answer.length()
                        || suggestion.startCharOffset > suggestion.endCharOffset) {
                    Logs.logger.error("WritingAnalysisSuggestionError_" + JsonUtils.toJsonString(suggestion));
                    continue;
                }

                // Copies the untouched text between the previous end and this suggestion's start.
                if (lastEndOffset < suggestion.startCharOffset) {
                    answerSb.append(answer.substring(lastEndOffset, suggestion.startCharOffset));
                }

                // When suggestions overlap, only the part past the previous end is copied, so no
                // character is written twice. For example, a suggestion spanning 4..8 after one
                // ending at 6 copies only 6..8 and then its tag; a span lying fully inside an
                // earlier one adds just its tag.
                if (suggestion.endCharOffset > lastEndOffset) {
                    answerSb.append(answer.substring(Math.max(lastEndOffset, suggestion.startCharOffset),
                            suggestion.endCharOffset));
                }
                int color = typeColors.get(3);
                if (typeColors.containsKey(suggestion.type)) {
                    color = typeColors.get(suggestion.type);
                }
                answerSb.append(String.format("[num=id:%s,color:#ffffff,background-color:#%x]%s[/num]",
                        i + 1, color, i + 1));
                if (markInfoList != null) {
                    MarkInfo markInfo = new MarkInfo(suggestion.startCharOffset, suggestion.endCharOffset);
                    markInfo.number = i + 1;
                    // Adds an alpha byte of 0x19 to the RGB value, so the highlight is a faint
                    // tint of the tag color.
                    markInfo.color = 0x19000000 + color;
                    markInfoList.add(markInfo);
                }

                // Taking the max stops the copy position from moving backward when a suggestion
                // ends before an earlier one did.
                lastEndOffset = Math.max(lastEndOffset, suggestion.endCharOffset);
            }

            // 最后一条建议之后的剩余部分添加到答案中
            if (answer != null && lastEndOffset < answer.length()) {
                answerSb.append(answer.substring(lastEndOffset, answer.length()));
            }
        }
        answerSb.append("[/p]");
        return answerSb.toString();
    }

    private boolean onSuggestionClick(WritingAnalysis writingAnalysis, UbbView answerTextView,
                                      ClickedElement jsonResult, int p, int x) {
        // Only number tags are handled; any other element returns false.
        if (!(jsonResult instanceof NumberAttributeView)) {
            return false;
        }
        // The tag id is the 1-based suggestion number written by buildAnnotatedText, so idx - 1
        // indexes suggestionLabels directly.
        int idx = Integer.valueOf(((NumberAttribute) jsonResult.getElement()).getCode());
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16f);
        WritingAnalysis.Suggestion suggestion = writingAnalysis.suggestionLabels.get(idx - 1);
        SpannableString spannableString =
                new SpannableString(String.format("%s：%s", suggestion.title, suggestion.suggestion));
        // The bold span covers the title and the single full-width colon after it.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, suggestion.title.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        PopupMenu popupMenu = new PopupMenu(ActivityUtils.getActivity(this));
        popupMenu.setContent(textView);
        popupMenu.setColor(0xe51f272f);// 半透黑色
        // The popup is anchored to the rectangles that UbbView reports for the tapped tag.
        popupMenu.showAtRects(answerTextView.getElementRects(jsonResult));
        return true;
    }

    public final View createSuggestionsCard(Question question, WritingAnalysis analysis) {
        // Returns null when there is nothing to list; showAnswer checks this before calling.
        if (CollectionUtils.isNull(analysis)) {
            return null;
        }
        if (CollectionUtils.isEmpty(analysis.suggestionLabels)) {
            return null;
        }

        EnglishExpandableCardView cardView = new EnglishExpandableCardView(getContext());

        int gap = DensityUtils.dp2px(15);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(VERTICAL);
        for (int i = 0; i < analysis.suggestionLabels.size(); i++) {
            WritingAnalysis.Suggestion suggestion = analysis.suggestionLabels.get(i);
            View item = createSuggestionItem(i, suggestion);
            linearLayout.addView(item);
            // Only items after the first get the 15dp top gap.
            if (i > 0) {
                ViewUtils5.setMargins(item, 0, gap, 0, 0);
            }
        }
        cardView.setContent(linearLayout);
        cardView.setTitle("详细点评");
        cardView.expand();

        return cardView;

    }

    public final View createSuggestionItem(int index, WritingAnalysis.Suggestion suggestion) {

        View view =
                LayoutInflater.from(getContext()).inflate(R.layout.kaoyan_english_exercise_solution_writing_suggestion_item,
                        null);
        // Items are numbered from one, matching the tag numbers in the answer card.
        String title = String.format("%s. %s", ChineseNumberFormatter.formatNumber(index + 1), suggestion.title);
        TextView titleTextView = (TextView) view.findViewById(R.id.solution_writting_suggestion_item_title);
        titleTextView.setText(title);

        TextView suggestionTextView =
                (TextView) view.findViewById(R.id.solution_writting_suggestion_item_suggestion);
        if (CollectionUtils.isEmptyText(suggestion.suggestion)) {
            suggestionTextView.setVisibility(GONE);
        } else {
            suggestionTextView.setVisibility(VISIBLE);
            suggestionTextView.setText(suggestion.suggestion);
        }

        TextView explainTextView =
                (TextView) view.findViewById(R.id.solution_writting_suggestion_item_explain);
        if (CollectionUtils.isEmptyText(suggestion.explains)) {
            explainTextView.setVisibility(GONE);
        } else {
            explainTextView.setVisibility(VISIBLE);
            // Trailing newlines are removed so the explanation does not end in blank lines.
            explainTextView.setText(trimTrailingNewline(suggestion.explains));
        }

        return view;
    }

    /**
     * Removes every trailing '\n' recursively, so "ab\n\n" becomes "ab" and a string of only
     * newlines becomes ""; '\r' is left in place, and the string must not be null.
     */
    public static String trimTrailingNewline(String string) {
        int last = string.length() - 1;
        if (last >= 0 && string.charAt(last) == '\n') {
            return trimTrailingNewline(string.substring(0, last));
        }
        return string;
    }
}
