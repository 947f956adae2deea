/*
 * Builds the "我的作答" section of a question report: a collapsible SectionRender whose body shows
 * either an analysed answer view or the raw answer text. The first constructor supplies a default
 * factory that makes a UbbMarkProcessor from the context's activity and a MarkProcessorViewModel
 * created from the string the factory is given. The second constructor lets callers inject that
 * factory. createRender decides the body only when createView is called, from the analysis and
 * answer passed at construction.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.ui.shenlun.my_answer.ShenlunMyAnswerView;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;

import unnamed.ActivityUtils;
import unnamed.AbstractBaseComponent;
import unnamed.BaseItemView;
import androidx.arch.core.util.Function;
import unnamed.MarkProcessorViewModel;
import unnamed.StringUtils;

public class MyAnswerRender extends SectionRender {


    public MyAnswerRender(
            Context context, SectionRender.CollapseAnimator collapseAnimator, boolean
            showTopCollapse,
            boolean showBottomCollapse, boolean defaultCollapsed,
            Answer answer,
            QuestionAnalysis analysis,
            ViewGroup markGroup) {
        this(context, collapseAnimator, showTopCollapse, showBottomCollapse, defaultCollapsed,
                answer, analysis, markGroup, s -> new UbbMarkProcessor(ActivityUtils.getActivity(context),
                        MarkProcessorViewModel.create(context, s)));
    }

    public MyAnswerRender(
            Context context, SectionRender.CollapseAnimator collapseAnimator, boolean
            showTopCollapse,
            boolean showBottomCollapse, boolean defaultCollapsed,
            Answer answer,
            QuestionAnalysis analysis,
            ViewGroup markGroup,
            Function<String, UbbMarkProcessor> viewModelCreator) {
        super(context, "我的作答", createRender(
                context, answer, analysis, markGroup, viewModelCreator), collapseAnimator, showTopCollapse,
                showBottomCollapse, defaultCollapsed);
    }


    /**
     * Returns a component whose view depends on the inputs. A non-null analysis wins, and the
     * answer is then ignored; otherwise the answer text is rendered as UBB.
     */
    public static BaseItemView createRender(
            Context context, Answer answer, QuestionAnalysis analysis, ViewGroup markGroup,
            Function<String, UbbMarkProcessor> viewModelCreator) {
        return new AbstractBaseComponent() {

            @Override
            public View createView() {
                if (analysis != null) {
                    ShenlunMyAnswerView answerView = new ShenlunMyAnswerView(context);
                    answerView.bindAnalysis(analysis, markGroup, viewModelCreator);
                    // Registers a callback that zeroes the left and right padding of the answer
                    // view's parent while keeping its top and bottom padding.
                    setData(r -> resetHorizontalPadding(r));
                    return answerView;
                }

                // A null answer, or one with empty text, falls back to the "你没有作答本题" message. A
                // non-null answer must be a WritingAnswer, or the cast throws.
                String ubb = answer != null && !StringUtils.isEmpty(
                        ((WritingAnswer) answer).getAnswer()) ? ((WritingAnswer) answer).getAnswer() :
                        "你没有作答本题";
                UbbView v = QuestionViews.createUbbView(context);
                v.setUbb(ubb);
                return v;
            }

            private static void resetHorizontalPadding(View r) {
                // Expects the view to be attached already, since getParent is cast to View and
                // dereferenced without a check.
                View parent = (View) r.getParent();
                parent.setPadding(0, parent.getPaddingTop(), 0, parent.getPaddingBottom());
            }
        };
    }
}
