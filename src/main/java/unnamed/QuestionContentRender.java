/*
 * Builds the question description for a split solution page. It makes a QuestionDescPanel headed
 * by a type name and filled with the question's content. For a few question types it then writes
 * the user's answers into the panel's blanks and styles them, either against the correct answer or
 * from per-blank results. setTextSize and setSelectable only take effect when called before
 * createView, which reads them there. If the question carries a quote accessory with text, the
 * panel is wrapped in a vertical layout under that quote and a divider; otherwise the panel itself
 * is returned.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.OptionSubAccessory;
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

/**
 * The split solution's question description panel: the split twin of QuestionDescViewHolder. For
 * some fill-in types it also shows the user's answers in the blanks.
 */
public class QuestionContentRender extends BaseItemView {
    public final Context context;
    public final Question question;
    /**
     * The user's answer, which may be null: the 61/89/1042 branch then leaves every blank
     * untouched, and in case 81 commutativeBlankStyle returns WRONG for a null answer.
     */
    public final Answer answer;
    public final ViewGroup container;
    /**
     * Handed to showDesc together with the question content; nothing else here reads it.
     */
    public final UbbMarkProcessor markProcessor;

    public QuestionContentRender(Context context, Question question, Answer answer, ViewGroup container,
                                 UbbMarkProcessor markProcessor) {
        this.context = context;
        this.question = question;
        this.answer = answer;
        this.container = container;
        this.markProcessor = markProcessor;
    }

    /** Text size of the question text in px; 0 keeps the panel's own. */
    public int textSize;
    /**
     * Copied onto the panel's UbbView in createView; true unless setSelectable(false) was called
     * first.
     */
    public boolean selectable = true;

    /**
     * Returns this so calls chain; it has to come before createView, since the value is only read
     * there.
     */
    public QuestionContentRender setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Same chaining and ordering rule as setTextSize.
     */
    public QuestionContentRender setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    @Override
    public View createView() {
        // 15dp converted to px, shared by the margins of the panel and of the quote wrapper below.
        int margin = DensityUtils.dpToPx(15.0F);
        QuestionDescPanel questionDescPanel = new QuestionDescPanel(context);

        // The sub-type name from accessory 103 is kept only when the config flag is on and the
        // name is non-empty. For example, flag on with name "A" keeps "A", while flag off or a
        // null name falls back to the type's generic name.
        String typeName = getOptionSubName(question);
        if (!context.getResources().getBoolean(R.bool.question_config_show_question_sub_type_name)
                || !CollectionUtils.isNotEmptyText(typeName)) {
            typeName = QuestionTextUtils.getTypeName(question.getType());
        }
        // Zero or negative sizes leave the panel's default text size.
        if (textSize > 0) {
            questionDescPanel.setTextSize(textSize);
        }
        questionDescPanel.showDesc(typeName, question.getContent(), markProcessor, null, container);
        questionDescPanel.getUbbView().setSelectable(selectable);

        // Type 72 marks each blank against the correct answer, 61, 89 and 1042 write the answers
        // into the input blanks, 81 marks blanks from per-blank results.
        switch (question.getType()) {
            // The callback compares user and correct text per blank index. For example, correct
            // {"x","y"} and user {"x","z"} style index 0 CORRECT and index 1 WRONG.
            case 72: {
                BlankFillingAnswer correctAnswer = ChoiceAnswerRender.toBlankFillingAnswer(question.getCorrectAnswer());
                BlankFillingAnswer userAnswer = ChoiceAnswerRender.toBlankFillingAnswer(answer);
                FillAnswerSolutionRender.fillFputElements(questionDescPanel.getUbbView(),
                        userAnswer != null ? userAnswer.getBlanks() : null,
                        index -> blankFillingStyle(correctAnswer, userAnswer, index));
                break;
            }
            case 61:
            case 89:
            case 1042: {
                // Any other answer type, or a null answer, leaves blanks null, so the check below
                // breaks out without touching the view.
                String[] blanks = null;
                if (answer instanceof BlankFillingAnswer) {
                    blanks = ((BlankFillingAnswer) answer).getBlanks();
                } else if (answer instanceof FillingCommutativeAnswer) {
                    blanks = ((FillingCommutativeAnswer) answer).getBlanks();
                }
                UbbView ubb = questionDescPanel.getUbbView();
                List<BlankRenderer> blankList = ubb.getElements(BlankRenderer.class);
                if (CollectionUtils.isEmptyArray(blanks) || !CollectionUtils.isNotEmptyList(blankList)) {
                    break;
                }
                // Only as many blanks as exist on both sides are filled; empty answers are skipped.
                int max = Math.min(blankList.size(), blanks.length);
                // For example, 3 blank elements and answers {"a", "", "c"} give max 3: blank 1
                // stays as it was, and blanks 0 and 2 get their text and FOCUS style.
                for (int i = 0; i < max; i++) {
                    if (CollectionUtils.isEmptyText(blanks[i])) {
                        continue;
                    }
                    TextNode blank = blankList.get(i).render.blank;
                    blank.setValue(blanks[i]);
                    blank.setStyle(BlankStyle.FOCUS);
                }
                // One redraw after all blanks are written, so the new values appear.
                ubb.invalidate();
                break;
            }
            case 81: {
                // The cast assumes case 81 answers are FillingCommutativeAnswer or null; any other
                // Answer subtype throws ClassCastException here.
                FillingCommutativeAnswer userAnswer = (FillingCommutativeAnswer) answer;
                FillAnswerSolutionRender.fillFputElements(questionDescPanel.getUbbView(),
                        userAnswer != null ? userAnswer.getBlanks() : null,
                        index -> commutativeBlankStyle(userAnswer, index));
                break;
            }
            default:
        }

        // In the quote case below, these params are replaced when the panel is added to the
        // wrapper with its own params.
        questionDescPanel.setLayoutParams(QuestionDescViewHolder.createParams(margin, margin, margin, 0));
        // showAccessory runs only when this resource flag is true.
        if (context.getResources().getBoolean(R.bool.question_config_show_question_type_desc)) {
            questionDescPanel.showAccessory(question);
        }
        // A quoted paragraph (accessory 107) goes above the description, under a divider.
        StepQuoteAccessory stepQuoteAccessory = ListUtils.findAccessoryByType(question.getAccessories(), 107);
        // Without a quote accessory, or with empty quote text, the panel alone is the returned
        // view.
        if (stepQuoteAccessory == null || CollectionUtils.isEmptyText(stepQuoteAccessory.content)) {
            return questionDescPanel;
        }
        // The addView order fixes the stack from top to bottom: quote, 1px divider, then the
        // description panel.
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        UbbView desc = QuestionViewUtils.createUbbView(context);
        view.addView(desc, QuestionDescViewHolder.createParams(margin, margin, margin, 0));
        View line = new View(context);
        line.setBackgroundColor(0xFFD5D9E0);
        LinearLayout.LayoutParams lineParams = QuestionDescViewHolder.createParams(0, margin, 0, margin);
        lineParams.height = 1;
        view.addView(line, lineParams);
        desc.setVisibility(View.VISIBLE);
        desc.setUbb(stepQuoteAccessory.content);
        // Added last so it sits under the divider; the quote text was set just above, before the
        // panel is attached.
        view.addView(questionDescPanel, QuestionDescViewHolder.createParams(margin, 0, margin, 0));
        return view;
    }

    /**
     * Returns null both when accessory 103 is absent and when it is not an OptionSubAccessory.
     */
    public static String getOptionSubName(Question question) {
        Object accessory = ListUtils.findAccessoryByType(question.getAccessories(), 103);
        return accessory instanceof OptionSubAccessory ? ((OptionSubAccessory) accessory).getName() : null;
    }

    /**
     * A blank is CORRECT only when its result is 1; no answer, no results or an index past the end
     * give WRONG.
     */
    public static FputElement.Style commutativeBlankStyle(FillingCommutativeAnswer answer, Integer index) {
        // Results are checked before indexing. For example, results {1, 0} give CORRECT for index
        // 0, WRONG for 1, and WRONG for 2, which is past the end. A null index fails on unboxing.
        if (answer == null || CollectionUtils.isEmptyArray(answer.getResults()) || index >= answer.getResults().length) {
            return FputElement.Style.WRONG;
        }
        return answer.getResults()[index] == 1 ? FputElement.Style.CORRECT : FputElement.Style.WRONG;
    }

    /**
     * A blank is CORRECT only when both answers have it and the two are equal.
     */
    public static FputElement.Style blankFillingStyle(BlankFillingAnswer correctAnswer, BlankFillingAnswer userAnswer,
                                                      Integer index) {
        // Every null and length check comes before the array reads, so missing or short arrays
        // give WRONG instead of an exception. For example, correct length 3, user length 2 and
        // index 2 give WRONG.
        if (correctAnswer == null || userAnswer == null
                || correctAnswer.getBlanks() == null || userAnswer.getBlanks() == null
                || correctAnswer.getBlanks().length <= index || userAnswer.getBlanks().length <= index) {
            return FputElement.Style.WRONG;
        }
        // TextUtils.equals treats two nulls as equal, so a blank that is null in both arrays
        // counts as CORRECT.
        return TextUtils.equals(correctAnswer.getBlanks()[index], userAnswer.getBlanks()[index])
                ? FputElement.Style.CORRECT : FputElement.Style.WRONG;
    }
}
