/*
 * Builds the solution view for a match-type question. It finds the match accessory among the
 * question's accessories, checks the user's answer and the correct answer against the accessory's
 * material and match counts, then stacks two sections vertically. The first section shows a
 * description panel above a MatchMaterialView bound with flag true. The second shows another
 * MatchMaterialView bound with flag false and is enabled. createView returns null when the
 * accessory or either answer fails validation, so callers must handle a missing view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.ViewListRenderer;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.match.MatchMaterialView;

import java.util.LinkedList;
import java.util.List;

public class MatchQuestionRender extends BaseItemView {
    public final Context context;
    public final Question question;
    public MatchAnswer answer;

    public MatchQuestionRender(Context context, Question question, MatchAnswer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // The cast assumes the entry found under type id 201 is a MatchAccessory. The next line
        // dereferences it without a null check.
        MatchAccessory accessory = (MatchAccessory) ListUtils.findByType(question.getAccessories(), 201);
        MatchAnswer correctAnswer = (MatchAnswer) question.getCorrectAnswer();
        if (!accessory.isValid()) {
            return null;
        }

        int matchMaterialsSize = accessory.getMatchMaterialsCount();
        int matchSize = accessory.getMatchCount();

        // A missing user answer is replaced by an empty one built from the same two counts that
        // isDataValid checks below, so an unanswered question can still render. The replacement is
        // kept in the answer field.
        if (answer == null) {
            answer = MatchAnswer.emptyMatchAnswer(matchMaterialsSize, matchSize);
        }
        // The correct answer is checked before the user answer. A mismatch in either abandons the
        // whole view instead of rendering a partial one.
        if (correctAnswer == null || !correctAnswer.isDataValid(matchMaterialsSize, matchSize)) {
            return null;
        }

        if (!answer.isDataValid(matchMaterialsSize, matchSize)) {
            return null;
        }

        // Sections render in list order, so the user-answer section appears above the
        // correct-answer section.
        List<BaseItemView> renders = new LinkedList<>();
        renders.add(
            new SectionRender(context, "你的答案", new BaseItemView() {
                @Override
                public View createView() {
                    // This inner view reads the outer renderer's fields when it creates its view,
                    // so it sees the answer defaulted above.
                    LinearLayout layout = new FbLinearLayout(MatchQuestionRender.this.context);
                    layout.setOrientation(LinearLayout.VERTICAL);

                    QuestionDescPanel descPanel = new QuestionDescPanel(MatchQuestionRender.this.context);
                    // The panel shows the question type's name with a fixed body of markup holding
                    // a single space.
                    descPanel.setContent(
                        QuestionTextUtils.getTypeName(MatchQuestionRender.this.question.type),
                        "[p] [/p]",
                        null,
                        QuestionViewUtils.findScrollParent(layout));
                    ViewUtils5.addView(layout, descPanel);
                    // 15dp horizontal insets. The negative top margins here (5dp) and on the
                    // material view below (35dp) pull each child up over the space above it.
                    ViewUtils5.setMargins(descPanel, DensityUtils.dpToPx(15.0F), -DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(15.0F), 0);

                    MatchMaterialView materialView = new MatchMaterialView(MatchQuestionRender.this.context);
                    materialView.bindData(accessory, MatchQuestionRender.this.answer, correctAnswer, true);
                    ViewUtils5.addView(layout, materialView);
                    ViewUtils5.setMargins(materialView, 0, -DensityUtils.dpToPx(35.0F), 0, 0);
                    return layout;
                }
            }) {
                @Override
                public View createView() {
                    // Post-processes the standard section view by stripping padding from the
                    // content frame, when found, and hiding the header.
                    View view = super.createView();
                    FrameLayout content = view.findViewById(R.id.solution_section_content);
                    if (content != null) {
                        content.setPadding(0, 0, 0, 0);
                        // The cast assumes the content frame sits in a ConstraintLayout.
                        // goneTopMargin is the margin used when the view it is constrained to is
                        // GONE, and the header is hidden just after this.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) content.getLayoutParams();
                        layoutParams.goneTopMargin = 0;
                        content.setLayoutParams(layoutParams);
                    }
                    getHeadView().setVisibility(View.GONE);
                    return view;
                }
            });
        renders.add(
            new SectionRender(context, "正确答案", new BaseItemView() {
                @Override
                public View createView() {
                    MatchMaterialView materialView = new MatchMaterialView(MatchQuestionRender.this.context);
                    // Same accessory and answers as the first section, but with flag false, so the
                    // two sections differ only in how MatchMaterialView presents the data.
                    materialView.bindData(accessory, MatchQuestionRender.this.answer, correctAnswer, false);
                    return materialView;
                }
            }) {
                @Override
                public View createView() {
                    View view = super.createView();
                    FrameLayout content = view.findViewById(R.id.solution_section_content);
                    if (content != null) {
                        content.setPadding(0, 0, 0, 0);
                    }
                    return view;
                }
            }.setEnabled(true));

        LinearLayout linearLayout = new FbLinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ViewListRenderer.renderAll(linearLayout, renders);
        return linearLayout;
    }

    /**
     * Only type id 2053 matches. createView does not check the question type itself.
     */
    public static boolean isMatchTypeId(int typeId) {
        return typeId == 2053;
    }
}
