/*
 * Builds the view for a question's stem: a description panel with the type or sub-type name and
 * the content. For some question types, the user's blank answers are also written into the
 * rendered blanks. createView uses the question id, type and content captured by the constructor,
 * along with the answer. When the question carries a step quote accessory with text, the panel is
 * wrapped in a vertical layout below the quote and a divider. Callers may set maxLines and
 * showTypeName before calling createView.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.latex.element.FputElement;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

public class QuestionDescViewHolder extends BaseItemView {
    public final UbbMarkProcessor markProcessor;

    public String content;
    public Context context;
    public Answer answer;
    public Question question;
    public int maxLines;
    public long questionId;
    public int questionType;
    public ViewGroup container;

    public boolean showTypeName = true;

    public QuestionDescViewHolder(Context context, Question question, Answer answer, ViewGroup container, UbbMarkProcessor markParse) {
        this.question = question;
        this.markProcessor = markParse;
        this.context = context;
        // Type, id and content are captured once here, so later changes to question do not reach
        // createView through these fields.
        this.questionType = question.getType();
        this.questionId = question.getId();
        this.content = question.content;
        this.answer = answer;
        this.container = container;
    }

    /**
     * Full-width, wrap-height LinearLayout params with all four margins in pixels.
     */
    public static LinearLayout.LayoutParams createParams(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.rightMargin = right;
        layoutParams.bottomMargin = bottom;
        return layoutParams;
    }

    @Override
    public View createView() {
        // 15 dp in pixels, used for the panel's side and top margins.
        int margin = DensityUtils.dpToPx(15.0F);
        QuestionDescPanel questionDescPanel = new QuestionDescPanel(context);
        // Only a positive value is forwarded; zero or a negative value keeps the panel's default.
        if (maxLines > 0) {
            questionDescPanel.setDescTextSize(maxLines);
        }

        //Whether the sub type name is shown
        boolean isShowQuestionSubType = context.getResources().getBoolean(R.bool.question_config_show_question_sub_type_name);
        // The sub-type name is used only when the config flag allows it and the name is non-empty;
        // otherwise the general type name replaces it.
        String optionName = QuestionTextUtils.getOptionSubName(question);
        if (!isShowQuestionSubType || !CollectionUtils.isNotEmptyText(optionName)) {
            //fall back to the type name
            optionName = QuestionTextUtils.getTypeName(question.type);
        }

        // When showTypeName is false, no type label is passed.
        questionDescPanel.setContent(
                showTypeName ? optionName : null,
                content,
                markProcessor,
                container);
        switch (questionType) {
            // Marks each filled blank right or wrong by comparing the user's answer with the
            // question's correct answer as exact text.
            case 72: {
                String[] blanks = null;
                BlankFillingAnswer correctAnswer = AnswerUtils5.toBlankFillingAnswer(question.getCorrectAnswer());
                BlankFillingAnswer answer = AnswerUtils5.toBlankFillingAnswer(this.answer);
                // A null answer leaves blanks null, and that null is passed on to
                // fillFputElements.
                if (answer != null) {
                    blanks = answer.getBlanks();
                }
                FillAnswerSolutionRender.fillFputElements(questionDescPanel.getUbbView(),
                        blanks,
                        index -> blankFillingStyle(correctAnswer, answer, index));
                break;
            }
            // These types show the user's text in each blank in focus style, with no correctness
            // marking; both answer classes supply blanks.
            case 61:
            case 89:
            case 1042: {
                String[] blanks = null;
                if (this.answer instanceof BlankFillingAnswer) {
                    blanks = ((BlankFillingAnswer) this.answer).getBlanks();
                } else if (this.answer instanceof FillingCommutativeAnswer) {
                    blanks = ((FillingCommutativeAnswer) this.answer).getBlanks();
                }

                if (CollectionUtils.isEmptyArray(blanks)) {
                    break;
                }

                UbbView ubb = questionDescPanel.getUbbView();
                ubb.getElements(BlankRenderer.class);
                List<BlankRenderer> blankList = ubb.getElements(BlankRenderer.class);
                if (!CollectionUtils.isNotEmptyArray(blanks) || !CollectionUtils.isNotEmptyList(blankList)) {
                    break;
                }
                // Pairs answers with blank elements by index, up to the shorter list; with 3
                // answers and 2 elements, only the first 2 are filled. An empty answer leaves its
                // element untouched.
                int max = Math.min(blankList.size(), blanks.length);
                for (int i = 0; i < max; i++) {
                    if (CollectionUtils.isEmptyText(blanks[i])) {
                        continue;
                    }
                    BlankRenderer blankRenderer = blankList.get(i);
                    TextNode blank = blankRenderer.render.blank;
                    blank.setValue(blanks[i]);
                    blank.setStyle(BlankStyle.FOCUS);
                }

                // Redraws so that the newly set blank values appear.
                ubb.invalidate();
                break;
            }
            // Correctness here comes from the answer's own per-blank results rather than from a
            // text comparison.
            case 81: {
                // Expects the answer to be a FillingCommutativeAnswer or null; any other answer
                // type makes this cast throw ClassCastException.
                FillingCommutativeAnswer answer = (FillingCommutativeAnswer) this.answer;
                String[] blanks = null;
                if (answer != null) {
                    blanks = answer.getBlanks();
                }
                FillAnswerSolutionRender.fillFputElements(questionDescPanel.getUbbView(),
                        blanks,
                        index -> commutativeBlankStyle(answer, index));
                break;
            }
            default:
        }

        questionDescPanel.setLayoutParams(createParams(margin, margin, margin, 0));

        // The question type description is shown only when this config flag is on.
        if (context.getResources().getBoolean(R.bool.question_config_show_question_type_desc)) {
            questionDescPanel.showQuestionDescAccessory(question);
        }
        //add paragraph
        StepQuoteAccessory stepQuoteAccessory = (StepQuoteAccessory) ListUtils.findByType(question.getAccessories(), 107);
        if (stepQuoteAccessory == null || CollectionUtils.isEmptyText(stepQuoteAccessory.content)) {
            return questionDescPanel;
        }

        // Stacks the quote text, then a 1-pixel divider with margins above and below, then the
        // panel with side margins only.
        LinearLayout mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        UbbView desc = QuestionViewUtils.createUbbView(context);
        mView.addView(desc, createParams(margin, margin, margin, 0));

        View opt = new View(context);
        opt.setBackgroundColor(0xFFD5D9E0);
        LinearLayout.LayoutParams lineParams = createParams(0, margin, 0, margin);
        lineParams.height = 1;
        mView.addView(opt, lineParams);
        desc.setVisibility(View.VISIBLE);
        desc.setUbb(stepQuoteAccessory.content);

        mView.addView(questionDescPanel, createParams(margin, 0, margin, 0));
        return mView;
    }

    /**
     * Returns CORRECT only when the answer has a result at this index equal to 1; a null answer,
     * empty results or an index past the end give WRONG. For example, results 1, 0 give CORRECT at
     * index 0 and WRONG at indexes 1 and 2.
     */
    public static FputElement.Style commutativeBlankStyle(FillingCommutativeAnswer answer, Integer index) {
        if (answer == null
                || CollectionUtils.isEmptyArray(answer.getResults())
                || index >= answer.getResults().length) {
            return FputElement.Style.WRONG;
        }
        return answer.getResults()[index] == 1 ? FputElement.Style.CORRECT : FputElement.Style.WRONG;
    }

    /**
     * Returns CORRECT only when both answers have a blank at this index and TextUtils.equals
     * matches them, which counts two nulls as equal. A missing answer, a missing blank array or an
     * index past either array gives WRONG.
     */
    public static FputElement.Style blankFillingStyle(BlankFillingAnswer correctAnswer,
                                                      BlankFillingAnswer originalAnswer,
                                                      Integer index) {
        if (correctAnswer == null
                || originalAnswer == null
                || correctAnswer.getBlanks() == null
                || originalAnswer.getBlanks() == null
                || correctAnswer.getBlanks().length <= index
                || originalAnswer.getBlanks().length <= index) {
            return FputElement.Style.WRONG;
        }

        if (TextUtils.equals(
                correctAnswer.getBlanks()[index],
                originalAnswer.getBlanks()[index])) {
            return FputElement.Style.CORRECT;
        }
        return FputElement.Style.WRONG;
    }
}
