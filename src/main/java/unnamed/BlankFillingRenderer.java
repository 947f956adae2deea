/*
 * Builds the read-only view of a blank-filling question with the user's answers written into the
 * blanks. createView wraps one anonymous item view in a vertical container through
 * ViewListRenderer. That item stacks a type header panel over a UbbView holding the question text.
 * It then walks the rendered input nodes and fills each blank with the user's answer, styled
 * CORRECT when it equals the right answer and WRONG otherwise. The question, answer and context
 * are fixed at construction and read only when createView runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.ViewListRenderer;
import com.vallenix.android.question.common.utils.KaoyanQuestionUtils;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.LinkedList;
import java.util.List;

public class BlankFillingRenderer extends BaseItemView{

    public final Question question;
    public final Answer answer;
    public final Context context;

    public BlankFillingRenderer(Context context, Question question, Answer answer){
        this.context=context;
        this.question=question;
        this.answer=answer;
    }

    @Override
    public View createView() {
        List<BaseItemView> questionViews = new LinkedList();

        //题目+填空
        questionViews.add(new BaseItemView() {
            @Override
            public View createView() {
                // 20 dp converted to pixels, used as the side margins of both views, the header's
                // top margin and the text's bottom margin.
                int padding = DensityUtils.dpToPx(20f);
                LinearLayout container = new FbLinearLayout(context);
                container.setOrientation(LinearLayout.VERTICAL);

                QuestionDescPanel descPanel = new QuestionDescPanel(context);
                ViewUtils5.addView(container, descPanel);
                ViewUtils5.setMargins(descPanel, padding, padding, padding, 0);
                descPanel.setContent(QuestionTypeUtils.getTypeName(question.getType()), "[p] [/p]",null,null);
                UbbView contentView = new UbbView(context);
                ViewUtils5.addView(container, contentView);
                // The negative top margin of 30 dp pulls the question text upward so it overlaps
                // the bottom of the header panel.
                ViewUtils5.setMargins(contentView, padding, -DensityUtils.dpToPx(30f), padding, padding);

                contentView.setTextSize(DensityUtils.spToPx(17f));
                contentView.setTextColor(context.getResources().getColor(R.color.fb_black));
                contentView.setLineSpacing(DensityUtils.dpToPx(2f));
                KaoyanQuestionUtils.renderBlankQuestion(contentView, question);
                // An answer that is null or not a BlankFillingAnswer becomes null, and every blank
                // then shows 未答.
                BlankFillingAnswer userAnswer=(answer instanceof BlankFillingAnswer)?((BlankFillingAnswer) answer):null;//用户答案
                // When the correct answer is missing or of another type, no blank is styled or
                // filled, and the text stays as renderBlankQuestion left it.
                final BlankFillingAnswer rightAnswer=(question.correctAnswer instanceof BlankFillingAnswer)?((BlankFillingAnswer) question.correctAnswer):null;//填空题正确答案
                if (rightAnswer != null) {
                    if (!CollectionUtils.isEmpty(rightAnswer.getBlanks())) {
                        List<CategoryNode> nodes = contentView.findElements("input");
                        for (CategoryNode node : nodes) {
                            if (!(node instanceof TextNode)) {
                                continue;
                            }
                            TextNode inputNode = (TextNode) node;
                            if (inputNode.getBlankInfo() == null){
                                continue;
                            } else if (inputNode.getBlankInfo().getType() != 2 || inputNode.getBlankInfo().getIndex()<0 ) {
                                continue;
                            }

                            int index = inputNode.getBlankInfo().getIndex();
                            // Falls back to 未答 when the user has no blanks or too few; e.g. user
                            // blanks {"a"} with index 1 fail the length check and give 未答.
                            String userAnswerForInput = userAnswer != null && CollectionUtils.isNotEmpty(userAnswer.getBlanks()) &&
                                    userAnswer.getBlanks().length > index ?
                                    userAnswer.getBlanks()[index] : "未答";
                            // A right-answer array no longer than index yields null, which always
                            // leads to WRONG below.
                            String rightAnswerForInput = rightAnswer.getBlanks().length > index ?
                                    rightAnswer.getBlanks()[index] : null;
                            // The emptiness check keeps matching empty values from counting as
                            // correct; e.g. user "" and right "" are equal but still give WRONG.
                            if (TextUtils.equals(userAnswerForInput, rightAnswerForInput)
                                    && !TextUtils.isEmpty(rightAnswerForInput)) {
                                inputNode.setStyle(BlankStyle.CORRECT);
                            } else {
                                inputNode.setStyle(BlankStyle.WRONG);
                            }
                            // The user's text, or 未答, is shown in the blank whichever style was
                            // chosen.
                            inputNode.setValue(userAnswerForInput);
                        }
                    }
                }
                return container;
            }
        });

        LinearLayout questionView = new FbLinearLayout(context);
        questionView.setOrientation(LinearLayout.VERTICAL);
        ViewListRenderer.renderAll(questionView, questionViews);
        return questionView;
    }
    /**
     * Returns true only for the two type codes 2054 and 2055, false for every other value.
     */
    public static boolean isSpecialType(int type) {
        return type == 2054
                || type == 2055;
    }
}
