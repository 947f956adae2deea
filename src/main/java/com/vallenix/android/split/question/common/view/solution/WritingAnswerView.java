/*
 * Renders a graded written answer followed by a collapsible list of review suggestions. showAnswer
 * rebuilds its children each call. It adds the answer card, then the suggestion card if the
 * analysis has labels. The answer card shows the text as UBB, with each labelled span followed by
 * a numbered, coloured tag. Tapping a tag opens a popup with that suggestion, found by its number.
 * The card also shows the floored score and total and an optional comment.
 */
package com.vallenix.android.split.question.common.view.solution;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.cet.question.view.CetExpandableCardView;
import com.vallenix.android.ui.PopupMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.ChineseNumberFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.NumberAttributeView;
import unnamed.NumberAttribute;
import unnamed.ClickedElement;
import unnamed.ViewUtils5;

public class WritingAnswerView extends FbLinearLayout {

    /**
     * 标签背景色, 按建议类型
     */
    public static Map<Integer, Integer> suggestionColors = new HashMap<Integer, Integer>() {
        {
            // Colours are plain 24-bit RGB with no alpha byte. buildMarkedText writes them as hex
            // into the tag and adds an alpha byte for the highlight. Type 3 is the fallback for
            // unknown types.
            put(2, 0xFF430F);
            put(1, 0x3C7CFC);
            put(3, 0x4DD5BA);
        }
    };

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

    public void showAnswer(WritingAnswer answer, WritingAnalysis answerAnalysis) {
        // Clears earlier content so repeated calls replace the answer rather than stacking it.
        removeAllViews();
        int margin = DensityUtils.dipToPx(15);

        View answerView = createAnswerView(answer, answerAnalysis);
        addView(answerView);

        // A null analysis or empty labels shows only the answer, so createSuggestionsView never
        // returns null here.
        if (CollectionUtils.isEmpty(answerAnalysis == null ? null : answerAnalysis.suggestionLabels)) {
            return;
        }
        View suggestionsView = createSuggestionsView(answerAnalysis);
        addView(suggestionsView);
        ViewUtils5.setMargins(suggestionsView, 0, margin, 0, 0);

    }

    public View createAnswerView(WritingAnswer answer, WritingAnalysis answerAnswer) {
        // A null answer is treated like a blank one and gets the no-answer layout.
        final String answerText = answer != null ? answer.getAnswer() : "";
        View answerView;

        if (CollectionUtils.isBlank(answerText)) {
            answerView = LayoutInflater.from(getContext()).inflate(R.layout.split_solution_writing_empty, null);
            ((TextView)answerView).setText("没有作答");
        } else {
            answerView = LayoutInflater.from(getContext()).inflate(R.layout.split_solution_writing_answer, null);
            UbbView solutionWritingAnswer = answerView.findViewById(R.id.solution_writing_answer);
            solutionWritingAnswer.setTextColor(getResources().getColor(R.color.fb_black));

            // Filled by buildMarkedText with one highlight per label; the UBB view draws them from
            // the same offsets.
            final ArrayList<MarkInfo> markList = new ArrayList<MarkInfo>();

            final String ubbString = buildMarkedText(answerText, answerAnswer == null ? null : answerAnswer.suggestionLabels,
                    markList);
            solutionWritingAnswer.setUbb(ubbString);
            solutionWritingAnswer.setMarkList(markList);
            // Tag taps are resolved against the same analysis whose labels numbered the tags.
            solutionWritingAnswer.setElementClickListener((ee, x, y) ->
                    onMarkClick(answerAnswer, solutionWritingAnswer, ee, x, y));

            final TextView scoreTextView = answerView.findViewById(R.id.solution_writing_score_mine);
            final TextView totalScoreTextView = answerView.findViewById(R.id.solution_writing_score_total);
            if (answerAnswer == null) {
                answerView.findViewById(R.id.solution_writing_score_area).setVisibility(GONE);
            } else {
                // Floors before casting, so 87.6 shows "87"; a fullMark of 100.0 shows "/100分".
                scoreTextView.setText("" + ((int) Math.floor(answerAnswer.score)));
                totalScoreTextView.setText(String.format("/%s分", (int) Math.floor(answerAnswer.fullMark)));
            }


            final View commentTip = answerView.findViewById(R.id.solution_writing_comment_tip);
            final TextView commentView = answerView.findViewById(R.id.solution_writing_comment);
            String comment = answerAnswer == null ? null : answerAnswer.comment;
            // The comment text and its tip are shown or hidden together.
            if (CollectionUtils.isBlank(comment)) {
                commentTip.setVisibility(View.GONE);
                commentView.setVisibility(View.GONE);
            } else {
                commentTip.setVisibility(VISIBLE);
                commentView.setVisibility(VISIBLE);
                commentView.setText(comment);
            }
        }
        return answerView;
    }

    private boolean onMarkClick(WritingAnalysis answerAnswer, UbbView solutionWritingAnswer, ClickedElement ee, int x,
            int y) {
        // Returns false for taps on anything but a number tag, leaving them unhandled.
        if (!(ee instanceof NumberAttributeView)) {
            return false;
        }
        // The tag id is the 1-based label number written by buildMarkedText, so subtracting one
        // gives the suggestion's list index.
        int suggestionId = Integer.valueOf(((NumberAttribute) ee.getElement()).getCode());
        final TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        WritingAnalysis.Suggestion suggestion = answerAnswer.suggestionLabels.get(suggestionId - 1);
        SpannableString spannableString = new SpannableString(String.format("%s：%s", suggestion.title, suggestion.suggestion));
        // The bold span covers the title plus the full-width colon after it.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, suggestion.title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        final PopupMenu pm = new PopupMenu(ActivityUtils.getActivity(WritingAnswerView.this));
        pm.setContent(textView);
        // ARGB: a mostly opaque dark fill behind the white text.
        pm.setColor(0xE51F272F);
        pm.showAtRects(solutionWritingAnswer.getElementRects(ee));
        return true;
    }

    /**
     * 去掉末尾的换行符
     */
    public static String stripTrailingNewlines(String explains) {
        // Removes each trailing '\n' recursively, so "ab\n\n" gives "ab". Empty input is returned
        // as is, and a trailing '\r' is kept.
        int length = explains.length();
        if (length > 0 && explains.charAt(length - 1) == '\n') {
            return stripTrailingNewlines(explains.substring(0, length - 1));
        }
        return explains;
    }

    /**
     * 构建作答结果的带标签ubb文本
     */
    public static String buildMarkedText(String answerText, List<WritingAnalysis.Suggestion> labels,
            List<MarkInfo> markInfos) {
        // Labels must lie within answerText; otherwise substring throws. Text a label shares with
        // an earlier one is not repeated. Each labelled span is followed by its number tag, and its
        // MarkInfo uses the same offsets and number.
        final StringBuffer buffer = new StringBuffer();

        // Wraps the whole text in one paragraph tag.
        buffer.append("[p]");
        if (CollectionUtils.isEmpty(labels)) {
            buffer.append(answerText);
        } else {
            // index is how far answerText has been copied; labelIndex is the 1-based number of the
            // current tag.
            int index = 0;
            int labelIndex = 0;
            for (WritingAnalysis.Suggestion label: labels) {
                int start = label.startCharOffset;
                // Copies any unlabelled text between the last copied point and this label's start.
                if (index < start) {
                    buffer.append(answerText.substring(index, start));
                }
                // If a label ends before what is already copied, end stays at index. That label
                // adds no text but still gets a tag.
                int end = Math.max(index, label.endCharOffset);
                if (label.endCharOffset > index) {
                    buffer.append(answerText.substring(Math.max(index, start), label.endCharOffset));
                }

                // Labels whose type is not in the map get the type 3 colour.
                int color = suggestionColors.get(3);
                if (suggestionColors.containsKey(label.type)) {
                    color = suggestionColors.get(label.type);
                }

                // Both %s arguments are evaluated left to right, so the id and the visible number
                // are the same value. Example: with "abcdefgh" and labels (2,4) then (3,6), the
                // output is "ab", "cd", tag 1, "ef", tag 2, "gh".
                buffer.append(String.format("[num=id:%s,background-color:#%x]%s[/num]", ++labelIndex, color, labelIndex));

                if (markInfos != null) {
                    // Uses the label's own offsets, not the clipped ones, so overlapping labels
                    // highlight overlapping ranges.
                    MarkInfo mark = new MarkInfo(label.startCharOffset, label.endCharOffset);
                    mark.number = labelIndex;
                    // Adds alpha 0x19 on top of the RGB value to make a faint highlight.
                    mark.color = 0x19000000 + color;
                    markInfos.add(mark);
                }
                // Only after the last label is the text left past its end appended.
                if (labelIndex == labels.size() && end < answerText.length()) {
                    buffer.append(answerText.substring(end, answerText.length()));
                }
                index = end;
            }
        }
        buffer.append("[/p]");
        final String ubbString = buffer.toString();
        return ubbString;
    }

    public final View createSuggestionsView(WritingAnalysis answerAnswer) {
        // Returns null for a missing analysis or no labels; callers must check before adding the
        // view.
        if (CollectionUtils.isNull(answerAnswer)) {
            return null;
        }
        if (CollectionUtils.isEmpty(answerAnswer.suggestionLabels)) {
            return null;
        }

        final CetExpandableCardView expandableCardView = new CetExpandableCardView(getContext());
        int margin = DensityUtils.dipToPx(15);

        final LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(VERTICAL);
        // The list index fixes the shown number, so item i matches tag i+1 in the answer text.
        for (int i = 0; i < answerAnswer.suggestionLabels.size(); i++) {
            View item = createSuggestionItem(i, answerAnswer.suggestionLabels.get(i));
            linearLayout.addView(item);
            ViewUtils5.setMargins(item, 0, margin, 0, 0);
        }

        expandableCardView.setContent(linearLayout);
        expandableCardView.setTitle("详细点评");
        // The card starts collapsed.
        expandableCardView.collapse();

        return expandableCardView;
    }

    public final View createSuggestionItem(final int suggestionIndex, WritingAnalysis.Suggestion suggestion) {
        View suggestionItem = LayoutInflater.from(getContext()).inflate(R.layout.split_solution_writing_suggestion_item, null);

        // Numbers from 1, formatted by ChineseNumberFormatter, to match the 1-based tags in the
        // answer text.
        String index = ChineseNumberFormatter.formatNumber(suggestionIndex + 1);
        final String suggestionTitle = String.format("%s. %s", index, suggestion.title);
        ((TextView)suggestionItem.findViewById(R.id.solution_writting_suggestion_item_title)).setText(suggestionTitle);

        final TextView sugggestionView = suggestionItem.findViewById(R.id.solution_writting_suggestion_item_suggestion);
        if (CollectionUtils.isBlank(suggestion.suggestion)) {
            sugggestionView.setVisibility(GONE);
        } else {
            sugggestionView.setVisibility(VISIBLE);
            sugggestionView.setText(suggestion.suggestion);
        }

        final TextView explainView = suggestionItem.findViewById(R.id.solution_writting_suggestion_item_explain);
        // Trailing newlines are stripped from explains so the text view adds no blank lines at the
        // end.
        if (CollectionUtils.isBlank(suggestion.explains)) {
            explainView.setVisibility(View.GONE);
        } else {
            explainView.setVisibility(VISIBLE);
            explainView.setText(stripTrailingNewlines(suggestion.explains));
        }

        return suggestionItem;
    }

}
