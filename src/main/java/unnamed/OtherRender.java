/*
 * Renders the solution of an in-text blank question as a vertical container. A description panel
 * shows the type name, and below it a UBB view shows the question with its input blanks. After
 * rendering, each input node that carries blank info is matched by index against the user's and
 * the correct blanks, then filled with the user's text and styled correct or wrong. No blank is
 * styled unless the correct answer has blanks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.split.question.common.utils.KaoyanQuestionUtils;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ubb.render.inputrenders.BlankStyle;

import java.util.List;

/**
 * The split solution of an in-text blank question (types 2054 and 2055): the split twin of
 * BlankFillingRenderer. The type name over the content, each input blank showing the user's
 * answer ("未答" when none), marked correct when it equals the correct blank, else wrong.
 */
public class OtherRender extends BaseItemView {

    public final Context context;
    public final Question question;
    public final Answer answer;

    public OtherRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Only types 2054 and 2055 count. Every other type returns false.
     */
    public static boolean isOtherType(int type) {
        return type == 2054 || type == 2055;
    }

    @Override
    public View createView() {
        // One 20dp value serves as the side and outer margins of both child views.
        int padding = DensityUtils.dpToPx(20f);
        LinearLayout container = new FbLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        QuestionDescPanel descPanel = new QuestionDescPanel(context);
        ViewUtils5.addView(container, descPanel);
        ViewUtils5.setMargins(descPanel, padding, padding, padding, 0);
        descPanel.showDesc(QuestionTypeUtils.getTypeName(question.getType()), "[p] [/p]", null, null, null);
        UbbView contentView = new UbbView(context);
        ViewUtils5.addView(container, contentView);
        // The negative 30dp top margin pulls the content up so it overlaps the bottom of the
        // description panel, whose body is only an empty paragraph.
        ViewUtils5.setMargins(contentView, padding, -DensityUtils.dpToPx(30f), padding, padding);

        contentView.setTextSize(DensityUtils.spToPx(17f));
        contentView.setTextColor(context.getResources().getColor(R.color.fb_black));
        contentView.setLineSpacing(DensityUtils.dpToPx(2f));
        KaoyanQuestionUtils.renderBlankQuestion(contentView, question);
        // An answer of any other type, or null, counts as no answer, so every blank falls back to
        // the unanswered text.
        BlankFillingAnswer userAnswer = answer instanceof BlankFillingAnswer ? (BlankFillingAnswer) answer : null;
        BlankFillingAnswer rightAnswer = question.getCorrectAnswer() instanceof BlankFillingAnswer
                ? (BlankFillingAnswer) question.getCorrectAnswer() : null;
        // Without correct blanks the blanks are rendered but left without style or value.
        if (rightAnswer == null || CollectionUtils.isEmpty(rightAnswer.getBlanks())) {
            return container;
        }
        // Only TextNode inputs whose blank info has type 2 and an index of 0 or more are filled.
        // Other inputs keep the plain look renderBlankQuestion gave them.
        List<CategoryNode> nodes = contentView.findElements("input");
        for (CategoryNode node : nodes) {
            if (!(node instanceof TextNode)) {
                continue;
            }
            TextNode inputNode = (TextNode) node;
            if (inputNode.getBlankInfo() == null
                    || inputNode.getBlankInfo().getType() != 2 || inputNode.getBlankInfo().getIndex() < 0) {
                continue;
            }
            int index = inputNode.getBlankInfo().getIndex();
            // The fallback is used when the user's blanks are missing, empty or too short. For
            // example, index 2 with user blanks [a, b] gives length 2, which is not more than 2,
            // so the unanswered text is shown.
            String userAnswerForInput = userAnswer != null && CollectionUtils.isNotEmpty(userAnswer.getBlanks())
                    && userAnswer.getBlanks().length > index ? userAnswer.getBlanks()[index] : "未答";
            // A correct list that is too short for this index gives null, so that blank can only
            // be styled wrong.
            String rightAnswerForInput = rightAnswer.getBlanks().length > index ? rightAnswer.getBlanks()[index] : null;
            // A match needs equal strings and a non-empty correct blank. Two empty strings are
            // styled wrong, and user "a" against correct "a" is styled correct.
            if (TextUtils.equals(userAnswerForInput, rightAnswerForInput) && !TextUtils.isEmpty(rightAnswerForInput)) {
                inputNode.setStyle(BlankStyle.CORRECT);
            } else {
                inputNode.setStyle(BlankStyle.WRONG);
            }
            // The value is set after the style, and every filled input gets the user's text or the
            // fallback, never the correct answer.
            inputNode.setValue(userAnswerForInput);
        }
        return container;
    }
}
