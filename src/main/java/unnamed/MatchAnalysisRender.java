/*
 * Builds the analysis view for a matching question from its match accessory, its correct answer
 * and the user's answer. createView first validates the accessory and checks that both answers fit
 * its material and choice counts, returning null if any check fails. It then stacks two sections
 * in a vertical layout: a question-type panel above the user's answer, then a section titled as
 * the correct answer. A missing user answer is replaced by an empty one and kept in the field, so
 * later calls reuse it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.split.question.data.answer.kaoyan.MatchAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.ViewRenderUtils;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.match.MatchMaterialView;

import java.util.LinkedList;
import java.util.List;

public class MatchAnalysisRender extends BaseItemView {
    public final Context context;
    public final Question question;

    public MatchAnswer userAnswer;

    public MatchAnalysisRender(Context context, Question question, MatchAnswer userAnswer) {
        this.context = context;
        this.question = question;
        this.userAnswer = userAnswer;
    }

    @Override
    public View createView() {
        // Accessory type 201 is cast to MatchAccessory and the correct answer to MatchAnswer, so
        // other types fail the cast.
        MatchAccessory accessory = (MatchAccessory) AccessoryUtils.findAccessory(question.getAccessories(), 201);
        MatchAnswer correctAnswer = (MatchAnswer) question.getCorrectAnswer();
        if (!accessory.isValid()) {
            return null;
        }
        int materialCount = accessory.getMatchMaterialsCount();
        int choiceCount = accessory.getMatchCount();
        // An empty answer built from the two counts lets an unanswered question render and pass
        // the size check below.
        if (userAnswer == null) {
            userAnswer = MatchAnswer.emptyMatchAnswer(materialCount, choiceCount);
        }
        // Both answers must fit the accessory's material and choice counts, or nothing is drawn.
        if (!correctAnswer.isDataValid(materialCount, choiceCount) || !userAnswer.isDataValid(materialCount, choiceCount)) {
            return null;
        }

        final List<BaseItemView> views = new LinkedList<>();

        // The first section's title means "your answer"; its panel shows the question's type name
        // with a fixed placeholder body.
        views.add(new SectionRender(context, "你的答案", new BaseItemView() {
            @Override
            public View createView() {
                FbLinearLayout layout = new FbLinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                QuestionDescPanel questionDescPanel = new QuestionDescPanel(context);
                questionDescPanel.showDescLegacy(QuestionTypeUtils.getTypeName(question.type), "[p] [/p]", null, QuestionViews.findScrollableParent(layout));
                ViewUtils5.addView(layout, questionDescPanel);
                // Negative top margins, 5 dp here and 35 dp on the match view, pull each view up
                // into the space above it.
                ViewUtils5.setMargins(questionDescPanel, DensityUtils.dp2px(15.0F), -DensityUtils.dp2px(5.0F), DensityUtils.dp2px(15.0F), 0);
                MatchMaterialView matchMaterialView = new MatchMaterialView(context);
                // The flag is true here and false in the second section, which is the only
                // difference in how the two match views are bound.
                matchMaterialView.bindAnswers(accessory, userAnswer, correctAnswer, true);
                ViewUtils5.addView(layout, matchMaterialView);
                ViewUtils5.setMargins(matchMaterialView, 0, -DensityUtils.dp2px(35.0F), 0, 0);
                return layout;
            }
        }) {
            @Override
            public View createView() {
                // super.createView runs first so the content container and head view exist. The
                // content padding is then cleared, along with the top margin ConstraintLayout
                // applies when the view above is gone, and the head view is hidden.
                View view = super.createView();
                FrameLayout contentContainer = view.findViewById(R.id.solution_section_content);
                if (contentContainer != null) {
                    contentContainer.setPadding(0, 0, 0, 0);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentContainer.getLayoutParams();
                    layoutParams.goneTopMargin = 0;
                    contentContainer.setLayoutParams(layoutParams);
                }
                getHeadView().setVisibility(View.GONE);
                return view;
            }
        });

        // This section is enabled, as the main twin's (MatchQuestionRender).
        views.add(new SectionRender(context, "正确答案", new BaseItemView() {
            @Override
            public View createView() {
                MatchMaterialView matchMaterialView = new MatchMaterialView(context);
                matchMaterialView.bindAnswers(accessory, userAnswer, correctAnswer, false);

                return matchMaterialView;
            }
        }) {
            @Override
            public View createView() {
                // Unlike the first section, only the padding is cleared and the head view stays
                // visible.
                View view = super.createView();
                FrameLayout contentContainer = view.findViewById(R.id.solution_section_content);
                if (contentContainer != null) {
                    contentContainer.setPadding(0, 0, 0, 0);
                }
                return view;
            }
        }.setEnabled(true));

        FbLinearLayout layout = new FbLinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Sections render in list order, so the user's answer appears above the correct answer.
        ViewRenderUtils.renderAll(layout, views);
        return layout;
    }

    /**
     * True only for type code 2053.
     */
    public static boolean isSupportedType(int type) {
        return type == 2053;
    }
}
