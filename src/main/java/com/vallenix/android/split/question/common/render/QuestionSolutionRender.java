/*
 * QuestionSolutionRender builds a vertical list of sections for a question's solution. The
 * sections are the question description, the user's written answer (or the placeholder "没有作答" when
 * there is none), and the reference answer when one is available. The children are collected in
 * display order and rendered together into an FbLinearLayout by ViewRenderUtils.renderAll.
 */
package com.vallenix.android.split.question.common.render;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

import java.util.LinkedList;
import java.util.List;

import unnamed.AbstractBaseComponent;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.TextHeaderView;

public class QuestionSolutionRender extends BaseItemView {

    public final Activity activity;
    public final Question question;
    public final Answer answer;

    public QuestionSolutionRender(Activity activity, Question question, Answer answer) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // The order of the add calls is the order in which the sections appear.
        List<BaseItemView> children = new LinkedList<>();

        // section: question
        children.add(new AbstractBaseComponent() {
            @Override
            public View createView() {
                // The mark processor caches its marks under a key derived from the question id
                // through exerciseDescKey.
                UbbMarkProcessor markProcessor = new UbbMarkProcessor(QuestionSolutionRender.this.activity,
                        new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(QuestionSolutionRender.this.question.getId())));
                QuestionDescPanel questionDescPanel = new QuestionDescPanel(QuestionSolutionRender.this.activity);
                questionDescPanel.showQuestionLegacy(QuestionSolutionRender.this.question, markProcessor, null);
                // The description gets 20dp padding at the sides and bottom and none at the top.
                questionDescPanel.setPadding(
                        DimenUtils.dp2px(20),
                        DimenUtils.dp2px(0),
                        DimenUtils.dp2px(20),
                        DimenUtils.dp2px(20)
                );
                return questionDescPanel;
            }
        });

        // section: answer
        StringBuilder myAnswerBuilder = new StringBuilder();
        // Only a WritingAnswer whose answer passes the non-empty check is shown. A null answer,
        // another Answer type, or an empty answer falls through to the placeholder.
        if (answer instanceof WritingAnswer && !CollectionUtils.isEmpty(((WritingAnswer) answer).answer)) {
            myAnswerBuilder.append(((WritingAnswer) answer).answer);
        } else {
            myAnswerBuilder.append("没有作答");
        }

        children.add(new SectionRender(
                activity,
                "我的作答",
                new TextHeaderView(activity, myAnswerBuilder.toString()),
                new SectionRender.VisibilityCollapseAnimator(),
                true,
                false
        ));


        // A reference answer is read only when correctAnswer is a WritingAnswer. Otherwise it
        // stays null and the section is skipped.
        String referenceAnswer = null;
        if (question.correctAnswer instanceof WritingAnswer) {
            referenceAnswer = ((WritingAnswer) question.correctAnswer).answer;
        }
        // When CollectionUtils.isNotEmpty rejects the text, the reference answer section is left
        // out entirely.
        if (CollectionUtils.isNotEmpty(referenceAnswer)) {
            children.add(new SectionRender(
                    activity,
                    "参考答案",
                    new TextHeaderView(activity, referenceAnswer),
                    new SectionRender.VisibilityCollapseAnimator(),
                    true,
                    false,
                    true
            ));
        }

        LinearLayout container = new FbLinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        ViewRenderUtils.renderAll(container, children);
        return container;
    }

    /**
     * This returns true only for type 90.
     */
    public static boolean isSpecificType(int type) {
        return type == 90;
    }

}
