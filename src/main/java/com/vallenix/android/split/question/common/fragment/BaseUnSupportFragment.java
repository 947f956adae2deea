/*
 * Answer page for questions that cannot be answered in the app. bindAnswer puts the question
 * description panel into the container, followed by a gray hint that answering is not supported
 * here and that the answer and analysis can be checked after submitting. setAnswerEnabled does
 * nothing since there is no input, and createContentView supplies the bare container the base
 * class renders into.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.LayoutUtils2;
import unnamed.QuestionHintController;
import unnamed.ViewUtils5;

public class BaseUnSupportFragment extends BaseQuestionFragment{
    public LinearLayout containerLayout;

    public static BaseUnSupportFragment newInstance(long questionId, String questionActionBarTitle) {
        BaseUnSupportFragment fragment = new BaseUnSupportFragment();
        fragment.setArguments(createArguments(questionId, questionActionBarTitle));
        return fragment;
    }

    @Override
    public void bindAnswer(LinearLayout containerLayout, Question question, Answer answer) {
        // Both the panel and the hint use a 15dp top margin and 20dp side margins.
        int dp15 = DensityUtils.dpToPx(15.0F);
        // Marks are cached under a key derived from the question id, so each question keeps its
        // own marks.
        final UbbMarkProcessor markProcessor = new UbbMarkProcessor(
                getActivity(),
                new UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(question.id)));
        QuestionDescPanel questionDescPanel = new QuestionDescPanel(getContext());
        QuestionHintController.fromFragment(this).bindDescPanel(questionDescPanel, question);
        // The scroll view found above the container is passed to the panel along with the question
        // and mark processor.
        questionDescPanel.showQuestionLegacy(question, markProcessor, QuestionViews.findScrollViewParent(containerLayout));
        LayoutUtils2.addPanel(containerLayout, questionDescPanel);
        // 设置间距
        ViewUtils5.setMargins(questionDescPanel, DensityUtils.dpToPx(20.0F), dp15, DensityUtils.dpToPx(20.0F), 0);
        // 不支持作答提示
        TextView hint = new TextView(getContext());
        hint.setText("本题不支持作答，可在交卷后核对答案并查看解析");
        // spToPx already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the size
        // a second time.
        hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.spToPx(getContext(), 13.0F));
        hint.setTextColor(getResources().getColor(R.color.fb_gray));
        LayoutUtils2.addView(containerLayout, hint);
        ViewUtils5.setMargins(hint, DensityUtils.dpToPx(20.0F), dp15, DensityUtils.dpToPx(20.0F), 0);
    }

    @Override
    public LinearLayout getContainerLayout() {
        return containerLayout;
    }

    /**
     * No answer input exists, so there is nothing to enable or disable.
     */
    @Override
    public void setAnswerEnabled(boolean enabled) {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        containerLayout = new LinearLayout(inflater.getContext());
        return containerLayout;
    }
}
