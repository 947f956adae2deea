/*
 * Builds the answer-detail view for a question as a vertical stack of item renders: the question
 * description, a collapsible section with the user's written answer, and, when one exists, a
 * collapsible section with the reference answer. Each part is built as a separate render and added
 * to a list in display order. ViewListRenderer.renderAll then turns the list into children of one
 * FbLinearLayout. Text is read only from WritingAnswer values, so any other answer type shows
 * placeholder text or is left out.
 */
package com.vallenix.android.question.common.render;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

import java.util.LinkedList;
import java.util.List;

import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import androidx.arch.core.util.Function;
import unnamed.TextRender;

public class AnswerDetailRender extends BaseItemView {
    public final Activity activity;
    public final Question question;
    public final Answer answer;
    /**
     * Maps a key to a UBB markup processor; createView asks for the processor under the key built
     * from the question id.
     */
    public final Function<String, UbbMarkProcessor> processors;

    public AnswerDetailRender(Activity activity,
                              Question question,
                              Answer answer,
                              Function<String, UbbMarkProcessor> processors) {
        this.activity = activity;
        this.question = question;
        this.answer = answer;
        this.processors = processors;
    }

    @Override
    public View createView() {
        // List order is display order, so the description always comes first and the reference
        // answer, if any, comes last.
        List<BaseItemView> renders = new LinkedList<>();
        renders.add(new BaseItemView() {
            @Override
            public View createView() {
                UbbMarkProcessor processor = processors.apply(QuestionDescPanel.exerciseDescKey(question.getId()));
                QuestionDescPanel descPanel = new QuestionDescPanel(activity);
                descPanel.setQuestion(question, processor, null);
                // 20dp on the left, right and bottom, with no top padding.
                descPanel.setPadding(DimenUtils.dp2px(20), DimenUtils.dp2px(0), DimenUtils.dp2px(20), DimenUtils.dp2px(20));
                return descPanel;
            }
        });
        StringBuilder userAnswerBuilder = new StringBuilder();
        // A non-WritingAnswer, a null answer (instanceof is false for null) or empty text all show
        // the fixed placeholder string instead.
        if (answer instanceof WritingAnswer && !CollectionUtils.isEmptyString(((WritingAnswer) answer).answer)) {
            userAnswerBuilder.append(((WritingAnswer) answer).answer);
        } else {
            userAnswerBuilder.append("没有作答");
        }
        // In this six-argument form the two booleans line up with hasTitleTag and hasBlank in
        // CallbackSectionRender's constructor, so this section has a title tag and no blank.
        renders.add(new SectionRender(activity, "我的作答", new TextRender(activity, userAnswerBuilder.toString()),
                new SectionRender.SimpleCollapseStyle(),
                true, false));

        Answer correctAnswer = question.correctAnswer;
        String solution = null;
        if (correctAnswer instanceof WritingAnswer) {
            solution = ((WritingAnswer) correctAnswer).answer;
        }
        // Skipped when the correct answer is not a WritingAnswer or its text is empty, so an empty
        // reference section is never shown.
        if (CollectionUtils.isNotEmptyString(solution)) {
            renders.add(new SectionRender(activity,
                    "参考答案",
                    new TextRender(activity, solution),
                    new SectionRender.SimpleCollapseStyle(),
                    true,
                    true));
        }
        FbLinearLayout fbLinearLayout = new FbLinearLayout(activity);
        fbLinearLayout.setOrientation(LinearLayout.VERTICAL);
        ViewListRenderer.renderAll(fbLinearLayout, renders);
        return fbLinearLayout;
    }

    /**
     * True only for type 90; every other value gives false.
     */
    public static boolean isSpecialType(int type) {
        return type == 90;
    }
}
